package com.rallavex.products.userauthentication.configuration.generated.radius;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for response-attribute complex type.
 * <p>
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * <pre>
 * &lt;complexType name="response-attribute">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="attribute-value">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{}attribute-value">
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *         &lt;element name="specific-vendor" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="attribute-name" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="is-mandatory" type="{http://www.w3.org/2001/XMLSchema}boolean" default="true" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * <p>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "response-attribute", namespace = "http://rallavex.com/products/auth/radius/client/v1/", propOrder = {
    "attributeValue",
    "specificVendor"
})
public class ResponseAttribute {

    @XmlElement(name = "attribute-value", required = true)
    protected AttributeValue attributeValue;
    @XmlElement(name = "specific-vendor")
    protected String specificVendor;
    @XmlAttribute(name = "attribute-name", required = true)
    protected String attributeName;
    @XmlAttribute(name = "is-mandatory")
    protected Boolean isMandatory;

    /**
     * Gets the value of the attributeValue property.
     *
     * @return possible object is {@link AttributeValue }
     */
    public AttributeValue getAttributeValue() {
        return attributeValue;
    }

    /**
     * Sets the value of the attributeValue property.
     *
     * @param value allowed object is {@link AttributeValue }
     */
    public void setAttributeValue(AttributeValue value) {
        this.attributeValue = value;
    }

    /**
     * Gets the value of the specificVendor property.
     *
     * @return possible object is {@link String }
     */
    public String getSpecificVendor() {
        return specificVendor;
    }

    /**
     * Sets the value of the specificVendor property.
     *
     * @param value allowed object is {@link String }
     */
    public void setSpecificVendor(String value) {
        this.specificVendor = value;
    }

    /**
     * Gets the value of the attributeName property.
     *
     * @return possible object is {@link String }
     */
    public String getAttributeName() {
        return attributeName;
    }

    /**
     * Sets the value of the attributeName property.
     *
     * @param value allowed object is {@link String }
     */
    public void setAttributeName(String value) {
        this.attributeName = value;
    }

    /**
     * Gets the value of the isMandatory property.
     *
     * @return the value, or {@code true} when it is not set
     */
    public boolean isIsMandatory() {
        if (isMandatory == null) {
            return true;
        } else {
            return isMandatory;
        }
    }

    /**
     * Sets the value of the isMandatory property.
     *
     * @param value allowed object is {@link Boolean }
     */
    public void setIsMandatory(Boolean value) {
        this.isMandatory = value;
    }

    /**
     * <p>
     * Java class for anonymous complex type.
     * <p>
     * <p>
     * The following schema fragment specifies the expected content contained
     * within this class.
     * <p>
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{}attribute-value">
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * <p>
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class AttributeValue
        extends com.rallavex.products.userauthentication.configuration.generated.radius.AttributeValue
    {


    }

}
