package com.rallavex.products.userauthentication.configuration.generated.platform.bydata;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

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
 *         &lt;element ref="{}client-service-definitions"/>
 *         &lt;element ref="{}runtime-configuration"/>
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
    "clientServiceDefinitions",
    "runtimeConfiguration"
})
@XmlRootElement(name = "bydata-configuration")
public class BydataConfiguration {

    @XmlElement(name = "client-service-definitions", required = true)
    protected ClientServiceDefinitions clientServiceDefinitions;
    @XmlElement(name = "runtime-configuration", required = true)
    protected RuntimeConfiguration runtimeConfiguration;

    /**
     * Gets the value of the clientServiceDefinitions property.
     * 
     * @return
     *     possible object is
     *     {@link ClientServiceDefinitions }
     *     
     */
    public ClientServiceDefinitions getClientServiceDefinitions() {
        return clientServiceDefinitions;
    }

    /**
     * Sets the value of the clientServiceDefinitions property.
     * 
     * @param value
     *     allowed object is
     *     {@link ClientServiceDefinitions }
     *     
     */
    public void setClientServiceDefinitions(ClientServiceDefinitions value) {
        this.clientServiceDefinitions = value;
    }

    /**
     * Gets the value of the runtimeConfiguration property.
     * 
     * @return
     *     possible object is
     *     {@link RuntimeConfiguration }
     *     
     */
    public RuntimeConfiguration getRuntimeConfiguration() {
        return runtimeConfiguration;
    }

    /**
     * Sets the value of the runtimeConfiguration property.
     * 
     * @param value
     *     allowed object is
     *     {@link RuntimeConfiguration }
     *     
     */
    public void setRuntimeConfiguration(RuntimeConfiguration value) {
        this.runtimeConfiguration = value;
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
     *         &lt;element ref="{}service-definition" maxOccurs="unbounded"/>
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
        "serviceDefinition"
    })
    public static class ClientServiceDefinitions {

        @XmlElement(name = "service-definition", required = true)
        protected List<ClientServiceDefinition> serviceDefinition;

        /**
         * Gets the value of the serviceDefinition property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the serviceDefinition property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getServiceDefinition().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link ClientServiceDefinition }
         * 
         * 
         */
        public List<ClientServiceDefinition> getServiceDefinition() {
            if (serviceDefinition == null) {
                serviceDefinition = new ArrayList<ClientServiceDefinition>();
            }
            return this.serviceDefinition;
        }

    }

}
