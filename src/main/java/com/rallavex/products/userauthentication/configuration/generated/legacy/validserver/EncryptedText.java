package com.rallavex.products.userauthentication.configuration.generated.legacy.validserver;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "encrypted-text")
public class EncryptedText
        extends EncryptedBinary {

    @XmlAttribute(name = "text-encoding")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String textEncoding;

    /**
     * Gets the value of the textEncoding property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getTextEncoding() {
        if (textEncoding == null) {
            return "utf-8";
        } else {
            return textEncoding;
        }
    }

    /**
     * Sets the value of the textEncoding property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setTextEncoding(String value) {
        this.textEncoding = value;
    }

}
