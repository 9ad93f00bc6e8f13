/*
 * Names one allowed client either by a single address string or by an IpAddressRange; both child
 * elements are optional, and each getter returns null when its element was absent.
 */
package com.rallavex.products.userauthentication.configuration.generated.radius;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder writes ip-address-specific before ip-address-range when both are set; nothing in this
 * class requires exactly one of them.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "enabled-client-ip", namespace = "http://rallavex.com/products/auth/radius/client/v1/", propOrder = {
    "ipAddressSpecific",
    "ipAddressRange"
})
public class EnabledClientIp {

    @XmlElement(name = "ip-address-specific")
    protected String ipAddressSpecific;
    @XmlElement(name = "ip-address-range")
    protected IpAddressRange ipAddressRange;

    public String getIpAddressSpecific() {
        return ipAddressSpecific;
    }

    public void setIpAddressSpecific(String value) {
        this.ipAddressSpecific = value;
    }

    public IpAddressRange getIpAddressRange() {
        return ipAddressRange;
    }

    public void setIpAddressRange(IpAddressRange value) {
        this.ipAddressRange = value;
    }

}
