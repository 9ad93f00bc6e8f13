package com.rallavex.products.userauthentication.configuration.generated.reporting;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ssl-details complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ssl-details", propOrder = {"truststore", "certificate"})
public class SslDetails {

    protected SslStore truststore;
    @XmlElement(required = true)
    protected Certificate certificate;
    @XmlAttribute(name = "algorithm")
    protected SslAlgorithm algorithm;

    /**
     * Specifies the truststore to be used.
     * 
     */
    public SslStore getTruststore() {
        return this.truststore;
    }

    public void setTruststore(SslStore value) {
        this.truststore = value;
    }

    /**
     * Specifies the certificate to be used.
     * 
     */
    public Certificate getCertificate() {
        return this.certificate;
    }

    public void setCertificate(Certificate value) {
        this.certificate = value;
    }

    /**
     * The algorithm used in the comms.
     * 
     * If unspecified, TLSv1 will be used.
     * 
     * @return
     *     possible object is
     *     {@link SslAlgorithm }
     *     
     */
    public SslAlgorithm getAlgorithm() {
        if (algorithm == null) {
            return SslAlgorithm.TL_SV_1;
        } else {
            return algorithm;
        }
    }

    public void setAlgorithm(SslAlgorithm value) {
        this.algorithm = value;
    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"keystore", "x509"})
    public static class Certificate {

        protected SslStore keystore;
        @XmlElement(name = "X509")
        protected X509 x509;

        public SslStore getKeystore() {
            return keystore;
        }

        public void setKeystore(SslStore value) {
            this.keystore = value;
        }

        /**
         * Gets the value of the x509 property.
         * 
         * @return
         *     possible object is
         *     {@link X509 }
         *     
         */
        public X509 getX509() {
            return x509;
        }

        /**
         * Sets the value of the x509 property.
         * 
         * @param value
         *     allowed object is
         *     {@link X509 }
         *     
         */
        public void setX509(X509 value) {
            this.x509 = value;
        }


        /**
         * <p>Java class for anonymous complex type.
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"file"})
        public static class X509 {
            @XmlElement(required = true)
            protected String file;

            /**
             * The filepath of the certificate.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getFile() {
                return file;
            }

            /**
             * Sets the value of the file property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setFile(String value) {
                this.file = value;
            }

        }

    }

}
