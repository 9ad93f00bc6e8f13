/*
 * Holds the client IP entries of the client-ip-settings XML type, one EnabledClientIp per repeated
 * enabled-client-ip element, kept in document order.
 */
package com.rallavex.products.userauthentication.configuration.generated.radius;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "client-ip-settings", namespace = "http://rallavex.com/products/auth/radius/client/v1/", propOrder = {
    "enabledClientIp"
})
public class ClientIpSettings {

    @XmlElement(name = "enabled-client-ip", required = true)
    protected List<EnabledClientIp> enabledClientIp;

    // Creates the list on the first call and returns the same live list afterwards, so callers add
    // entries to it directly; there is no setter.
    public List<EnabledClientIp> getEnabledClientIp() {
        if (enabledClientIp == null) {
            enabledClientIp = new ArrayList<EnabledClientIp>();
        }
        return this.enabledClientIp;
    }

}
