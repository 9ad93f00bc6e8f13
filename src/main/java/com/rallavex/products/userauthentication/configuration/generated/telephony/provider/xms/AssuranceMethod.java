package com.rallavex.products.userauthentication.configuration.generated.telephony.provider.xms;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for the global element method (a service assurance method of a sip-trunk).
 * <p>
 * <pre>
 * &lt;element name="method">
 *   &lt;complexType>
 *     &lt;sequence>
 *       &lt;element name="sip-account">
 *         &lt;complexType>
 *           &lt;sequence>
 *             &lt;element name="username" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *             &lt;element name="password" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *           &lt;/sequence>
 *         &lt;/complexType>
 *       &lt;/element>
 *     &lt;/sequence>
 *   &lt;/complexType>
 * &lt;/element>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "sipAccount"
})
@XmlRootElement(name = "method")
public class AssuranceMethod {

    @XmlElement(name = "sip-account", required = true)
    protected SipAccount sipAccount;


    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "username",
        "password"
    })
    public static class SipAccount {

        @XmlElement(required = true)
        protected String username;
        @XmlElement(required = true)
        protected String password;

    }

}
