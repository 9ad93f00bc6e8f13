package com.rallavex.products.userauthentication.configuration.generated.radius;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for ssl-details complex type.
 * <p>
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * <pre>
 * &lt;complexType name="ssl-details">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="truststore" minOccurs="0"/>
 *         &lt;element ref="certificate"/>
 *       &lt;/sequence>
 *       &lt;attribute name="algorithm" type="{}ssl-algorithm" default="TLSv1" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * <p>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ssl-details", propOrder = {
    "truststore",
    "certificate"
})
public class SslDetails {

    @XmlElement(namespace = "http://rallavex.com/products/validima/xml/common")
    protected SslStore truststore;
    @XmlElement(namespace = "http://rallavex.com/products/validima/xml/common", required = true)
    protected Certificate certificate;
    @XmlAttribute(name = "algorithm")
    protected SslAlgorithm algorithm;

    /**
     * Gets the value of the truststore property.
     *
     * @return possible object is {@link SslStore }
     */
    public SslStore getTruststore() {
        return truststore;
    }

    /**
     * Sets the value of the truststore property.
     *
     * @param value allowed object is {@link SslStore }
     */
    public void setTruststore(SslStore value) {
        this.truststore = value;
    }

    /**
     * Gets the value of the certificate property.
     *
     * @return possible object is {@link Certificate }
     */
    public Certificate getCertificate() {
        return certificate;
    }

    /**
     * Sets the value of the certificate property.
     *
     * @param value allowed object is {@link Certificate }
     */
    public void setCertificate(Certificate value) {
        this.certificate = value;
    }

    /**
     * Gets the value of the algorithm property.
     *
     * @return possible object is {@link SslAlgorithm }
     */
    public SslAlgorithm getAlgorithm() {
        if (algorithm == null) {
            return SslAlgorithm.TL_SV_1;
        } else {
            return algorithm;
        }
    }

    /**
     * Sets the value of the algorithm property.
     *
     * @param value allowed object is {@link SslAlgorithm }
     */
    public void setAlgorithm(SslAlgorithm value) {
        this.algorithm = value;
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
     *         &lt;element ref="keystore" minOccurs="0"/>
     *         &lt;element ref="X509" minOccurs="0"/>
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
        "keystore",
        "x509"
    })
    public static class Certificate {

        @XmlElement(namespace = "http://rallavex.com/products/validima/xml/common")
        protected SslStore keystore;
        @XmlElement(name = "X509", namespace = "http://rallavex.com/products/validima/xml/common")
        protected X509 x509;

        /**
         * Gets the value of the keystore property.
         *
         * @return possible object is {@link SslStore }
         */
        public SslStore getKeystore() {
            return keystore;
        }

        /**
         * Sets the value of the keystore property.
         *
         * @param value allowed object is {@link SslStore }
         */
        public void setKeystore(SslStore value) {
            this.keystore = value;
        }

        /**
         * Gets the value of the x509 property.
         *
         * @return possible object is {@link X509 }
         */
        public X509 getX509() {
            return x509;
        }

        /**
         * Sets the value of the x509 property.
         *
         * @param value allowed object is {@link X509 }
         */
        public void setX509(X509 value) {
            this.x509 = value;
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
         *         &lt;element ref="file"/>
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
            "file"
        })
        public static class X509 {

            @XmlElement(namespace = "http://rallavex.com/products/validima/xml/common", required = true)
            protected String file;

            /**
             * Gets the value of the file property.
             *
             * @return possible object is {@link String }
             */
            public String getFile() {
                return file;
            }

            /**
             * Sets the value of the file property.
             *
             * @param value allowed object is {@link String }
             */
            public void setFile(String value) {
                this.file = value;
            }

        }

    }

}
