/*
 * Parse error for a dom4j attribute; the message joins the attribute's qualified name and the
 * reason, and the attribute goes to the parent exception along with it.
 */
package com.rallavex.products.userauthentication.common.util.xml.dom4j;

import org.dom4j.Attribute;

public class AttributeParseException extends XmlParseException {

    private static final long serialVersionUID = -7385971690404342149L;

    public AttributeParseException(final Attribute attribute, final String reason) {
        super("Attribute " + attribute.getQualifiedName() + " cannot be parsed - " + reason, attribute);
    }

    public AttributeParseException(final Attribute attribute, final String reason, final Throwable cause) {
        super("Attribute " + attribute.getQualifiedName() + " cannot be parsed - " + reason, cause, attribute);
    }

}
