package com.rallavex.products.userauthentication.configuration.generated.encryption;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>Java class for encryption-configuration complex type.</p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "encryption-configuration", propOrder = {"token", "key", "encryptionLease"})
public class EncryptionConfiguration {

    @XmlElement(required = true)
    protected Token token;

    @XmlElement(required = true)
    protected Key key;

    @XmlElement(name = "encryption-lease")
    protected EncryptionLease encryptionLease;

    @XmlAttribute(name = "type")
    protected EncryptionServiceType type;

    /**
     * Gets the value of the token property.
     *
     * @return possible object is {@link Token }
     */
    public Token getToken() {
        return token;
    }

    /**
     * Sets the value of the token property.
     *
     * @param value allowed object is {@link Token }
     */
    public void setToken(Token value) {
        this.token = value;
    }

    /**
     * Gets the value of the key property.
     *
     * @return possible object is {@link Key }
     */
    public Key getKey() {
        return key;
    }

    /**
     * Sets the value of the key property.
     *
     * @param value allowed object is {@link Key }
     */
    public void setKey(Key value) {
        this.key = value;
    }

    /**
     * Gets the value of the encryptionLease property.
     *
     * @return possible object is {@link EncryptionLease }
     */
    public EncryptionLease getEncryptionLease() {
        return encryptionLease;
    }

    /**
     * Sets the value of the encryptionLease property.
     *
     * @param value allowed object is {@link EncryptionLease }
     */
    public void setEncryptionLease(EncryptionLease value) {
        this.encryptionLease = value;
    }

    /**
     * Gets the value of the type property.
     *
     * @return possible object is {@link EncryptionServiceType }
     */
    public EncryptionServiceType getType() {
        if( type == null ) {
            return EncryptionServiceType.VAULT;
        } else {
            return type;
        }
    }

    /**
     * Sets the value of the type property.
     *
     * @param value allowed object is {@link EncryptionServiceType }
     */
    public void setType(EncryptionServiceType value) {
        this.type = value;
    }


    /**
     * <p>Java class for anonymous complex type.</p>
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"expirePeriodHours"})
    public static class EncryptionLease {

        @XmlElement(name = "expire-period-hours")
        protected int expirePeriodHours;

        /**
         * Gets the value of the expirePeriodHours property.
         */
        public int getExpirePeriodHours() {
            return expirePeriodHours;
        }

        /**
         * Sets the value of the expirePeriodHours property.
         */
        public void setExpirePeriodHours(int value) {
            this.expirePeriodHours = value;
        }

    }


    /**
     * <p>Java class for anonymous complex type.</p>
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"derivedBy"})
    public static class Key {

        @XmlElement(name = "derived-by", defaultValue = "by-context")
        @XmlSchemaType(name = "NCName")
        protected DerivedByType derivedBy;

        @XmlAttribute(name = "value", required = true)
        protected String value;

        /**
         * Gets the value of the derivedBy property.
         *
         * @return possible object is {@link DerivedByType }
         */
        public DerivedByType getDerivedBy() {
            return derivedBy;
        }

        /**
         * Sets the value of the derivedBy property.
         *
         * @param value allowed object is {@link DerivedByType }
         */
        public void setDerivedBy(DerivedByType value) {
            this.derivedBy = value;
        }

        /**
         * Gets the value of the value property.
         *
         * @return possible object is {@link String }
         */
        public String getValue() {
            return value;
        }

        /**
         * Sets the value of the value property.
         *
         * @param value allowed object is {@link String }
         */
        public void setValue(String value) {
            this.value = value;
        }

    }


    /**
     * <p>Java class for anonymous complex type.</p>
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"value"})
    public static class Token {

        @XmlValue
        protected String value;
        @XmlAttribute(name = "type")
        protected TokenType type;

        /**
         * Gets the value of the value property.
         *
         * @return possible object is {@link String }
         */
        public String getValue() {
            return value;
        }

        /**
         * Sets the value of the value property.
         *
         * @param value allowed object is {@link String }
         */
        public void setValue(String value) {
            this.value = value;
        }

        /**
         * Gets the value of the type property.
         *
         * @return possible object is {@link TokenType }
         */
        public TokenType getType() {
            if( type == null ) {
                return TokenType.AUTH;
            } else {
                return type;
            }
        }

        /**
         * Sets the value of the type property.
         *
         * @param value allowed object is {@link TokenType }
         */
        public void setType(TokenType value) {
            this.type = value;
        }

    }

}
