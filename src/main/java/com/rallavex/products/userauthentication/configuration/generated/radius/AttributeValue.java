package com.rallavex.products.userauthentication.configuration.generated.radius;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for attribute-value complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "attribute-value", namespace = "http://rallavex.com/products/auth/radius/client/v1/", propOrder = {
    "specificAttributeValue"
})
@XmlSeeAlso({
    ResponseAttribute.AttributeValue.class
})
public class AttributeValue {

    @XmlElement(name = "specific-attribute-value")
    protected String specificAttributeValue;
    @XmlAttribute(name = "retrieve-from-request")
    protected Boolean retrieveFromRequest;

    /**
     * Gets the value of the specificAttributeValue property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSpecificAttributeValue() {
        return specificAttributeValue;
    }

    /**
     * Sets the value of the specificAttributeValue property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSpecificAttributeValue(String value) {
        this.specificAttributeValue = value;
    }

    /**
     * Gets the value of the retrieveFromRequest property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public boolean isRetrieveFromRequest() {
        if (retrieveFromRequest == null) {
            return true;
        } else {
            return retrieveFromRequest;
        }
    }

    /**
     * Sets the value of the retrieveFromRequest property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setRetrieveFromRequest(Boolean value) {
        this.retrieveFromRequest = value;
    }

}
