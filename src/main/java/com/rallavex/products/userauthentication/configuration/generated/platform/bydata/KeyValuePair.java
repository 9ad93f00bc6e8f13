package com.rallavex.products.userauthentication.configuration.generated.platform.bydata;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for key-value-pair complex type.
 * <p>
 * <pre>
 * &lt;complexType name="key-value-pair">
 *   &lt;attribute name="key" use="required" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *   &lt;attribute name="value" use="required" type="{http://www.w3.org/2001/XMLSchema}string"/>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "key-value-pair", namespace = "http://rallavex.com/products/validima/xml/common")
public class KeyValuePair {

    @XmlAttribute(name = "key", required = true)
    protected String key;
    @XmlAttribute(name = "value", required = true)
    protected String value;

}
