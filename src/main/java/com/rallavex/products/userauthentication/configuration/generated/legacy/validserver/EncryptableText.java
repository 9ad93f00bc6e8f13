package com.rallavex.products.userauthentication.configuration.generated.legacy.validserver;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "encryptable-text", propOrder = {
        "plain",
        "encrypted"
})
public class EncryptableText {

    protected String plain;
    protected EncryptedText encrypted;

    /**
     * Gets the value of the plain property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getPlain() {
        return plain;
    }

    /**
     * Sets the value of the plain property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setPlain(String value) {
        this.plain = value;
    }

    /**
     * Gets the value of the encrypted property.
     *
     * @return possible object is
     * {@link EncryptedText }
     */
    public EncryptedText getEncrypted() {
        return encrypted;
    }

    /**
     * Sets the value of the encrypted property.
     *
     * @param value allowed object is
     *              {@link EncryptedText }
     */
    public void setEncrypted(EncryptedText value) {
        this.encrypted = value;
    }

}
