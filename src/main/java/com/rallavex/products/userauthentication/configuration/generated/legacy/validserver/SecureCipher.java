package com.rallavex.products.userauthentication.configuration.generated.legacy.validserver;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "secure-cipher", propOrder = {
        "init"
})
public class SecureCipher {

    @XmlElement(required = true)
    protected SecureCipher.Init init;
    @XmlAttribute(name = "transformation", required = true)
    protected String transformation;
    @XmlAttribute(name = "provider")
    protected String provider;

    /**
     * Gets the value of the init property.
     *
     * @return possible object is
     * {@link SecureCipher.Init }
     */
    public SecureCipher.Init getInit() {
        return init;
    }

    /**
     * Sets the value of the init property.
     *
     * @param value allowed object is
     *              {@link SecureCipher.Init }
     */
    public void setInit(SecureCipher.Init value) {
        this.init = value;
    }

    /**
     * Gets the value of the transformation property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getTransformation() {
        return transformation;
    }

    /**
     * Sets the value of the transformation property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setTransformation(String value) {
        this.transformation = value;
    }

    /**
     * Gets the value of the provider property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getProvider() {
        return provider;
    }

    /**
     * Sets the value of the provider property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setProvider(String value) {
        this.provider = value;
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "useCertificate"
    })
    public static class Init {

        @XmlElement(name = "use-certificate")
        protected SecureCipher.Init.UseCertificate useCertificate;

        /**
         * Gets the value of the useCertificate property.
         *
         * @return possible object is
         * {@link SecureCipher.Init.UseCertificate }
         */
        public SecureCipher.Init.UseCertificate getUseCertificate() {
            return useCertificate;
        }

        /**
         * Sets the value of the useCertificate property.
         *
         * @param value allowed object is
         *              {@link SecureCipher.Init.UseCertificate }
         */
        public void setUseCertificate(SecureCipher.Init.UseCertificate value) {
            this.useCertificate = value;
        }

        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class UseCertificate {

            @XmlAttribute(name = "alias", required = true)
            protected String alias;

            /**
             * Gets the value of the alias property.
             *
             * @return possible object is
             * {@link String }
             */
            public String getAlias() {
                return alias;
            }

            /**
             * Sets the value of the alias property.
             *
             * @param value allowed object is
             *              {@link String }
             */
            public void setAlias(String value) {
                this.alias = value;
            }

        }

    }

}
