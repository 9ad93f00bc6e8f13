package com.rallavex.products.userauthentication.configuration.generated.legacy.validserver;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "network-interface", namespace = "http://rallavex.com/products/valid/authserver/config/1", propOrder = {
        "allow"
})
@XmlSeeAlso({
        Service.Access.UseRallavexSocket.class
})
public class NetworkInterface {

    protected NetworkInterface.Allow allow;

    /**
     * Gets the value of the allow property.
     *
     * @return possible object is
     * {@link NetworkInterface.Allow }
     */
    public NetworkInterface.Allow getAllow() {
        return allow;
    }

    /**
     * Sets the value of the allow property.
     *
     * @param value allowed object is
     *              {@link NetworkInterface.Allow }
     */
    public void setAllow(NetworkInterface.Allow value) {
        this.allow = value;
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Allow {

        @XmlAttribute(name = "string-pattern", required = true)
        protected String stringPattern;
        @XmlAttribute(name = "match-type", required = true)
        protected SourceAddressMatchType matchType;
        @XmlAttribute(name = "routing-prefix")
        protected String routingPrefix;

        /**
         * Gets the value of the stringPattern property.
         *
         * @return possible object is
         * {@link String }
         */
        public String getStringPattern() {
            return stringPattern;
        }

        /**
         * Sets the value of the stringPattern property.
         *
         * @param value allowed object is
         *              {@link String }
         */
        public void setStringPattern(String value) {
            this.stringPattern = value;
        }

        /**
         * Gets the value of the matchType property.
         *
         * @return possible object is
         * {@link SourceAddressMatchType }
         */
        public SourceAddressMatchType getMatchType() {
            return matchType;
        }

        /**
         * Sets the value of the matchType property.
         *
         * @param value allowed object is
         *              {@link SourceAddressMatchType }
         */
        public void setMatchType(SourceAddressMatchType value) {
            this.matchType = value;
        }

        /**
         * Gets the value of the routingPrefix property.
         *
         * @return possible object is
         * {@link String }
         */
        public String getRoutingPrefix() {
            return routingPrefix;
        }

        /**
         * Sets the value of the routingPrefix property.
         *
         * @param value allowed object is
         *              {@link String }
         */
        public void setRoutingPrefix(String value) {
            this.routingPrefix = value;
        }

    }

}
