package com.rallavex.products.userauthentication.configuration.generated.platform;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for server-configuration complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "server-configuration", namespace = "http://rallavex.com/products/userauthentication/common/configuration", propOrder = {
    "activeEndpoints"
})
public class ServerConfiguration {

    @XmlElement(name = "active-endpoints", required = true)
    protected ServerConfiguration.ActiveEndpoints activeEndpoints;

    /**
     * Gets the value of the activeEndpoints property.
     * 
     * @return
     *     possible object is
     *     {@link ServerConfiguration.ActiveEndpoints }
     *     
     */
    public ServerConfiguration.ActiveEndpoints getActiveEndpoints() {
        return activeEndpoints;
    }

    /**
     * Sets the value of the activeEndpoints property.
     * 
     * @param value
     *     allowed object is
     *     {@link ServerConfiguration.ActiveEndpoints }
     *     
     */
    public void setActiveEndpoints(ServerConfiguration.ActiveEndpoints value) {
        this.activeEndpoints = value;
    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "endpoint"
    })
    public static class ActiveEndpoints {

        @XmlElement(namespace = "http://rallavex.com/products/userauthentication/common/configuration", required = true)
        protected List<ServerConfiguration.ActiveEndpoints.Endpoint> endpoint;

        /**
         * Gets the value of the endpoint property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the endpoint property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getEndpoint().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link ServerConfiguration.ActiveEndpoints.Endpoint }
         * 
         * 
         */
        public List<ServerConfiguration.ActiveEndpoints.Endpoint> getEndpoint() {
            if (endpoint == null) {
                endpoint = new ArrayList<ServerConfiguration.ActiveEndpoints.Endpoint>();
            }
            return this.endpoint;
        }


        /**
         * <p>Java class for anonymous complex type.
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class Endpoint
            extends com.rallavex.products.userauthentication.configuration.generated.platform.Endpoint
        {


        }

    }

}
