package com.rallavex.products.userauthentication.configuration.generated.platform;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "endpoint", namespace = "http://rallavex.com/products/userauthentication/common/configuration", propOrder = {
    "type",
    "deploymentIdentifier",
    "serviceIdentifier",
    "connection",
    "configuration",
    "runtimeData"
})
@XmlSeeAlso({
    ServerConfiguration.ActiveEndpoints.Endpoint.class
})
public class Endpoint {

    @XmlElement(required = true)
    @XmlSchemaType(name = "NCName")
    protected EndpointType type;
    @XmlElement(name = "deployment-identifier", required = true)
    protected String deploymentIdentifier;
    @XmlElement(name = "service-identifier", required = true)
    protected String serviceIdentifier;
    @XmlElement(required = true)
    protected Connection connection;
    @XmlElement(required = true)
    protected Configuration configuration;
    @XmlElement(name = "runtime-data")
    protected RuntimeData runtimeData;
    @XmlAttribute(name = "active")
    protected Boolean active;

    /**
     * Gets the value of the type property.
     * 
     * @return
     *     possible object is
     *     {@link EndpointType }
     *     
     */
    public EndpointType getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     * 
     * @param value
     *     allowed object is
     *     {@link EndpointType }
     *     
     */
    public void setType(EndpointType value) {
        this.type = value;
    }

    /**
     * Gets the value of the deploymentIdentifier property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDeploymentIdentifier() {
        return deploymentIdentifier;
    }

    /**
     * Sets the value of the deploymentIdentifier property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDeploymentIdentifier(String value) {
        this.deploymentIdentifier = value;
    }

    /**
     * Gets the value of the serviceIdentifier property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getServiceIdentifier() {
        return serviceIdentifier;
    }

    /**
     * Sets the value of the serviceIdentifier property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setServiceIdentifier(String value) {
        this.serviceIdentifier = value;
    }

    /**
     * Gets the value of the connection property.
     * 
     * @return
     *     possible object is
     *     {@link Endpoint.Connection }
     *     
     */
    public Connection getConnection() {
        return connection;
    }

    /**
     * Sets the value of the connection property.
     * 
     * @param value
     *     allowed object is
     *     {@link Endpoint.Connection }
     *     
     */
    public void setConnection(Connection value) {
        this.connection = value;
    }

    /**
     * Gets the value of the configuration property.
     * 
     * @return
     *     possible object is
     *     {@link Endpoint.Configuration }
     *     
     */
    public Configuration getConfiguration() {
        return configuration;
    }

    /**
     * Sets the value of the configuration property.
     * 
     * @param value
     *     allowed object is
     *     {@link Endpoint.Configuration }
     *     
     */
    public void setConfiguration(Configuration value) {
        this.configuration = value;
    }

    /**
     * Gets the value of the runtimeData property.
     * 
     * @return
     *     possible object is
     *     {@link Endpoint.RuntimeData }
     *     
     */
    public RuntimeData getRuntimeData() {
        return runtimeData;
    }

    /**
     * Sets the value of the runtimeData property.
     * 
     * @param value
     *     allowed object is
     *     {@link Endpoint.RuntimeData }
     *     
     */
    public void setRuntimeData(RuntimeData value) {
        this.runtimeData = value;
    }

    /**
     * Gets the value of the active property.
     * 
     */
    public boolean isActive() {
        if (active == null) {
            return true;
        } else {
            return active;
        }
    }

    /**
     * Sets the value of the active property.
     * 
     */
    public void setActive(Boolean value) {
        this.active = value;
    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;choice>
     *         &lt;element ref="{http://rallavex.com/products/userauthentication/common/configuration}jaxrs"/>
     *         &lt;element ref="{http://rallavex.com/products/userauthentication/common/configuration}ssl"/>
     *         &lt;element ref="{http://rallavex.com/products/userauthentication/common/configuration}audio-management"/>
     *       &lt;/choice>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "jaxrs",
        "ssl",
        "audioManagement"
    })
    public static class Configuration {

        @XmlElement(namespace = "http://rallavex.com/products/userauthentication/common/configuration")
        protected Jaxrs jaxrs;
        @XmlElement(namespace = "http://rallavex.com/products/userauthentication/common/configuration")
        protected SslDetails ssl;
        @XmlElement(name = "audio-management", namespace = "http://rallavex.com/products/userauthentication/common/configuration")
        protected AmsService audioManagement;

        /**
         * Gets the value of the jaxrs property.
         * 
         * @return
         *     possible object is
         *     {@link JaxrsConfiguration }
         *     
         */
        public Jaxrs getJaxrs() {
            return jaxrs;
        }

        /**
         * Sets the value of the jaxrs property.
         * 
         * @param value
         *     allowed object is
         *     {@link JaxrsConfiguration }
         *     
         */
        public void setJaxrs(Jaxrs value) {
            this.jaxrs = value;
        }

        /**
         * Gets the value of the ssl property.
         * 
         * @return
         *     possible object is
         *     {@link SslDetails }
         *     
         */
        public SslDetails getSsl() {
            return ssl;
        }

        /**
         * Sets the value of the ssl property.
         * 
         * @param value
         *     allowed object is
         *     {@link SslDetails }
         *     
         */
        public void setSsl(SslDetails value) {
            this.ssl = value;
        }

        /**
         * Gets the value of the audioManagement property.
         * 
         * @return
         *     possible object is
         *     {@link AmsService }
         *     
         */
        public AmsService getAudioManagement() {
            return audioManagement;
        }

        /**
         * Sets the value of the audioManagement property.
         * 
         * @param value
         *     allowed object is
         *     {@link AmsService }
         *     
         */
        public void setAudioManagement(AmsService value) {
            this.audioManagement = value;
        }


        /**
         * <p>Java class for anonymous complex type.
         * 
         * <p>The following schema fragment specifies the expected content contained within this class.
         * 
         * <pre>
         * &lt;complexType>
         *   &lt;complexContent>
         *     &lt;extension base="{http://rallavex.com/products/userauthentication/common/configuration}jaxrs-configuration">
         *     &lt;/extension>
         *   &lt;/complexContent>
         * &lt;/complexType>
         * </pre>
         * 
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class Jaxrs
            extends JaxrsConfiguration
        {


        }

    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element ref="{http://rallavex.com/products/userauthentication/common/configuration}bind-address"/>
     *         &lt;element ref="{http://rallavex.com/products/userauthentication/common/configuration}bind-port" minOccurs="0"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "bindAddress",
        "bindPort"
    })
    public static class Connection {

        @XmlElement(name = "bind-address", namespace = "http://rallavex.com/products/userauthentication/common/configuration", required = true)
        protected String bindAddress;
        @XmlElement(name = "bind-port", namespace = "http://rallavex.com/products/userauthentication/common/configuration")
        protected int bindPort;

        /**
         * Gets the value of the bindAddress property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getBindAddress() {
            return bindAddress;
        }

        /**
         * Sets the value of the bindAddress property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setBindAddress(String value) {
            this.bindAddress = value;
        }

        /**
         * Gets the value of the bindPort property.
         * 
         */
        public int getBindPort() {
            return bindPort;
        }

        /**
         * Sets the value of the bindPort property.
         * 
         */
        public void setBindPort(int value) {
            this.bindPort = value;
        }

    }


    /**
     * The runtime data element
     *             represents a list of elements with key=value pairs
     * 
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element ref="{http://rallavex.com/products/userauthentication/common/configuration}key-value-pair" maxOccurs="unbounded"/>
     *         &lt;element ref="{http://rallavex.com/products/userauthentication/common/configuration}ldap-detail" maxOccurs="unbounded"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "data",
        "ldapDetail"
    })
    public static class RuntimeData {

        @XmlElement(name = "key-value-pair", namespace = "http://rallavex.com/products/userauthentication/common/configuration", required = true)
        protected List<KeyValuePair> data;
        @XmlElement(name = "ldap-detail", namespace = "http://rallavex.com/products/userauthentication/common/configuration", required = true)
        protected List<LdapDetail> ldapDetail;

        /**
         * Gets the value of the data property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the data property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getData().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link KeyValuePair }
         * 
         * 
         */
        public List<KeyValuePair> getData() {
            if (data == null) {
                data = new ArrayList<KeyValuePair>();
            }
            return this.data;
        }

        /**
         * Gets the value of the ldapDetail property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the ldapDetail property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getLdapDetail().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link LdapDetail }
         * 
         * 
         */
        public List<LdapDetail> getLdapDetail() {
            if (ldapDetail == null) {
                ldapDetail = new ArrayList<LdapDetail>();
            }
            return this.ldapDetail;
        }

    }

}
