package com.rallavex.products.userauthentication.configuration.legacy.common;

/**
 * The kind of scalar value an {@link EObject} wraps ({@link EObjectType#NULL} when there is none).
 */
public enum EObjectType
{
    NULL,
    BYTE,
    SHORT,
    CHAR,
    INT,
    INTEGRAL,
    DECIMAL,
    FLOAT,
    DOUBLE,
    LONG,
    STRING,
    BOOLEAN,
    LOCALE,
    TIME_ZONE,
    BINARY,
    LOCALISED_STRING
}
