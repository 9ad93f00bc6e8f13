/*
 * Binds the processing-type schema enumeration for JAXB. Its only value, "inline", maps to INLINE.
 */
package com.rallavex.products.userauthentication.configuration.generated.platform.bydata;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for processing-type enumeration.</p>
 */
@XmlType(name = "processing-type")
@XmlEnum
public enum ProcessingType {

    @XmlEnumValue("inline")
    INLINE;

}
