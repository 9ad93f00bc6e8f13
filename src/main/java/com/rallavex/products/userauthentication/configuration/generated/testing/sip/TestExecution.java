package com.rallavex.products.userauthentication.configuration.generated.testing.sip;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for test-execution complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "test-execution", namespace = "http://rallavex.com/products/userauthentication/server/test/sip/configuration", propOrder = {
    "tests",
    "bycallService"
})
public class TestExecution {

    @XmlElement(required = true)
    protected Tests tests;
    @XmlElement(name = "bycall-service", required = true)
    protected BycallService bycallService;

    /**
     * Gets the value of the tests property.
     *
     * @return
     *     possible object is
     *     {@link Tests }
     *
     */
    public Tests getTests() {
        return tests;
    }

    /**
     * Sets the value of the tests property.
     * 
     * @param value
     *     allowed object is
     *     {@link Tests }
     *     
     */
    public void setTests(Tests value) {
        this.tests = value;
    }

    /**
     * Gets the value of the bycallService property.
     * 
     * @return
     *     possible object is
     *     {@link BycallService }
     *     
     */
    public BycallService getBycallService() {
        return bycallService;
    }

    /**
     * Sets the value of the bycallService property.
     * 
     * @param value
     *     allowed object is
     *     {@link BycallService }
     *     
     */
    public void setBycallService(BycallService value) {
        this.bycallService = value;
    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "endpoint"
    })
    public static class BycallService {

        @XmlElement(required = true)
        protected List<String> endpoint;
        @XmlAttribute(name = "client-identifier", required = true)
        protected String clientIdentifier;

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
         * {@link String }
         *
         *
         */
        public List<String> getEndpoint() {
            if (endpoint == null) {
                endpoint = new ArrayList<String>();
            }
            return this.endpoint;
        }

        /**
         * Gets the value of the clientIdentifier property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getClientIdentifier() {
            return clientIdentifier;
        }

        /**
         * Sets the value of the clientIdentifier property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setClientIdentifier(String value) {
            this.clientIdentifier = value;
        }

    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "numberConcurrentExecutions",
        "totalExecutions"
    })
    public static class Tests {

        @XmlElement(name = "number-concurrent-executions", defaultValue = "1")
        protected int numberConcurrentExecutions;
        @XmlElement(name = "total-executions")
        protected int totalExecutions;

        /**
         * Gets the value of the numberConcurrentExecutions property.
         * 
         */
        public int getNumberConcurrentExecutions() {
            return numberConcurrentExecutions;
        }

        /**
         * Sets the value of the numberConcurrentExecutions property.
         * 
         */
        public void setNumberConcurrentExecutions(int value) {
            this.numberConcurrentExecutions = value;
        }

        /**
         * Gets the value of the totalExecutions property.
         * 
         */
        public int getTotalExecutions() {
            return totalExecutions;
        }

        /**
         * Sets the value of the totalExecutions property.
         * 
         */
        public void setTotalExecutions(int value) {
            this.totalExecutions = value;
        }

    }

}
