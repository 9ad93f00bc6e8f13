package com.rallavex.products.userauthentication.configuration.generated.legacy.validserver;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "encrypted-binary", propOrder = {
        "digest",
        "cipher"
})
@XmlSeeAlso({
        EncryptedText.class
})
public class EncryptedBinary
        extends Binary {

    protected Digest digest;
    protected SecureCipher cipher;

    /**
     * Gets the value of the digest property.
     *
     * @return possible object is
     * {@link Digest }
     */
    public Digest getDigest() {
        return digest;
    }

    /**
     * Sets the value of the digest property.
     *
     * @param value allowed object is
     *              {@link Digest }
     */
    public void setDigest(Digest value) {
        this.digest = value;
    }

    /**
     * Gets the value of the cipher property.
     *
     * @return possible object is
     * {@link SecureCipher }
     */
    public SecureCipher getCipher() {
        return cipher;
    }

    /**
     * Sets the value of the cipher property.
     *
     * @param value allowed object is
     *              {@link SecureCipher }
     */
    public void setCipher(SecureCipher value) {
        this.cipher = value;
    }

}
