/*
 * Pairs a public and a private CryptographicKey with an algorithm; both keys are required child
 * elements, written public first, and the algorithm is an optional attribute.
 */
package com.rallavex.products.userauthentication.configuration.generated.radius;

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

    // Java keywords can't be field names, so the fields carry a leading underscore while the XML
    // elements stay public and private.
    @XmlElement(name = "public", required = true)
    protected CryptographicKey _public;
    @XmlElement(name = "private", required = true)
    protected CryptographicKey _private;
    @XmlAttribute(name = "algorithm")
    protected CryptographicAlgorithm algorithm;

    public CryptographicKey getPublic() {
        return _public;
    }

    public void setPublic(CryptographicKey value) {
        this._public = value;
    }

    public CryptographicKey getPrivate() {
        return _private;
    }

    public void setPrivate(CryptographicKey value) {
        this._private = value;
    }

    // Falls back to ASYMMETRIC_RSA when the attribute was absent or set to null; JAXB reads the
    // field directly, so that fallback is never written out as an attribute.
    public CryptographicAlgorithm getAlgorithm() {
        if (algorithm == null) {
            return CryptographicAlgorithm.ASYMMETRIC_RSA;
        } else {
            return algorithm;
        }
    }

    public void setAlgorithm(CryptographicAlgorithm value) {
        this.algorithm = value;
    }

}
