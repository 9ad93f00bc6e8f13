/*
 * Binds the schema enumeration location-type to two constants, read and written as the texts
 * classpath and file.
 */
package com.rallavex.products.userauthentication.configuration.legacy.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for location-type.
 * 
 */
@XmlType(name = "location-type")
@XmlEnum
public enum LocationType {


    @XmlEnumValue("classpath")
    CLASSPATH,

    @XmlEnumValue("file")
    FILE;

}
