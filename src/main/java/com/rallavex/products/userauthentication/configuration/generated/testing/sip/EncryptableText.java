package com.rallavex.products.userauthentication.configuration.generated.testing.sip;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * An element representing text that can be either in plain form or encrypted form.
 */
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

    /**
     * Gets the value of the plainText property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPlainText() {
        return plainText;
    }

    /**
     * Sets the value of the plainText property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPlainText(String value) {
        this.plainText = value;
    }

    /**
     * Gets the value of the encryptedText property.
     * 
     * @return
     *     possible object is
     *     {@link EncryptedText }
     *     
     */
    public EncryptedText getEncryptedText() {
        return encryptedText;
    }

    /**
     * Sets the value of the encryptedText property.
     * 
     * @param value
     *     allowed object is
     *     {@link EncryptedText }
     *     
     */
    public void setEncryptedText(EncryptedText value) {
        this.encryptedText = value;
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "value"
    })
    public static class EncryptedText {

        @XmlValue
        protected byte[] value;

        /**
         * Gets the value of the value property.
         * 
         * @return
         *     possible object is
         *     byte[]
         */
        public byte[] getValue() {
            return value;
        }

        /**
         * Sets the value of the value property.
         * 
         * @param value
         *     allowed object is
         *     byte[]
         */
        public void setValue(byte[] value) {
            this.value = value;
        }

    }

}
