/*
 * Binds the location-type schema enumeration for JAXB: the XML text "classpath" maps to CLASSPATH
 * and "file" maps to FILE.
 */
package com.rallavex.products.userauthentication.configuration.generated.legacy.validserver;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for location-type enumeration.</p>
 */
@XmlType(name = "location-type")
@XmlEnum
public enum LocationType {

    @XmlEnumValue("classpath")
    CLASSPATH,

    @XmlEnumValue("file")
    FILE;

}
