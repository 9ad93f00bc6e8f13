/*
 * JAXB binding of the ip-address-range type in the RADIUS client namespace. It has two required
 * elements, from then to, written in that order and kept as plain strings rather than parsed
 * addresses.
 */
package com.rallavex.products.userauthentication.configuration.generated.radius;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ip-address-range", namespace = "http://rallavex.com/products/auth/radius/client/v1/", propOrder = {
    "from",
    "to"
})
public class IpAddressRange {

    @XmlElement(required = true)
    protected String from;
    @XmlElement(required = true)
    protected String to;

}
