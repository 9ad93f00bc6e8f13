package com.rallavex.products.userauthentication.configuration.generated.platform.bydata;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for compression-technique.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="compression-technique">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="audio-compression"/>
 *     &lt;enumeration value="xml-namespace-substitution"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "compression-technique")
@XmlEnum
public enum CompressionTechnique {

    @XmlEnumValue("audio-compression")
    AUDIO_COMPRESSION("audio-compression"),
    @XmlEnumValue("xml-namespace-substitution")
    XML_NAMESPACE_SUBSTITUTION("xml-namespace-substitution");
    private final String value;

    CompressionTechnique(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static CompressionTechnique fromValue(String v) {
        for (CompressionTechnique c: CompressionTechnique.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
