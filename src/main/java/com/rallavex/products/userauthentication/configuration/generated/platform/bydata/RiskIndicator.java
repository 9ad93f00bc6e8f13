package com.rallavex.products.userauthentication.configuration.generated.platform.bydata;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for the anonymous enumeration of the risk-indicator element.</p>
 */
@XmlType(name = "")
@XmlEnum
public enum RiskIndicator {

    @XmlEnumValue("normal")
    NORMAL;

}
