package com.rallavex.products.userauthentication.configuration.generated.telephony.address.validation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for numeric-only-type complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="numeric-only-type">
 *   &lt;complexContent>
 *     &lt;extension base="ruleType">
 *       &lt;attribute name="allowed-alpha-numerics" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "numeric-only-type")
public class NumericOnlyType
    extends RuleType
{

    @XmlAttribute(name = "allowed-alpha-numerics")
    protected String allowedAlphaNumerics;

    /**
     * Gets the value of the allowedAlphaNumerics property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAllowedAlphaNumerics() {
        return allowedAlphaNumerics;
    }

    /**
     * Sets the value of the allowedAlphaNumerics property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAllowedAlphaNumerics(String value) {
        this.allowedAlphaNumerics = value;
    }

}
