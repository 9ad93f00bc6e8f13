package com.rallavex.products.userauthentication.configuration.generated.legacy.validserver;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "digest", propOrder = "nonce")
public class Digest {

    @XmlElement(required = true)
    protected Binary nonce;
    @XmlAttribute(name = "digest-name", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String digestName;
    @XmlAttribute(name = "provider-name")
    protected String providerName;

    /**
     * Gets the value of the nonce property.
     *
     * @return possible object is
     * {@link Binary }
     */
    public Binary getNonce() {
        return nonce;
    }

    /**
     * Sets the value of the nonce property.
     *
     * @param value allowed object is
     *              {@link Binary }
     */
    public void setNonce(Binary value) {
        this.nonce = value;
    }

    /**
     * Gets the value of the digestName property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getDigestName() {
        return digestName;
    }

    /**
     * Sets the value of the digestName property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setDigestName(String value) {
        this.digestName = value;
    }

    /**
     * Gets the value of the providerName property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getProviderName() {
        return providerName;
    }

    /**
     * Sets the value of the providerName property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setProviderName(String value) {
        this.providerName = value;
    }

}
