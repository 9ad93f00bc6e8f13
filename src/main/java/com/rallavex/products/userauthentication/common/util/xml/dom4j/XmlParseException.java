/*
 * Unchecked exception for bad configuration XML. It stores the dom4j node it was raised near,
 * together with that node's unique path. Every constructor reads the path at once, so each one
 * needs a non-null node. getMessage appends the stored path to the base message.
 */
package com.rallavex.products.userauthentication.common.util.xml.dom4j;

import org.dom4j.Node;

public class XmlParseException
    extends RuntimeException
{
    private static final long serialVersionUID = -4707730353225898257L;


    final private String path;

    final private Node nearTo;


    public XmlParseException( String message,
                              Throwable cause,
                              Node nearTo )
    {
        super( message, cause );

        this.nearTo = nearTo;

        this.path = nearTo.getUniquePath();
    }

    public XmlParseException( String message,
                              Node nearTo )
    {
        super( message );

        this.nearTo = nearTo;

        this.path = nearTo.getUniquePath();
    }

    public XmlParseException( Throwable cause,
                              Node nearTo )
    {
        super( cause );

        this.nearTo = nearTo;

        this.path = nearTo.getUniquePath();
    }


    /**
     * With the cause-only constructor, the base text is the cause's toString, so a message reads
     * like 'java.lang.NumberFormatException: For input string: "x" near /config/item'.
     */
    @Override
    public String getMessage()
    {
        return super.getMessage() + " near " + this.path;
    }
}
