/*
 * Carries a text value either as plain-text or as encrypted-text, both optional child elements
 * bound in the common namespace named in their annotations; a getter returns null for an absent
 * element.
 */
package com.rallavex.products.userauthentication.configuration.generated.radius;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "encryptable-text", propOrder = {
    "plainText",
    "encryptedText"
})
public class EncryptableText {

    @XmlElement(name = "plain-text", namespace = "http://rallavex.com/products/validima/xml/common")
    protected String plainText;
    @XmlElement(name = "encrypted-text", namespace = "http://rallavex.com/products/validima/xml/common")
    protected EncryptedText encryptedText;

    public String getPlainText() {
        return plainText;
    }

    public void setPlainText(String value) {
        this.plainText = value;
    }

    public EncryptedText getEncryptedText() {
        return encryptedText;
    }

    public void setEncryptedText(EncryptedText value) {
        this.encryptedText = value;
    }

    // Wraps the encrypted bytes as the element's text content; JAXB reads and writes a byte[]
    // @XmlValue as base64.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "value"
    })
    public static class EncryptedText {

        @XmlValue
        protected byte[] value;

        // Returns the stored array itself, not a copy, so changing its bytes changes this object.
        public byte[] getValue() {
            return value;
        }

        public void setValue(byte[] value) {
            this.value = value;
        }

    }

}
