package com.rallavex.products.userauthentication.configuration.generated.legacy.validserver;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "encryptable-binary", propOrder = {
        "plain",
        "encrypted"
})
public class EncryptableBinary {

    protected byte[] plain;
    protected EncryptedBinary encrypted;

    /**
     * Gets the value of the plain property.
     *
     * @return possible object is
     * byte[]
     */
    public byte[] getPlain() {
        return plain;
    }

    /**
     * Sets the value of the plain property.
     *
     * @param value allowed object is
     *              byte[]
     */
    public void setPlain(byte[] value) {
        this.plain = value;
    }

    /**
     * Gets the value of the encrypted property.
     *
     * @return possible object is
     * {@link EncryptedBinary }
     */
    public EncryptedBinary getEncrypted() {
        return encrypted;
    }

    /**
     * Sets the value of the encrypted property.
     *
     * @param value allowed object is
     *              {@link EncryptedBinary }
     */
    public void setEncrypted(EncryptedBinary value) {
        this.encrypted = value;
    }

}
