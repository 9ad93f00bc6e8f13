package com.rallavex.products.userauthentication.configuration.generated.voicebiometric;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for the anonymous enumeration of the type of a class-parameter.</p>
 */
@XmlType(name = "")
@XmlEnum
public enum ClassParameterType {

    @XmlEnumValue("string")
    STRING,

    @XmlEnumValue("integer")
    INTEGER,

    @XmlEnumValue("float")
    FLOAT;

}
