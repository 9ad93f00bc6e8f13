/*
 * Binds the schema enumeration log-severity to a single constant, read and written as the text
 * info.
 */
package com.rallavex.products.userauthentication.configuration.legacy.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for log-severity.
 * 
 */
@XmlType(name = "log-severity")
@XmlEnum
public enum LogSeverity {


    @XmlEnumValue("info")
    INFO;

}
