/*
 * Maps the database-type XML strings sql-server and sybase to enum constants; value() gives the
 * XML text back.
 */
package com.rallavex.products.userauthentication.configuration.generated.radius;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "database-type", namespace = "http://rallavex.com/products/auth/radius/client/v1/")
@XmlEnum
public enum DatabaseType {

    @XmlEnumValue("sql-server")
    SQL_SERVER("sql-server"),
    @XmlEnumValue("sybase")
    SYBASE("sybase");
    private final String value;

    DatabaseType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matches v exactly against each constant's text; "SQL-SERVER" or null finds nothing and
     * throws IllegalArgumentException with v as its message.
     */
    public static DatabaseType fromValue(String v) {
        for (DatabaseType c: DatabaseType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
