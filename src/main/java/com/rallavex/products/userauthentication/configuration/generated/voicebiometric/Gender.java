/*
 * Binds the gender schema enumeration for JAXB: the XML text "male" maps to MALE and "female" maps
 * to FEMALE.
 */
package com.rallavex.products.userauthentication.configuration.generated.voicebiometric;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for gender enumeration.</p>
 */
@XmlType(name = "gender")
@XmlEnum
public enum Gender {

    @XmlEnumValue("male")
    MALE,

    @XmlEnumValue("female")
    FEMALE;

}
