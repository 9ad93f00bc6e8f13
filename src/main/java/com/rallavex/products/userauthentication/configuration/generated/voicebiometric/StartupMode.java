package com.rallavex.products.userauthentication.configuration.generated.voicebiometric;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for startup-mode.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="startup-mode">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="active"/>
 *     &lt;enumeration value="standby-hot"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "startup-mode")
@XmlEnum
public enum StartupMode {

    @XmlEnumValue("active")
    ACTIVE("active"),
    @XmlEnumValue("standby-hot")
    STANDBY_HOT("standby-hot");
    private final String value;

    StartupMode(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static StartupMode fromValue(String v) {
        for (StartupMode c: StartupMode.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
