/*
 * Maps the single allowed XML token, install-date-time, to an enum constant and back.
 */
package com.rallavex.products.userauthentication.configuration.generated.platform;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "app-context-element")
@XmlEnum
public enum AppContextElement {

    @XmlEnumValue("install-date-time")
    INSTALL_DATE_TIME("install-date-time");
    private final String value;

    AppContextElement(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Linear scan with a case-sensitive equals. fromValue("install-date-time") returns
     * INSTALL_DATE_TIME, while any other string, or null, throws IllegalArgumentException with the
     * input as its message.
     */
    public static AppContextElement fromValue(String v) {
        for (AppContextElement c: AppContextElement.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
