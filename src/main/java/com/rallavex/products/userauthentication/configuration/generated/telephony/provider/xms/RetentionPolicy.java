package com.rallavex.products.userauthentication.configuration.generated.telephony.provider.xms;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for retention-policy.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="retention-policy">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="remove"/>
 *     &lt;enumeration value="keep"/>
 *     &lt;enumeration value="archive"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "retention-policy")
@XmlEnum
public enum RetentionPolicy {

    @XmlEnumValue("remove")
    REMOVE("remove"),
    @XmlEnumValue("keep")
    KEEP("keep"),
    @XmlEnumValue("archive")
    ARCHIVE("archive");
    private final String value;

    RetentionPolicy(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static RetentionPolicy fromValue(String v) {
        for (RetentionPolicy c: RetentionPolicy.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
