/*
 * Binds a runtime-data block with two repeated lists, key-value data entries followed by LDAP
 * detail entries. Each list is exposed through a getter that creates it on first use, so neither
 * getter ever returns null.
 */
package com.rallavex.products.userauthentication.configuration.generated.platform.bydata;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "runtime-data", namespace = "http://rallavex.com/products/validima/xml/common", propOrder = {
    "data",
    "ldapDetail"
})
public class RuntimeData {

    // namespace = "" keeps these child elements unqualified, even though the type itself is
    // declared in a named namespace.
    @XmlElement(namespace = "", required = true)
    protected List<KeyValuePair> data;
    @XmlElement(name = "ldap-detail", namespace = "", required = true)
    protected List<LdapDetail> ldapDetail;

    public List<KeyValuePair> getData() {
        if (data == null) {
            data = new ArrayList<KeyValuePair>();
        }
        return data;
    }

    public List<LdapDetail> getLdapDetail() {
        if (ldapDetail == null) {
            ldapDetail = new ArrayList<LdapDetail>();
        }
        return ldapDetail;
    }

}
