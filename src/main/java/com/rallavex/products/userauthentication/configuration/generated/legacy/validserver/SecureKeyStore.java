package com.rallavex.products.userauthentication.configuration.generated.legacy.validserver;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "secure-key-store", propOrder = {
        "password",
        "stream"
})
public class SecureKeyStore {

    protected EncryptableText password;
    protected Stream stream;
    @XmlAttribute(name = "type")
    protected String type;
    @XmlAttribute(name = "provider")
    protected String provider;

    /**
     * Gets the value of the password property.
     *
     * @return possible object is
     * {@link EncryptableText }
     */
    public EncryptableText getPassword() {
        return password;
    }

    /**
     * Sets the value of the password property.
     *
     * @param value allowed object is
     *              {@link EncryptableText }
     */
    public void setPassword(EncryptableText value) {
        this.password = value;
    }

    /**
     * Gets the value of the stream property.
     *
     * @return possible object is
     * {@link Stream }
     */
    public Stream getStream() {
        return stream;
    }

    /**
     * Sets the value of the stream property.
     *
     * @param value allowed object is
     *              {@link Stream }
     */
    public void setStream(Stream value) {
        this.stream = value;
    }

    /**
     * Gets the value of the type property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setType(String value) {
        this.type = value;
    }

    /**
     * Gets the value of the provider property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getProvider() {
        return provider;
    }

    /**
     * Sets the value of the provider property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setProvider(String value) {
        this.provider = value;
    }

}
