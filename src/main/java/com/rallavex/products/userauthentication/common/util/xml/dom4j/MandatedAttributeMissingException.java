/*
 * Parse error for a required attribute that is absent, reported against the parent element with
 * the attribute's name in the message.
 */
package com.rallavex.products.userauthentication.common.util.xml.dom4j;

import org.dom4j.Element;

public class MandatedAttributeMissingException extends XmlParseException {

    private static final long serialVersionUID = -7385971690404342149L;

    public MandatedAttributeMissingException(final Element parent, final String name) {
        super("Attribute " + name + " is missing", parent);
    }

}
