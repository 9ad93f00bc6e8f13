/*
 * Binds the schema's two ways of matching a source address, by DNS name or by IP address, to enum
 * constants whose value() is the exact XML string.
 */
package com.rallavex.products.userauthentication.configuration.generated.legacy.validserver;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "source-address-match-type", namespace = "http://rallavex.com/products/valid/authserver/config/1")
@XmlEnum
public enum SourceAddressMatchType {

    @XmlEnumValue("dns-name")
    DNS_NAME("dns-name"),
    @XmlEnumValue("ip-address")
    IP_ADDRESS("ip-address");
    private final String value;

    SourceAddressMatchType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Scans values() in order. "IP-Address" matches nothing because equals is case-sensitive, so
     * it throws IllegalArgumentException carrying that string.
     */
    public static SourceAddressMatchType fromValue(String v) {
        for (SourceAddressMatchType c : SourceAddressMatchType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
