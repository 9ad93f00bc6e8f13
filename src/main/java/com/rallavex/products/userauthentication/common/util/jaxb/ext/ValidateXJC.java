/*
 * An XJC plugin, enabled by the "X-vs-validate" option, that makes the generated classes implement
 * Validatable and gives them a validate() method. run0 first resolves the code-model references
 * the generator needs. It then makes each root class implement the interface, and only after that
 * builds the methods. For every declared field, validationType sorts the raw type into a
 * ValidationType. That type's name is emitted as a static ValidationUtils call on this, the field,
 * the nullability flag and the field name. Required fields that need no deeper check get only a
 * notNull call.
 */
package com.rallavex.products.userauthentication.common.util.jaxb.ext;

import com.sun.codemodel.JClass;
import com.sun.codemodel.JDefinedClass;
import com.sun.codemodel.JExpr;
import com.sun.codemodel.JFieldVar;
import com.sun.codemodel.JInvocation;
import com.sun.codemodel.JMethod;
import com.sun.codemodel.JMod;
import com.sun.codemodel.JPrimitiveType;
import com.sun.codemodel.JType;
import com.sun.tools.xjc.model.CPropertyInfo;
import com.sun.tools.xjc.outline.ClassOutline;
import com.sun.tools.xjc.outline.FieldOutline;
import com.rallavex.products.userauthentication.common.util.jaxb.Validatable;
import com.rallavex.products.userauthentication.common.util.jaxb.ValidationUtils;

import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.xml.bind.JAXBElement;

public class ValidateXJC extends AbstractVsPlugin {

	@Override
	public String getOptionName() {

		return "X-vs-validate";
	}

	@Override
	protected String[] getUsage0() {
		return new String[] { "Produce a simple validator" };
	}

	List<String> allBinaryNames = new ArrayList<>();

	/**
	 * Set in run0; buildValidateMethod and the type checks read these, so they must be filled
	 * before any class is processed.
	 */
	JClass validationException;
	JPrimitiveType voidClass;
	JClass validationUtilsClass;
	JClass jaxbElementClass;
	JClass validateableClass;
	JClass collectionClass;

	@Override
	protected boolean run0() {
		validateableClass = outline.getCodeModel().ref(Validatable.class);
		collectionClass = outline.getCodeModel().ref(Collection.class);
		validationException = outline.getCodeModel().ref(Validatable.ValidationException.class);
		validationUtilsClass = outline.getCodeModel().ref(ValidationUtils.class);
		jaxbElementClass = outline.getCodeModel().ref(JAXBElement.class);
		voidClass = outline.getCodeModel().VOID;
		for (ClassOutline clazz : outline.getClasses()) {
			implementValidatable(clazz);
		}
		// Runs as a separate pass so that every root class already implements Validatable when
		// isValidatable inspects a superclass.
		for (ClassOutline clazz : outline.getClasses()) {
			buildValidateMethod(clazz);
		}
		return true;
	}

	private void implementValidatable(ClassOutline clazz) {

		// Only classes without a generated superclass get the interface; subclasses reach it
		// through their parent, which _extends walks.
		if (clazz.getSuperClass() == null) {
			clazz.implClass._implements(Validatable.class);
		}
	}

	private void buildValidateMethod(ClassOutline clazz) {
		JDefinedClass def = clazz.implClass;

		// Root classes, and classes whose superclass is not Validatable, always get a method. A
		// Validatable subclass gets one only if a declared field is required or needs a check;
		// otherwise the inherited validate() is enough.
		boolean buildMethod = false;
		boolean callParent;
		if (clazz.getSuperClass() == null) {
			callParent = false;
			buildMethod = true;
		} else {
			ClassOutline superClass = clazz.getSuperClass();
			if (isValidatable(superClass.implClass)) {
				callParent = true;
			} else {
				callParent = false;
				buildMethod = true;
			}
		}

		loop: for (FieldOutline field : clazz.getDeclaredFields()) {
			if (buildMethod) {
				break loop;
			}

			if (XjcUtils.isRequiredDataField(field)) {
				buildMethod = true;
			}

			switch (validationType(field.getRawType())) {
			case NONE:
				break;
			default:
				buildMethod = true;
				break;
			}

		}

		if (buildMethod) {
			JMethod method = def.method(JMod.PUBLIC, voidClass, "validate");
			method._throws(validationException);

			// The parent's fields are checked first through super.validate(), and @Override is
			// added because the parent declares validate.
			if (callParent) {
				JInvocation superCall = JExpr._super().invoke("validate");
				method.body().add(superCall);
				method.annotate(Override.class);
			}

			for (FieldOutline field : clazz.getDeclaredFields()) {
				boolean canBeNull = canBeNull(field);

				JFieldVar var = def.fields().get(field.getPropertyInfo().getName(false));
				ValidationType validationType = validationType(field.getRawType());
				switch (validationType) {
				case NONE:
					// Fields that need no deeper validation are only null-checked, and only when
					// required; primitives are skipped since they can never be null.
					if (!canBeNull) {
						method.body().directStatement("//");
						method.body().directStatement("// type " + field.getRawType().fullName() + " -- " + validationType);
						if (!field.getRawType().isPrimitive()) {
							method.body().staticInvoke(validationUtilsClass, "notNull").arg(JExpr._this()).arg(var).arg(JExpr.lit(var.name()));
						}
					}
					break;
				default:
					method.body().directStatement("//");
					method.body().directStatement("// type " + field.getRawType().fullName() + " - " + validationType);
					// Example: for a List<JAXBElement<Foo>> field where Foo is Validatable,
					// validationType unwraps the JAXBElement to Foo. That gives VALIDATE, which
					// becomes VALIDATE_COLLECTION for the list. isWrapped is true because the type
					// argument is a JAXBElement, so the call is validateJaxbElementCollection.
					method.body().staticInvoke(validationUtilsClass, validationType.getMethodName(isWrapped(var.type()))).arg(JExpr._this()).arg(var)
							.arg(JExpr.lit(canBeNull)).arg(JExpr.lit(var.name()));
					break;
				}

			}
		}
	}

	private boolean canBeNull(FieldOutline field) {
		CPropertyInfo propertyInfo = field.getPropertyInfo();
		// && binds tighter than ||, so a field may be null if it is not required, or is an
		// attribute with a default value, or is a collection. A required attribute with a default
		// therefore counts as nullable.
		boolean canBeNull = !XjcUtils.isRequiredDataField(field) || (propertyInfo.defaultValue != null) && XjcUtils.isAttributeField(field)
				|| propertyInfo.isCollection();
		return canBeNull;
	}

	/**
	 * Each constant pairs the ValidationUtils method for a plain value with the one for a
	 * JAXBElement-wrapped value. NONE has neither, and no call is generated for it.
	 */
	private enum ValidationType {
		NONE(null, null), DYNAMIC("tryValidate", "tryValidateJaxbElement"), VALIDATE("validate", "validateJaxbElement"),
		VALIDATE_ARRAY("validateArray", "validateJaxbElementArray"), VALIDATE_COLLECTION("validateCollection",
				"validateJaxbElementCollection"), VALIDATE_COLLECTION_DYNAMIC("tryValidateCollection", "tryValidateJaxbElementCollection");

		private final String methodName;
		private final String wrappedMethodName;

		ValidationType(String methodName, String wrappedMethodName) {
			this.methodName = methodName;
			this.wrappedMethodName = wrappedMethodName;
		}

		String getMethodName(boolean wrappedInJaxbElement) {
			return wrappedInJaxbElement ? wrappedMethodName : methodName;
		}

	}

	/**
	 * True for a JAXBElement, an array of them, or a parameterized collection whose first type
	 * argument is one; primitives return early, before the cast.
	 */
	private boolean isWrapped(JType type) {
		if (type.isPrimitive()) {
			return false;
		}

		JClass clazz = (JClass) type;
		if (isJaxbElement(type)) {
			return true;
		}
		if (type.isArray() && isJaxbElement(type.elementType())) {
			return true;
		}
		if (isCollection(clazz) && clazz.isParameterized()) {
			List<JClass> typeParameters = clazz.getTypeParameters();
			if (isJaxbElement(typeParameters.get(0))) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Checks run in order: a JAXBElement is judged by its type argument, or is DYNAMIC when raw. A
	 * collection is judged by its first type argument: NONE stays NONE, DYNAMIC becomes
	 * VALIDATE_COLLECTION_DYNAMIC and VALIDATE becomes VALIDATE_COLLECTION. Other element kinds
	 * warn and fall through to the checks below. Loadable final classes and enums need nothing,
	 * and everything else is left to a runtime check as DYNAMIC.
	 */
	private ValidationType validationType(JType type) {
		if (type.isPrimitive()) {
			return ValidationType.NONE;
		}

		JClass typeClass = (JClass) type;
		List<JClass> typeContained = typeClass.getTypeParameters();
		if (isJaxbElement(type)) {
			if (typeContained != null && !typeContained.isEmpty()) {
				return validationType(typeContained.get(0));
			} else {
				return ValidationType.DYNAMIC;
			}
		}
		if (isValidatable(typeClass)) {
			return ValidationType.VALIDATE;
		}
		// The element type is checked to be a reference before the cast, so primitive arrays fall
		// through.
		if (type.isArray() && type.elementType().isReference() && isValidatable((JClass) type.elementType())) {
			return ValidationType.VALIDATE_ARRAY;
		}
		if (isCollection(typeClass)) {
			if (!typeClass.isParameterized()) {
				warn("non parameterised collection " + type);
				return ValidationType.VALIDATE_COLLECTION_DYNAMIC;
			}

			List<JClass> typeParameters = typeClass.getTypeParameters();
			switch (validationType(typeParameters.get(0))) {
			case NONE:
				return ValidationType.NONE;
			case DYNAMIC:
				return ValidationType.VALIDATE_COLLECTION_DYNAMIC;
			case VALIDATE:
				return ValidationType.VALIDATE_COLLECTION;
			default:
				warn("unknown collection type " + typeClass);
				break;
			}
		}
		// Example: java.lang.String loads and is final, so it yields NONE. Generated classes that
		// cannot be loaded throw ClassNotFoundException and count as not final.
		if (isDefinatelyFinal(typeClass)) {
			return ValidationType.NONE;
		}
		if (XjcUtils.isEnum(typeClass)) {
			return ValidationType.NONE;
		}

		if (type instanceof JDefinedClass) {
			System.err.println("dont know how to validate a " + type);
		}
		return ValidationType.DYNAMIC;
	}

	private boolean isDefinatelyFinal(JClass typeClass) {
		try {
			Class<?> c = Class.forName(typeClass.fullName());
			return Modifier.isFinal(c.getModifiers());
		} catch (ClassNotFoundException cnfe) {
			return false;
		}
	}

	private boolean isJaxbElement(JType type) {
		// Erasure lets JAXBElement<Foo> match the raw JAXBElement reference.
		return type.erasure().equals(jaxbElementClass);
	}

	private boolean isValidatable(JClass typeClass) {
		return XjcUtils._extends(typeClass, validateableClass);
	}

	private boolean isCollection(JClass typeClass) {
		return XjcUtils._extends(typeClass, collectionClass);
	}
}
