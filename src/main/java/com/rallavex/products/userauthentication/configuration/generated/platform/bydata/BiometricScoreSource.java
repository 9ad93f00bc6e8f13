package com.rallavex.products.userauthentication.configuration.generated.platform.bydata;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for biometric-score-source.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="biometric-score-source">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="svp"/>
 *     &lt;enumeration value="previous-plugin"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "biometric-score-source")
@XmlEnum
public enum BiometricScoreSource {

    @XmlEnumValue("svp")
    SVP("svp"),
    @XmlEnumValue("previous-plugin")
    PREVIOUS_PLUGIN("previous-plugin");
    private final String value;

    BiometricScoreSource(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static BiometricScoreSource fromValue(String v) {
        for (BiometricScoreSource c: BiometricScoreSource.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
