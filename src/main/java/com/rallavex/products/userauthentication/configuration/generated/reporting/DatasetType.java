package com.rallavex.products.userauthentication.configuration.generated.reporting;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;


/**
 * <p>Java class for dataset-type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <pre>
 * &lt;simpleType name="dataset-type"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="custom"/&gt;
 *     &lt;enumeration value="row-data"/&gt;
 *     &lt;enumeration value="bin-data"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 * 
 */
@XmlType(name = "dataset-type", namespace = "http://rallavex.com/products/userauthentication/reporting/configuration")
@XmlEnum
public enum DatasetType {

    @XmlEnumValue("custom")
    CUSTOM("custom"),
    @XmlEnumValue("row-data")
    ROW_DATA("row-data"),
    @XmlEnumValue("bin-data")
    BIN_DATA("bin-data");
    private final String value;

    DatasetType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static DatasetType fromValue(String v) {
        for (DatasetType c: DatasetType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
