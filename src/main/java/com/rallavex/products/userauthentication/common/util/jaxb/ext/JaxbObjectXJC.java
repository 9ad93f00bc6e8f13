/*
 * Makes every generated class bound to an element implement JaxbObject typed by itself, and adds
 * asJaxbElement, qname and hasRealQName to it. A class counts as bound when XJC made it from an
 * element, or when some global element uses its schema type, found through a map built once per
 * run. Within a class hierarchy only the topmost bound class declares the interface. Abstract
 * classes get only an abstract asJaxbElement, while concrete ones get a private static QName
 * constant plus the three methods, marked @Override when a concrete bound ancestor exists.
 */
package com.rallavex.products.userauthentication.common.util.jaxb.ext;

import com.sun.codemodel.JClass;
import com.sun.codemodel.JDefinedClass;
import com.sun.codemodel.JExpr;
import com.sun.codemodel.JFieldVar;
import com.sun.codemodel.JMethod;
import com.sun.codemodel.JMod;
import com.sun.codemodel.JPrimitiveType;
import com.sun.codemodel.JType;
import com.sun.tools.xjc.outline.ClassOutline;
import com.sun.tools.xjc.outline.Outline;
import com.sun.xml.xsom.XSComponent;
import com.sun.xml.xsom.XSElementDecl;
import com.sun.xml.xsom.XSSchema;
import com.sun.xml.xsom.XSSchemaSet;
import com.sun.xml.xsom.XSType;
import com.rallavex.products.userauthentication.common.util.jaxb.JaxbObject;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.namespace.QName;

@SuppressWarnings("deprecation")
public class JaxbObjectXJC extends AbstractVsPlugin {
	/**
	 * jaxb elements
	 */
	List<JDefinedClass> roots = new ArrayList<JDefinedClass>();

	/**
	 * regular nodes
	 */
	List<JDefinedClass> children = new ArrayList<JDefinedClass>();

	@Override
	public String getOptionName() {
		return "X-vs-jaxbObject";
	}

	@Override
	protected String[] getUsage0() {
		return new String[] {
				"Provide an implementation of JaxbObject, which provides useful meta information as object methods, and schema access" };
	}

	/**
	 * Every global element is kept whatever its type, keyed by identity; if two elements share one
	 * type, the last one visited is kept.
	 */
	private Map<XSType, XSElementDecl> buildGlobalParents(Outline outline) {
		Map<XSType, XSElementDecl> parents = new IdentityHashMap<XSType, XSElementDecl>();
		// collect the global elements to the typeNames. If the global element
		// is ABC and has parent type XYZ, then we get a map of XYZ-->ABC
		if (outline.getClasses().size() > 0) {
			XSSchemaSet allSchemas = outline.getClasses().iterator().next().target.getSchemaComponent().getRoot();
			for (XSSchema schema : allSchemas.getSchemas()) {
				for (Map.Entry<String, XSElementDecl> declEntry : schema.getElementDecls().entrySet()) {
					XSElementDecl decl = declEntry.getValue();
					XSType type = decl.getType();
					parents.put(type, decl);
				}
			}
		}
		return parents;
	}

	private static boolean hasElementAncestor(ClassOutline clazz, Map<XSType, XSElementDecl> globalParents, boolean concreteOnly) {
		for (ClassOutline s = clazz.getSuperClass(); s != null; s = s.getSuperClass()) {
			boolean element = s.target.isElement() || globalParents.containsKey(s.target.getSchemaComponent());
			if (element && !(concreteOnly && s.implClass.isAbstract())) {
				return true;
			}
		}
		return false;
	}

	@Override
	protected boolean run0() {
		Map<XSType, XSElementDecl> globalParents = buildGlobalParents(outline);
		JClass JaxbObjectClass = outline.getCodeModel().ref(JaxbObject.class);
		JClass JaxbElementClass = outline.getCodeModel().ref(JAXBElement.class);
		JClass QNameClass = outline.getCodeModel().ref(QName.class);
		JPrimitiveType booleanClass = outline.getCodeModel().BOOLEAN;

		for (ClassOutline clazz : outline.getClasses()) {
			JDefinedClass impl = clazz.implClass;
			XSComponent schemaComponent = clazz.target.getSchemaComponent();

			boolean isJaxbElement = clazz.target.isElement();
			boolean isLearnedElement = globalParents.containsKey(schemaComponent);

			if ((isJaxbElement || isLearnedElement)) {
				// If B extends A and both are bound, only A implements JaxbObject<A>, and B
				// inherits it.
				if (!hasElementAncestor(clazz, globalParents, false)) {
					impl._implements(JaxbObjectClass.narrow(impl));
				}
				if (impl.isAbstract()) {
					JType returnType2  = JaxbElementClass.narrow(impl.wildcard());
					impl.method(JMod.PUBLIC | JMod.ABSTRACT, returnType2, "asJaxbElement");
				} else {
					JFieldVar namespace = XjcUtils.getOrCreateNamespaceVar(clazz);

					// The QName constant lives on the top-level class, and its name carries the
					// squeezed class name so that constants from several nested classes do not
					// clash.
					JDefinedClass outermost = XjcUtils.outermost(clazz.implClass);

					// To keep with conventions, type classes should have type
					// names, and
					// have anonymous jaxbelement results
					// super classes should have type names. Elements within
					// should have null jaxbElement names and leave it up to
					// container to supply the element name.
					boolean realQname;
					String localName;
					if (isJaxbElement) {
						localName = clazz.target.getElementName().getLocalPart();
						realQname = true;
					} else if (isLearnedElement) {
						localName = globalParents.get(schemaComponent).getName();
						realQname = true;
					} else {
						realQname = false;
						localName = "Type_" + clazz.target.getSqueezedName();
					}
					String qnameFieldName = "__VS_qname_" + clazz.target.getSqueezedName();

					// The constant is built from the class's namespace field and the chosen local
					// name; @XmlTransient keeps JAXB from mapping it.
					JFieldVar _qname = outermost
							.field(JMod.STATIC | JMod.FINAL | JMod.PRIVATE, QNameClass, qnameFieldName, JExpr._new(QNameClass).arg(namespace).arg(localName));
					XjcUtils.setNonDataField(_qname);
					_qname.annotate(XmlTransient.class);
					_qname.javadoc().add("used for the AsJaxbElement");
					JType returnType = JaxbElementClass.narrow(impl.wildcard());

					// add method as Impl.
					JMethod m = impl.method(JMod.PUBLIC, returnType, "asJaxbElement");
					boolean override = hasElementAncestor(clazz, globalParents, true);
					if (override) {
						m.annotate(Override.class);
					}
					// This wraps the object as new JAXBElement<Impl>(qname, Impl.class, this).
					m.body()._return(JExpr._new(JaxbElementClass.narrow(impl)).arg(_qname).arg(impl.dotclass()).arg(JExpr._this()));

					m = impl.method(JMod.PUBLIC, QNameClass, "qname");
					m.body()._return(_qname);
					if (override) {
						m.annotate(Override.class);
					}

					m = impl.method(JMod.PUBLIC, booleanClass, "hasRealQName");
					m.body()._return(realQname ? JExpr.TRUE : JExpr.FALSE);
					if (override) {
						m.annotate(Override.class);
					}

				}
			}
		}

		return true;
	}
}
