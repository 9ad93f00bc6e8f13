/*
 * XJC plugin that gives each generated class whose superclass is Object a toString returning
 * JaxbUtils.toString(this); generated subclasses inherit it instead of getting their own.
 */
package com.rallavex.products.userauthentication.common.util.jaxb.ext;

import com.sun.codemodel.JClass;
import com.sun.codemodel.JDefinedClass;
import com.sun.codemodel.JExpr;
import com.sun.codemodel.JMethod;
import com.sun.codemodel.JMod;
import com.sun.tools.xjc.outline.ClassOutline;
import com.rallavex.products.userauthentication.common.util.jaxb.JaxbUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Provide an implementation of toString
 * based on XML representation
 * @see JaxbUtils
 */
public class ToStringXJC extends AbstractVsPlugin{
    @Override
    public String getOptionName() {
        return "X-vs-toString";
    }

    @Override
    protected String[] getUsage0() {
        return new String[]{
                "Provide an implementation of toString\n"+
                        "based on XML representation"
        };
    }

    @Override
    protected boolean run0() {
        JClass utilsClass = outline.getCodeModel().ref(JaxbUtils.class);
        for (ClassOutline clazz : outline.getClasses()) {
            JDefinedClass impl = clazz.implClass;
            // A class counts as a root when its superclass's binary name is java.lang.Object; any
            // other superclass marks it as a child.
            boolean hasParent = !Object.class.getName().equals(impl._extends().binaryName());

            if (hasParent) {
                children.add(impl);
                continue;
            }
            roots.add(impl);
        }

        // only root classes get a toString, subclasses inherit it
        for (JDefinedClass impl : roots) {
            // Emits a public @Override toString whose body is one static call built with
            // XjcUtils.staticInvoke.
            JMethod m1 = impl.method(JMod.PUBLIC, String.class, "toString");
            m1.annotate(Override.class);
            m1.javadoc().add("provide a toString representation based on the XML representation");
            m1.body()._return(XjcUtils.staticInvoke(utilsClass,"toString",JExpr._this()));
        }
        return true;
    }

    /**
     * Instance lists filled by run0.
     */
    List<JDefinedClass> roots = new ArrayList<JDefinedClass>();
    List<JDefinedClass> children = new ArrayList<JDefinedClass>();
}
