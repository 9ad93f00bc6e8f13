/*
 * Maps the network-context-element XML strings "cell-reference" and "latlong" to Java constants
 * for JAXB. Each constant keeps its XML text for value() and fromValue().
 */
package com.rallavex.products.userauthentication.configuration.generated.voicebiometric;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "network-context-element", namespace = "http://rallavex.com/products/validima/xml/common")
@XmlEnum
public enum NetworkContextElement {

    @XmlEnumValue("cell-reference")
    CELL_REFERENCE("cell-reference"),
    @XmlEnumValue("latlong")
    LATLONG("latlong");
    private final String value;

    NetworkContextElement(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Looks up by exact, case-sensitive match, so "LatLong" fails. Any unmatched or null input
     * throws IllegalArgumentException rather than returning null.
     */
    public static NetworkContextElement fromValue(String v) {
        for (NetworkContextElement c: NetworkContextElement.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
