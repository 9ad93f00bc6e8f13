/*
 * Parse error for a dom4j element; the message joins the element's qualified name and the reason,
 * and the element is passed to the parent exception.
 */
package com.rallavex.products.userauthentication.common.util.xml.dom4j;

import org.dom4j.Element;

public class ElementParseException extends XmlParseException {

    private static final long serialVersionUID = 5354497917990427504L;

    public ElementParseException(final Element element, final String reason) {
        super("Element " + element.getQualifiedName() + " cannot be parsed - " + reason, element);
    }

    public ElementParseException(final Element element, final String reason, final Throwable cause) {
        super("Element " + element.getQualifiedName() + " cannot be parsed - " + reason, cause, element);
    }

}
