package com.rallavex.products.userauthentication.configuration.generated.encryption;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>Java class for service-endpoint complex type.</p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "service-endpoint", propOrder = {"endpoint"})
public class ServiceEndpoint {

    @XmlElement(required = true)
    protected Endpoint endpoint;

    /**
     * Gets the value of the endpoint property.
     *
     * @return possible object is {@link Endpoint }
     */
    public Endpoint getEndpoint() {
        return endpoint;
    }

    /**
     * Sets the value of the endpoint property.
     *
     * @param value allowed object is {@link Endpoint }
     */
    public void setEndpoint(Endpoint value) {
        this.endpoint = value;
    }


    /**
     * <p>Java class for anonymous complex type.</p>
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"value"})
    public static class Endpoint {

        @XmlValue
        protected String value;
        @XmlAttribute(name = "timeout-secs")
        protected Integer timeoutSecs;

        /**
         * Gets the value of the value property.
         *
         * @return possible object is {@link String }
         */
        public String getValue() {
            return value;
        }

        /**
         * Sets the value of the value property.
         *
         * @param value allowed object is {@link String }
         */
        public void setValue(String value) {
            this.value = value;
        }

        /**
         * Gets the value of the timeoutSecs property, 5 when unset.
         *
         * @return the timeout in seconds
         */
        public int getTimeoutSecs() {
            if( timeoutSecs == null ) {
                return  5;
            } else {
                return timeoutSecs;
            }
        }

        /**
         * Sets the value of the timeoutSecs property.
         *
         * @param value allowed object is {@link Integer }
         */
        public void setTimeoutSecs(Integer value) {
            this.timeoutSecs = value;
        }

    }

}
