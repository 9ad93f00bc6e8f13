package com.rallavex.products.userauthentication.configuration.generated.telephony.address.validation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for prefix-sequence-type complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="prefix-sequence-type">
 *   &lt;complexContent>
 *     &lt;extension base="ruleType">
 *       &lt;attribute name="rule-description" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="prefix-sequence" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "prefix-sequence-type")
public class PrefixSequenceType
    extends RuleType {

    @XmlAttribute(name = "prefix-sequence", required = true)
    protected String prefixSequence;
    @XmlAttribute(name = "rule-description")
    protected String ruleDescription;

    /**
     * Gets the value of the prefixSequence property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPrefixSequence() {
        return prefixSequence;
    }

    /**
     * Sets the value of the prefixSequence property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPrefixSequence(String value) {
        this.prefixSequence = value;
    }

    /**
     * Gets the value of the ruleDescription property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRuleDescription() {
        return ruleDescription;
    }

    /**
     * Sets the value of the ruleDescription property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRuleDescription(String value) {
        this.ruleDescription = value;
    }

}
