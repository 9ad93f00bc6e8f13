/*
 * Static helpers shared by the plugins. They walk a code-model type hierarchy and detect enums.
 * They keep a JVM-wide registry of fields marked as non-data, and create a per-outermost-class
 * namespace constant. Two property visitors classify schema properties as required or as
 * attributes.
 */
package com.rallavex.products.userauthentication.common.util.jaxb.ext;

import com.sun.codemodel.ClassType;
import com.sun.codemodel.JBlock;
import com.sun.codemodel.JClass;
import com.sun.codemodel.JDefinedClass;
import com.sun.codemodel.JExpr;
import com.sun.codemodel.JExpression;
import com.sun.codemodel.JFieldVar;
import com.sun.codemodel.JInvocation;
import com.sun.codemodel.JMod;
import com.sun.codemodel.JType;
import com.sun.tools.xjc.model.CAttributePropertyInfo;
import com.sun.tools.xjc.model.CElementPropertyInfo;
import com.sun.tools.xjc.model.CPropertyInfo;
import com.sun.tools.xjc.model.CPropertyVisitor;
import com.sun.tools.xjc.model.CReferencePropertyInfo;
import com.sun.tools.xjc.model.CValuePropertyInfo;
import com.sun.tools.xjc.outline.ClassOutline;
import com.sun.tools.xjc.outline.FieldOutline;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class XjcUtils {
	private XjcUtils() {
	}

	/**
	 * The invocation is built in a throwaway JBlock, so it belongs to no method body and the
	 * caller places it; a null params array adds no arguments.
	 */
	public static JInvocation staticInvoke(JClass clazz, String methodName, JExpression... params) {
		JBlock b = new JBlock();
		JInvocation ret = b.staticInvoke(clazz, methodName);
		if (params != null) {
			for (JExpression expression : params) {
				ret.arg(expression);
			}
		}
		return ret;
	}

	/**
	 * Generated enums are recognised by their ClassType; other types are loaded by erased name,
	 * and a type that cannot be loaded counts as not an enum.
	 */
	public static boolean isEnum(JType type) {
		if (type.isPrimitive()) {
			return false;
		}
		if (type instanceof JDefinedClass) {
			JDefinedClass definedClass = (JDefinedClass) type;
			if (definedClass.getClassType() == ClassType.ENUM) {
				return true;
			}
		}

		try {
			Class<?> c = Class.forName(type.erasure().fullName());
			if (!Enum.class.isAssignableFrom(c)) {
				return false;
			}
			System.err.println("found an ENUM");
			return true;
		} catch (ClassNotFoundException ncfe) {
			return false;
		}
	}

	/**
	 * Recursive and reflexive: a type extends itself. Each branch follows the superclass and every
	 * implemented interface, and ends on a null parent or a primitive.
	 */
	public static boolean _extends(JType child, JType base) {
		if (child == null) {
			return false;
		}
		if (child.equals(base)) {
			return true;
		}
		if (child.isPrimitive()) {
			return false;
		}

		JClass clazz = (JClass) child;
		if (_extends(clazz._extends(), base)) {
			return true;
		}
		Iterator<JClass> iter = clazz._implements();
		while (iter.hasNext()) {
			JClass _interface = iter.next();
			if (_extends(_interface, base)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Static, so registrations last for the whole generator run and are shared by all classes;
	 * registering the same field twice throws IllegalStateException.
	 */
	private final static Set<JFieldVar> nonDataFields = new HashSet<>();

	public static void setNonDataField(JFieldVar fieldVar) {
		boolean changed = nonDataFields.add(fieldVar);
		if (!changed) {
			throw new IllegalStateException("already registered as a non data variable " + fieldVar.name());
		}
	}

	public static boolean isNonDataField(JFieldVar fieldVar) {
		return nonDataFields.contains(fieldVar);
	}

	public static boolean isNonDataFizeld(JFieldVar fieldVar) {
		return nonDataFields.contains(fieldVar);
	}

	/**
	 * Returns true at the first field not registered as non-data; a class with no fields returns
	 * false.
	 */
	public static boolean hasDataFields(JDefinedClass definedClass) {
		for (JFieldVar field : definedClass.fields().values()) {
			if (!isNonDataField(field)) {
				return true;
			}
		}
		return false;
	}

	public static String determineNamespace(ClassOutline clazz) {
		return clazz.target.getSchemaComponent().getOwnerSchema().getTargetNamespace();
	}

	/**
	 * One private static final String per outermost class, so nested classes reuse their outer
	 * class's constant. Its value is the target namespace of whichever class first asks for it.
	 */
	public static JFieldVar getOrCreateNamespaceVar(ClassOutline clazz) {
		JClass StringClass = clazz.target.model.codeModel.ref(String.class);
		JDefinedClass outer = outermost(clazz.implClass);
		String name = "__VS_NameSpace";
		JFieldVar var = outer.fields().get(name);
		if (var == null) {
			var = outer.field(JMod.PRIVATE | JMod.STATIC | JMod.FINAL, StringClass, name, JExpr.lit(determineNamespace(clazz)));
		}
		return var;
	}

	public static JDefinedClass outermost(JDefinedClass clazz) {
		while (clazz.outer() != null) {
			clazz = (JDefinedClass) clazz.outer();
		}
		return clazz;
	}

	/**
	 * Value properties always count as not required; the other kinds report their own isRequired.
	 */
	private static class Required implements CPropertyVisitor<Boolean> {

		@Override
		public Boolean onAttribute(CAttributePropertyInfo p) {
			return p.isRequired();
		}

		@Override
		public Boolean onElement(CElementPropertyInfo p) {
			return p.isRequired();
		}

		@Override
		public Boolean onReference(CReferencePropertyInfo p) {
			return p.isRequired();
		}

		@Override
		public Boolean onValue(CValuePropertyInfo p) {
			return false;
		}
	}

	private final static Required requiredChecker = new Required();

	/**
	 * True only for attribute properties.
	 */
	private static class Attr implements CPropertyVisitor<Boolean> {

		@Override
		public Boolean onAttribute(CAttributePropertyInfo p) {
			return true;
		}

		@Override
		public Boolean onElement(CElementPropertyInfo p) {
			return false;
		}

		@Override
		public Boolean onReference(CReferencePropertyInfo p) {
			return false;
		}

		@Override
		public Boolean onValue(CValuePropertyInfo p) {
			return false;
		}
	}

	private final static Attr attrChecker = new Attr();

	/**
	 * Dispatches on the property kind through the shared Required visitor.
	 */
	public static boolean isRequiredDataField(FieldOutline field) {
		CPropertyInfo info = field.getPropertyInfo();
		return info.accept(requiredChecker);
	}

	public static boolean isAttributeField(FieldOutline field) {
		CPropertyInfo info = field.getPropertyInfo();
		return info.accept(attrChecker);
	}
}
