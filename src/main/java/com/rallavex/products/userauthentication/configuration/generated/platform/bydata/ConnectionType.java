package com.rallavex.products.userauthentication.configuration.generated.platform.bydata;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for the anonymous enumeration of the type element of connection-settings.</p>
 */
@XmlType(name = "")
@XmlEnum
public enum ConnectionType {

    @XmlEnumValue("tcp")
    TCP;

}
