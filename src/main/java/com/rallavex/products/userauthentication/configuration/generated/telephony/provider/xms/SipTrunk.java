package com.rallavex.products.userauthentication.configuration.generated.telephony.provider.xms;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for sip-trunk complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="sip-trunk">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="source-uri" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded"/>
 *         &lt;element name="sip-translation">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="prepend" type="{http://www.w3.org/2001/XMLSchema}string" default="sip:"/>
 *                   &lt;element name="append" type="{http://www.w3.org/2001/XMLSchema}string" default="@siptrunk.com"/>
 *                   &lt;element name="regular-expressions">
 *                     &lt;complexType>
 *                       &lt;complexContent>
 *                         &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                           &lt;sequence maxOccurs="unbounded" minOccurs="0">
 *                             &lt;element name="expression">
 *                               &lt;complexType>
 *                                 &lt;complexContent>
 *                                   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                                     &lt;attribute name="search" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *                                     &lt;attribute name="replace" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *                                   &lt;/restriction>
 *                                 &lt;/complexContent>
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
 *         &lt;element name="timeouts">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="connection-secs" type="{http://www.w3.org/2001/XMLSchema}int" default="20"/>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *         &lt;element name="service-assurance" minOccurs="0">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element ref="method" maxOccurs="unbounded"/>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *       &lt;/sequence>
 *       &lt;attribute name="identifier" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="active" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "sip-trunk", propOrder = {
    "sourceUri",
    "sipTranslation",
    "timeouts",
    "serviceAssurance"
})
public class SipTrunk {

    @XmlElement(name = "source-uri", required = true)
    protected List<String> sourceUri;
    @XmlElement(name = "sip-translation", required = true)
    protected SipTranslation sipTranslation;
    @XmlElement(required = true)
    protected Timeouts timeouts;
    @XmlElement(name = "service-assurance")
    protected ServiceAssurance serviceAssurance;
    @XmlAttribute(name = "identifier", required = true)
    protected String identifier;
    @XmlAttribute(name = "active")
    protected Boolean active;

    /**
     * Gets the value of the sourceUri property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the sourceUri property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSourceUri().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getSourceUri() {
        if (sourceUri == null) {
            sourceUri = new ArrayList<String>();
        }
        return this.sourceUri;
    }

    /**
     * Gets the value of the sipTranslation property.
     * 
     * @return
     *     possible object is
     *     {@link SipTranslation }
     *     
     */
    public SipTranslation getSipTranslation() {
        return sipTranslation;
    }

    /**
     * Sets the value of the sipTranslation property.
     * 
     * @param value
     *     allowed object is
     *     {@link SipTranslation }
     *     
     */
    public void setSipTranslation(SipTranslation value) {
        this.sipTranslation = value;
    }

    /**
     * Gets the value of the timeouts property.
     * 
     * @return
     *     possible object is
     *     {@link Timeouts }
     *     
     */
    public Timeouts getTimeouts() {
        return timeouts;
    }

    /**
     * Sets the value of the timeouts property.
     * 
     * @param value
     *     allowed object is
     *     {@link Timeouts }
     *     
     */
    public void setTimeouts(Timeouts value) {
        this.timeouts = value;
    }

    /**
     * Gets the value of the serviceAssurance property.
     * 
     * @return
     *     possible object is
     *     {@link ServiceAssurance }
     *     
     */
    public ServiceAssurance getServiceAssurance() {
        return serviceAssurance;
    }

    /**
     * Sets the value of the serviceAssurance property.
     * 
     * @param value
     *     allowed object is
     *     {@link ServiceAssurance }
     *     
     */
    public void setServiceAssurance(ServiceAssurance value) {
        this.serviceAssurance = value;
    }

    /**
     * Gets the value of the identifier property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIdentifier() {
        return identifier;
    }

    /**
     * Sets the value of the identifier property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIdentifier(String value) {
        this.identifier = value;
    }

    /**
     * Gets the value of the active property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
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
     * @param value
     *     allowed object is
     *     {@link Boolean }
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
     *       &lt;sequence>
     *         &lt;element ref="method" maxOccurs="unbounded"/>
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
        "method"
    })
    public static class ServiceAssurance {

        @XmlElement(required = true)
        protected List<AssuranceMethod> method;

        /**
         * Gets the value of the method property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the method property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getMethod().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link AssuranceMethod }
         * 
         * 
         */
        public List<AssuranceMethod> getMethod() {
            if (method == null) {
                method = new ArrayList<AssuranceMethod>();
            }
            return this.method;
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
     *         &lt;element name="prepend" type="{http://www.w3.org/2001/XMLSchema}string" default="sip:"/>
     *         &lt;element name="append" type="{http://www.w3.org/2001/XMLSchema}string" default="@siptrunk.com"/>
     *         &lt;element name="regular-expressions">
     *           &lt;complexType>
     *             &lt;complexContent>
     *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *                 &lt;sequence maxOccurs="unbounded" minOccurs="0">
     *                   &lt;element name="expression">
     *                     &lt;complexType>
     *                       &lt;complexContent>
     *                         &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *                           &lt;attribute name="search" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
     *                           &lt;attribute name="replace" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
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
    @XmlType(name = "", propOrder = {
        "prepend",
        "append",
        "regularExpressions"
    })
    public static class SipTranslation {

        @XmlElement(required = true, defaultValue = "sip:")
        protected String prepend;
        @XmlElement(required = true, defaultValue = "@siptrunk.com")
        protected String append;
        @XmlElement(name = "regular-expressions")
        protected RegularExpressions regularExpressions;

        /**
         * Gets the value of the prepend property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getPrepend() {
            return prepend;
        }

        /**
         * Sets the value of the prepend property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setPrepend(String value) {
            this.prepend = value;
        }

        /**
         * Gets the value of the append property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getAppend() {
            return append;
        }

        /**
         * Sets the value of the append property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setAppend(String value) {
            this.append = value;
        }

        /**
         * Gets the value of the regularExpressions property.
         * 
         * @return
         *     possible object is
         *     {@link RegularExpressions }
         *     
         */
        public RegularExpressions getRegularExpressions() {
            return regularExpressions;
        }

        /**
         * Sets the value of the regularExpressions property.
         * 
         * @param value
         *     allowed object is
         *     {@link RegularExpressions }
         *     
         */
        public void setRegularExpressions(RegularExpressions value) {
            this.regularExpressions = value;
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
         *       &lt;sequence maxOccurs="unbounded" minOccurs="0">
         *         &lt;element name="expression">
         *           &lt;complexType>
         *             &lt;complexContent>
         *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *                 &lt;attribute name="search" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
         *                 &lt;attribute name="replace" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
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
            "expression"
        })
        public static class RegularExpressions {

            @XmlElement(required = true)
            protected List<Expression> expression;

            /**
             * Gets the value of the expression property.
             * 
             * <p>
             * This accessor method returns a reference to the live list,
             * not a snapshot. Therefore any modification you make to the
             * returned list will be present inside the JAXB object.
             * This is why there is not a <CODE>set</CODE> method for the expression property.
             * 
             * <p>
             * For example, to add a new item, do as follows:
             * <pre>
             *    getExpression().add(newItem);
             * </pre>
             * 
             * 
             * <p>
             * Objects of the following type(s) are allowed in the list
             * {@link Expression }
             * 
             * 
             */
            public List<Expression> getExpression() {
                if (expression == null) {
                    expression = new ArrayList<Expression>();
                }
                return this.expression;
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
             *       &lt;attribute name="search" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
             *       &lt;attribute name="replace" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
             *     &lt;/restriction>
             *   &lt;/complexContent>
             * &lt;/complexType>
             * </pre>
             * 
             * 
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "")
            public static class Expression {

                @XmlAttribute(name = "search", required = true)
                protected String search;
                @XmlAttribute(name = "replace", required = true)
                protected String replace;

                /**
                 * Gets the value of the search property.
                 * 
                 * @return
                 *     possible object is
                 *     {@link String }
                 *     
                 */
                public String getSearch() {
                    return search;
                }

                /**
                 * Sets the value of the search property.
                 * 
                 * @param value
                 *     allowed object is
                 *     {@link String }
                 *     
                 */
                public void setSearch(String value) {
                    this.search = value;
                }

                /**
                 * Gets the value of the replace property.
                 * 
                 * @return
                 *     possible object is
                 *     {@link String }
                 *     
                 */
                public String getReplace() {
                    return replace;
                }

                /**
                 * Sets the value of the replace property.
                 * 
                 * @param value
                 *     allowed object is
                 *     {@link String }
                 *     
                 */
                public void setReplace(String value) {
                    this.replace = value;
                }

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
     *         &lt;element name="connection-secs" type="{http://www.w3.org/2001/XMLSchema}int" default="20"/>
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
        "connectionSecs"
    })
    public static class Timeouts {

        @XmlElement(name = "connection-secs", defaultValue = "20")
        protected int connectionSecs;

        /**
         * Gets the value of the connectionSecs property.
         * 
         */
        public int getConnectionSecs() {
            return connectionSecs;
        }

        /**
         * Sets the value of the connectionSecs property.
         * 
         */
        public void setConnectionSecs(int value) {
            this.connectionSecs = value;
        }

    }

}
