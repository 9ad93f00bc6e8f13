package com.rallavex.products.userauthentication.configuration.generated.reporting;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ssl-store.
 * 
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ssl-store", propOrder = {
    "location",
    "type"
})
public class SslStore {

    @XmlElement(required = true)
    protected String location;
    @XmlElement(required = true, defaultValue = "PKCS12")
    @XmlSchemaType(name = "NCName")
    protected SslStoreType type;

    /**
     * The path of the secure store.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLocation() {
        return location;
    }

    /**
     * Sets the value of the location property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLocation(String value) {
        this.location = value;
    }

    /**
     * The type of this secure store.
     * 
     * @return
     *     possible object is
     *     {@link SslStoreType }
     *     
     */
    public SslStoreType getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     * 
     * @param value
     *     allowed object is
     *     {@link SslStoreType }
     *     
     */
    public void setType(SslStoreType value) {
        this.type = value;
    }

}
