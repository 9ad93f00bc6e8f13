package com.rallavex.products.userauthentication.configuration.generated.radius;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for anonymous complex type.
 * <p>
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="client" maxOccurs="unbounded"/>
 *         &lt;element name="runtime">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="ports">
 *                     &lt;complexType>
 *                       &lt;complexContent>
 *                         &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                           &lt;sequence>
 *                             &lt;element name="authentication" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *                             &lt;element name="accounting" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *                           &lt;/sequence>
 *                         &lt;/restriction>
 *                       &lt;/complexContent>
 *                     &lt;/complexType>
 *                   &lt;/element>
 *                 &lt;/sequence>
 *                 &lt;attribute name="request-timeout-ms" use="required" type="{http://www.w3.org/2001/XMLSchema}long" />
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * <p>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "client",
    "runtime"
})
@XmlRootElement(name = "radius-configuration", namespace = "http://rallavex.com/products/auth/radius/client/v1/")
public class RadiusConfiguration {

    @XmlElement(required = true)
    protected List<Client> client;
    @XmlElement(required = true)
    protected Runtime runtime;

    /**
     * Gets the value of the client property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the client property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getClient().add(newItem);
     * </pre>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list {@link Client }
     *
     */
    public List<Client> getClient() {
        if (client == null) {
            client = new ArrayList<Client>();
        }
        return this.client;
    }

    /**
     * Gets the value of the runtime property.
     *
     * @return possible object is {@link Runtime }
     */
    public Runtime getRuntime() {
        return runtime;
    }

    /**
     * Sets the value of the runtime property.
     *
     * @param value allowed object is {@link Runtime }
     */
    public void setRuntime(Runtime value) {
        this.runtime = value;
    }

    /**
     * <p>
     * Java class for anonymous complex type.
     * <p>
     * <p>
     * The following schema fragment specifies the expected content contained
     * within this class.
     * <p>
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element name="ports">
     *           &lt;complexType>
     *             &lt;complexContent>
     *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *                 &lt;sequence>
     *                   &lt;element name="authentication" type="{http://www.w3.org/2001/XMLSchema}int"/>
     *                   &lt;element name="accounting" type="{http://www.w3.org/2001/XMLSchema}int"/>
     *                 &lt;/sequence>
     *               &lt;/restriction>
     *             &lt;/complexContent>
     *           &lt;/complexType>
     *         &lt;/element>
     *       &lt;/sequence>
     *       &lt;attribute name="request-timeout-ms" use="required" type="{http://www.w3.org/2001/XMLSchema}long" />
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * <p>
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "ports"
    })
    public static class Runtime {

        @XmlElement(required = true)
        protected Ports ports;
        @XmlAttribute(name = "request-timeout-ms", required = true)
        protected long requestTimeoutMs;

        /**
         * Gets the value of the ports property.
         *
         * @return possible object is {@link Ports }
         */
        public Ports getPorts() {
            return ports;
        }

        /**
         * Sets the value of the ports property.
         *
         * @param value allowed object is {@link Ports }
         */
        public void setPorts(Ports value) {
            this.ports = value;
        }

        /**
         * Gets the value of the requestTimeoutMs property.
         *
         */
        public long getRequestTimeoutMs() {
            return requestTimeoutMs;
        }

        /**
         * Sets the value of the requestTimeoutMs property.
         *
         */
        public void setRequestTimeoutMs(long value) {
            this.requestTimeoutMs = value;
        }

        /**
         * <p>
         * Java class for anonymous complex type.
         * <p>
         * <p>
         * The following schema fragment specifies the expected content contained
         * within this class.
         * <p>
         * <pre>
         * &lt;complexType>
         *   &lt;complexContent>
         *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *       &lt;sequence>
         *         &lt;element name="authentication" type="{http://www.w3.org/2001/XMLSchema}int"/>
         *         &lt;element name="accounting" type="{http://www.w3.org/2001/XMLSchema}int"/>
         *       &lt;/sequence>
         *     &lt;/restriction>
         *   &lt;/complexContent>
         * &lt;/complexType>
         * </pre>
         * <p>
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "authentication",
            "accounting"
        })
        public static class Ports {

            protected int authentication;
            protected int accounting;

            /**
             * Gets the value of the authentication property.
             *
             */
            public int getAuthentication() {
                return authentication;
            }

            /**
             * Sets the value of the authentication property.
             *
             */
            public void setAuthentication(int value) {
                this.authentication = value;
            }

            /**
             * Gets the value of the accounting property.
             *
             */
            public int getAccounting() {
                return accounting;
            }

            /**
             * Sets the value of the accounting property.
             *
             */
            public void setAccounting(int value) {
                this.accounting = value;
            }

        }

    }

}
