package com.rallavex.products.userauthentication.configuration.generated.telephony.address.mapping;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for character-removal-type complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "character-removal-type")
public class CharacterRemovalType {

    @XmlAttribute(name = "target-character", required = true)
    protected String targetCharacter;

    /**
     * Gets the value of the targetCharacter property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTargetCharacter() {
        return targetCharacter;
    }

    /**
     * Sets the value of the targetCharacter property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTargetCharacter(String value) {
        this.targetCharacter = value;
    }

}
