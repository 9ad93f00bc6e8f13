package com.rallavex.products.userauthentication.configuration.generated.telephony.address.mapping;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for regex-replacement-type complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "regex-replacement-type")
public class RegexReplacementType {

    @XmlAttribute(name = "regular-expression", required = true)
    protected String regularExpression;
    @XmlAttribute(name = "replacement-sequence", required = true)
    protected String replacementSequence;

    /**
     * Gets the value of the regularExpression property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRegularExpression() {
        return regularExpression;
    }

    /**
     * Sets the value of the regularExpression property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRegularExpression(String value) {
        this.regularExpression = value;
    }

    /**
     * Gets the value of the replacementSequence property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getReplacementSequence() {
        return replacementSequence;
    }

    /**
     * Sets the value of the replacementSequence property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setReplacementSequence(String value) {
        this.replacementSequence = value;
    }

}
