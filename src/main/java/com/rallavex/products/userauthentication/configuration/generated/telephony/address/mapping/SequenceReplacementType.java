package com.rallavex.products.userauthentication.configuration.generated.telephony.address.mapping;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for sequence-replacement-type complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "sequence-replacement-type")
public class SequenceReplacementType {

    @XmlAttribute(name = "target-sequence", required = true)
    protected String targetSequence;
    @XmlAttribute(name = "replacement-sequence", required = true)
    protected String replacementSequence;

    /**
     * Gets the value of the targetSequence property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTargetSequence() {
        return targetSequence;
    }

    /**
     * Sets the value of the targetSequence property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTargetSequence(String value) {
        this.targetSequence = value;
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
