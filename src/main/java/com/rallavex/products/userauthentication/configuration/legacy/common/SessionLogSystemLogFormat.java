/*
 * Lists the session log formats for XML binding; its only constant, XML, maps to the schema value
 * "xml".
 */
package com.rallavex.products.userauthentication.configuration.legacy.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for session-log-system-log-format.
 * 
 */
@XmlType(name = "session-log-system-log-format")
@XmlEnum
public enum SessionLogSystemLogFormat {


    @XmlEnumValue("xml")
    XML;

}
