/*
 * Maps the three dataset type names from XML configuration to enum constants, keeping each name's
 * XML text for value() and for the reverse lookup in fromValue().
 */
package com.rallavex.products.userauthentication.configuration.generated.platform;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "dataset-type")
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

    /**
     * Text that is unknown, cased differently or null throws IllegalArgumentException with the
     * rejected text as its message; "row_data" fails because the stored text uses a hyphen.
     */
    public static DatasetType fromValue(String v) {
        for (DatasetType c: DatasetType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
