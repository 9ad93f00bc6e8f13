package com.rallavex.products.userauthentication.configuration.generated.testing.sip;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * Runtime section.  Properties that are used in Java at run-time
 * 				to setup the test.
 * 
 * <p>Java class for runtime complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="runtime">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="servlet-endpoint">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="enable" type="{http://www.w3.org/2001/XMLSchema}boolean" default="true"/>
 *                   &lt;element name="bind-port" type="{http://www.w3.org/2001/XMLSchema}int" default="7070"/>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *         &lt;element name="sip-clients">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="configuration">
 *                     &lt;complexType>
 *                       &lt;complexContent>
 *                         &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                           &lt;sequence>
 *                             &lt;element ref="sip-trunk"/>
 *                             &lt;element name="bind-ipaddress" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                             &lt;element name="factory-class" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                             &lt;element ref="sip-client" maxOccurs="unbounded"/>
 *                           &lt;/sequence>
 *                         &lt;/restriction>
 *                       &lt;/complexContent>
 *                     &lt;/complexType>
 *                   &lt;/element>
 *                   &lt;element name="behaviour">
 *                     &lt;complexType>
 *                       &lt;complexContent>
 *                         &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                           &lt;sequence>
 *                             &lt;element name="active-behaviour" maxOccurs="unbounded">
 *                               &lt;complexType>
 *                                 &lt;simpleContent>
 *                                   &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>string">
 *                                     &lt;attribute name="distribution" use="required" type="{http://www.w3.org/2001/XMLSchema}int" />
 *                                   &lt;/extension>
 *                                 &lt;/simpleContent>
 *                               &lt;/complexType>
 *                             &lt;/element>
 *                           &lt;/sequence>
 *                         &lt;/restriction>
 *                       &lt;/complexContent>
 *                     &lt;/complexType>
 *                   &lt;/element>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *         &lt;element name="test-execution">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *         &lt;element name="telephony-server">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="rabbitmq-account">
 *                     &lt;complexType>
 *                       &lt;complexContent>
 *                         &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                           &lt;sequence>
 *                             &lt;element name="username" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                             &lt;element name="password" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                           &lt;/sequence>
 *                           &lt;attribute name="bind-address" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *                         &lt;/restriction>
 *                       &lt;/complexContent>
 *                     &lt;/complexType>
 *                   &lt;/element>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "runtime", namespace = "http://rallavex.com/products/userauthentication/server/test/sip/configuration", propOrder = {
    "servletEndpoint",
    "sipClients",
    "testExecution",
    "telephonyServer"
})
public class Runtime {

    @XmlElement(name = "servlet-endpoint", required = true)
    protected Runtime.ServletEndpoint servletEndpoint;
    @XmlElement(name = "sip-clients", required = true)
    protected Runtime.SipClients sipClients;
    @XmlElement(name = "test-execution", required = true)
    protected Runtime.TestExecution testExecution;
    @XmlElement(name = "telephony-server", required = true)
    protected Runtime.TelephonyServer telephonyServer;

    /**
     * Gets the value of the servletEndpoint property.
     * 
     * @return
     *     possible object is
     *     {@link Runtime.ServletEndpoint }
     *     
     */
    public Runtime.ServletEndpoint getServletEndpoint() {
        return servletEndpoint;
    }

    /**
     * Sets the value of the servletEndpoint property.
     * 
     * @param value
     *     allowed object is
     *     {@link Runtime.ServletEndpoint }
     *     
     */
    public void setServletEndpoint(Runtime.ServletEndpoint value) {
        this.servletEndpoint = value;
    }

    /**
     * Gets the value of the sipClients property.
     * 
     * @return
     *     possible object is
     *     {@link Runtime.SipClients }
     *     
     */
    public Runtime.SipClients getSipClients() {
        return sipClients;
    }

    /**
     * Sets the value of the sipClients property.
     * 
     * @param value
     *     allowed object is
     *     {@link Runtime.SipClients }
     *     
     */
    public void setSipClients(Runtime.SipClients value) {
        this.sipClients = value;
    }

    /**
     * Gets the value of the testExecution property.
     * 
     * @return
     *     possible object is
     *     {@link Runtime.TestExecution }
     *     
     */
    public Runtime.TestExecution getTestExecution() {
        return testExecution;
    }

    /**
     * Sets the value of the testExecution property.
     * 
     * @param value
     *     allowed object is
     *     {@link Runtime.TestExecution }
     *     
     */
    public void setTestExecution(Runtime.TestExecution value) {
        this.testExecution = value;
    }

    /**
     * Gets the value of the telephonyServer property.
     * 
     * @return
     *     possible object is
     *     {@link Runtime.TelephonyServer }
     *     
     */
    public Runtime.TelephonyServer getTelephonyServer() {
        return telephonyServer;
    }

    /**
     * Sets the value of the telephonyServer property.
     * 
     * @param value
     *     allowed object is
     *     {@link Runtime.TelephonyServer }
     *     
     */
    public void setTelephonyServer(Runtime.TelephonyServer value) {
        this.telephonyServer = value;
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
     *         &lt;element name="enable" type="{http://www.w3.org/2001/XMLSchema}boolean" default="true"/>
     *         &lt;element name="bind-port" type="{http://www.w3.org/2001/XMLSchema}int" default="7070"/>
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
        "enable",
        "bindPort"
    })
    public static class ServletEndpoint {

        @XmlElement(defaultValue = "true")
        protected boolean enable;
        @XmlElement(name = "bind-port", defaultValue = "7070")
        protected int bindPort;

        /**
         * Gets the value of the enable property.
         * 
         */
        public boolean isEnable() {
            return enable;
        }

        /**
         * Sets the value of the enable property.
         * 
         */
        public void setEnable(boolean value) {
            this.enable = value;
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
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element name="configuration">
     *           &lt;complexType>
     *             &lt;complexContent>
     *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *                 &lt;sequence>
     *                   &lt;element ref="sip-trunk"/>
     *                   &lt;element name="bind-ipaddress" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *                   &lt;element name="factory-class" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *                   &lt;element ref="sip-client" maxOccurs="unbounded"/>
     *                 &lt;/sequence>
     *               &lt;/restriction>
     *             &lt;/complexContent>
     *           &lt;/complexType>
     *         &lt;/element>
     *         &lt;element name="behaviour">
     *           &lt;complexType>
     *             &lt;complexContent>
     *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *                 &lt;sequence>
     *                   &lt;element name="active-behaviour" maxOccurs="unbounded">
     *                     &lt;complexType>
     *                       &lt;simpleContent>
     *                         &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>string">
     *                           &lt;attribute name="distribution" use="required" type="{http://www.w3.org/2001/XMLSchema}int" />
     *                         &lt;/extension>
     *                       &lt;/simpleContent>
     *                     &lt;/complexType>
     *                   &lt;/element>
     *                 &lt;/sequence>
     *               &lt;/restriction>
     *             &lt;/complexContent>
     *           &lt;/complexType>
     *         &lt;/element>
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
        "configuration",
        "behaviour"
    })
    public static class SipClients {

        @XmlElement(required = true)
        protected Runtime.SipClients.Configuration configuration;
        @XmlElement(required = true)
        protected Runtime.SipClients.Behaviour behaviour;

        /**
         * Gets the value of the configuration property.
         * 
         * @return
         *     possible object is
         *     {@link Runtime.SipClients.Configuration }
         *     
         */
        public Runtime.SipClients.Configuration getConfiguration() {
            return configuration;
        }

        /**
         * Sets the value of the configuration property.
         * 
         * @param value
         *     allowed object is
         *     {@link Runtime.SipClients.Configuration }
         *     
         */
        public void setConfiguration(Runtime.SipClients.Configuration value) {
            this.configuration = value;
        }

        /**
         * Gets the value of the behaviour property.
         * 
         * @return
         *     possible object is
         *     {@link Runtime.SipClients.Behaviour }
         *     
         */
        public Runtime.SipClients.Behaviour getBehaviour() {
            return behaviour;
        }

        /**
         * Sets the value of the behaviour property.
         * 
         * @param value
         *     allowed object is
         *     {@link Runtime.SipClients.Behaviour }
         *     
         */
        public void setBehaviour(Runtime.SipClients.Behaviour value) {
            this.behaviour = value;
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
         *         &lt;element name="active-behaviour" maxOccurs="unbounded">
         *           &lt;complexType>
         *             &lt;simpleContent>
         *               &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>string">
         *                 &lt;attribute name="distribution" use="required" type="{http://www.w3.org/2001/XMLSchema}int" />
         *               &lt;/extension>
         *             &lt;/simpleContent>
         *           &lt;/complexType>
         *         &lt;/element>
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
            "activeBehaviour"
        })
        public static class Behaviour {

            @XmlElement(name = "active-behaviour", required = true)
            protected List<Runtime.SipClients.Behaviour.ActiveBehaviour> activeBehaviour;

            /**
             * Gets the value of the activeBehaviour property.
             * 
             * <p>This accessor method returns a reference to the live list,
             * not a snapshot. Therefore any modification you make to the
             * returned list will be present inside the JAXB object.
             * This is why there is not a <CODE>set</CODE> method for the activeBehaviour property.
             * 
             * <p>For example, to add a new item, do as follows:
             * <pre>
             *    getActiveBehaviour().add(newItem);
             * </pre>
             * 
             * 
             * <p>Objects of the following type(s) are allowed in the list
             * {@link Runtime.SipClients.Behaviour.ActiveBehaviour }
             * 
             * 
             */
            public List<Runtime.SipClients.Behaviour.ActiveBehaviour> getActiveBehaviour() {
                if (activeBehaviour == null) {
                    activeBehaviour = new ArrayList<Runtime.SipClients.Behaviour.ActiveBehaviour>();
                }
                return this.activeBehaviour;
            }


            /**
             * <p>Java class for anonymous complex type.
             * 
             * <p>The following schema fragment specifies the expected content contained within this class.
             * 
             * <pre>
             * &lt;complexType>
             *   &lt;simpleContent>
             *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>string">
             *       &lt;attribute name="distribution" use="required" type="{http://www.w3.org/2001/XMLSchema}int" />
             *     &lt;/extension>
             *   &lt;/simpleContent>
             * &lt;/complexType>
             * </pre>
             * 
             * 
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {
                "value"
            })
            public static class ActiveBehaviour {

                @XmlValue
                protected String value;
                @XmlAttribute(name = "distribution", required = true)
                protected int distribution;

                /**
                 * Gets the value of the value property.
                 * 
                 * @return
                 *     possible object is
                 *     {@link String }
                 *     
                 */
                public String getValue() {
                    return value;
                }

                /**
                 * Sets the value of the value property.
                 * 
                 * @param value
                 *     allowed object is
                 *     {@link String }
                 *     
                 */
                public void setValue(String value) {
                    this.value = value;
                }

                /**
                 * Gets the value of the distribution property.
                 * 
                 */
                public int getDistribution() {
                    return distribution;
                }

                /**
                 * Sets the value of the distribution property.
                 * 
                 */
                public void setDistribution(int value) {
                    this.distribution = value;
                }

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
         *         &lt;element ref="sip-trunk"/>
         *         &lt;element name="bind-ipaddress" type="{http://www.w3.org/2001/XMLSchema}string"/>
         *         &lt;element name="factory-class" type="{http://www.w3.org/2001/XMLSchema}string"/>
         *         &lt;element ref="sip-client" maxOccurs="unbounded"/>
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
            "sipTrunk",
            "bindIpaddress",
            "factoryClass",
            "sipClient"
        })
        public static class Configuration {

            @XmlElement(name = "sip-trunk", required = true)
            protected SipTrunk sipTrunk;
            @XmlElement(name = "bind-ipaddress", required = true)
            protected String bindIpaddress;
            @XmlElement(name = "factory-class", required = true)
            protected String factoryClass;
            @XmlElement(name = "sip-client", required = true)
            protected List<SipClient> sipClient;

            /**
             * Gets the value of the sipTrunk property.
             * 
             * @return
             *     possible object is
             *     {@link SipTrunk }
             *     
             */
            public SipTrunk getSipTrunk() {
                return sipTrunk;
            }

            /**
             * Sets the value of the sipTrunk property.
             * 
             * @param value
             *     allowed object is
             *     {@link SipTrunk }
             *     
             */
            public void setSipTrunk(SipTrunk value) {
                this.sipTrunk = value;
            }

            /**
             * Gets the value of the bindIpaddress property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getBindIpaddress() {
                return bindIpaddress;
            }

            /**
             * Sets the value of the bindIpaddress property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setBindIpaddress(String value) {
                this.bindIpaddress = value;
            }

            /**
             * Gets the value of the factoryClass property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getFactoryClass() {
                return factoryClass;
            }

            /**
             * Sets the value of the factoryClass property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setFactoryClass(String value) {
                this.factoryClass = value;
            }

            /**
             * Gets the value of the sipClient property.
             * 
             * <p>This accessor method returns a reference to the live list,
             * not a snapshot. Therefore any modification you make to the
             * returned list will be present inside the JAXB object.
             * This is why there is not a <CODE>set</CODE> method for the sipClient property.
             * 
             * <p>For example, to add a new item, do as follows:
             * <pre>
             *    getSipClient().add(newItem);
             * </pre>
             * 
             * 
             * <p>Objects of the following type(s) are allowed in the list
             * {@link SipClient }
             * 
             * 
             */
            public List<SipClient> getSipClient() {
                if (sipClient == null) {
                    sipClient = new ArrayList<SipClient>();
                }
                return this.sipClient;
            }

        }

    }


    /**
     * Specifies all properties that will be used to run the
     * 						test cases.
     * 
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class TestExecution {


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
     *         &lt;element name="rabbitmq-account">
     *           &lt;complexType>
     *             &lt;complexContent>
     *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *                 &lt;sequence>
     *                   &lt;element name="username" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *                   &lt;element name="password" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *                 &lt;/sequence>
     *                 &lt;attribute name="bind-address" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
     *               &lt;/restriction>
     *             &lt;/complexContent>
     *           &lt;/complexType>
     *         &lt;/element>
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
        "rabbitmqAccount"
    })
    public static class TelephonyServer {

        @XmlElement(name = "rabbitmq-account", required = true)
        protected Runtime.TelephonyServer.RabbitmqAccount rabbitmqAccount;

        /**
         * Gets the value of the rabbitmqAccount property.
         * 
         * @return
         *     possible object is
         *     {@link Runtime.TelephonyServer.RabbitmqAccount }
         *     
         */
        public Runtime.TelephonyServer.RabbitmqAccount getRabbitmqAccount() {
            return rabbitmqAccount;
        }

        /**
         * Sets the value of the rabbitmqAccount property.
         * 
         * @param value
         *     allowed object is
         *     {@link Runtime.TelephonyServer.RabbitmqAccount }
         *     
         */
        public void setRabbitmqAccount(Runtime.TelephonyServer.RabbitmqAccount value) {
            this.rabbitmqAccount = value;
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
         *         &lt;element name="username" type="{http://www.w3.org/2001/XMLSchema}string"/>
         *         &lt;element name="password" type="{http://www.w3.org/2001/XMLSchema}string"/>
         *       &lt;/sequence>
         *       &lt;attribute name="bind-address" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
         *     &lt;/restriction>
         *   &lt;/complexContent>
         * &lt;/complexType>
         * </pre>
         * 
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "username",
            "password"
        })
        public static class RabbitmqAccount {

            @XmlElement(required = true)
            protected String username;
            @XmlElement(required = true)
            protected String password;
            @XmlAttribute(name = "bind-address", required = true)
            protected String bindAddress;

            /**
             * Gets the value of the username property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getUsername() {
                return username;
            }

            /**
             * Sets the value of the username property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setUsername(String value) {
                this.username = value;
            }

            /**
             * Gets the value of the password property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getPassword() {
                return password;
            }

            /**
             * Sets the value of the password property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setPassword(String value) {
                this.password = value;
            }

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

        }

    }

}
