package com.rallavex.products.userauthentication.configuration.generated.testing.sip;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "cryptographic-key-pair", propOrder = {
    "_public",
    "_private"
})
public class CryptographicKeyPair {

    @XmlElement(name = "public", required = true)
    protected CryptographicKey _public;
    @XmlElement(name = "private", required = true)
    protected CryptographicKey _private;
    @XmlAttribute(name = "algorithm")
    protected CryptographicAlgorithm algorithm;

    /**
     * Gets the value of the public property.
     * 
     * @return
     *     possible object is
     *     {@link CryptographicKey }
     *     
     */
    public CryptographicKey getPublic() {
        return _public;
    }

    /**
     * Sets the value of the public property.
     * 
     * @param value
     *     allowed object is
     *     {@link CryptographicKey }
     *     
     */
    public void setPublic(CryptographicKey value) {
        this._public = value;
    }

    /**
     * Gets the value of the private property.
     * 
     * @return
     *     possible object is
     *     {@link CryptographicKey }
     *     
     */
    public CryptographicKey getPrivate() {
        return _private;
    }

    /**
     * Sets the value of the private property.
     * 
     * @param value
     *     allowed object is
     *     {@link CryptographicKey }
     *     
     */
    public void setPrivate(CryptographicKey value) {
        this._private = value;
    }

    /**
     * Gets the value of the algorithm property.
     * 
     * @return
     *     possible object is
     *     {@link CryptographicAlgorithm }
     *     
     */
    public CryptographicAlgorithm getAlgorithm() {
        if (algorithm == null) {
            return CryptographicAlgorithm.ASYMMETRIC_RSA;
        } else {
            return algorithm;
        }
    }

    /**
     * Sets the value of the algorithm property.
     * 
     * @param value
     *     allowed object is
     *     {@link CryptographicAlgorithm }
     *     
     */
    public void setAlgorithm(CryptographicAlgorithm value) {
        this.algorithm = value;
    }

}
