/*
 * Maps the single XML token install-date-time to a Java constant and back, so JAXB can bind the
 * schema's app-context-element values.
 */
package com.rallavex.products.userauthentication.configuration.generated.testing.sip;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for app-context-element.
 * 
 */
@XmlType(name = "app-context-element")
@XmlEnum
public enum AppContextElement {


    /**
     * 
     * 			Date and time that the application was installed.
     * 		
     * 
     */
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
     * Matches case-sensitively with equals, so only the exact string install-date-time succeeds;
     * any other text, including null, throws IllegalArgumentException.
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
