package com.rallavex.products.userauthentication.configuration.generated.encryption;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for encryption-set complex type: the database and configuration
 * encryption settings of one identified encryption set.</p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "encryption-set", propOrder = {
    "database",
    "configuration"
})
@XmlSeeAlso({
    com.rallavex.products.userauthentication.configuration.generated.encryption.Encryption.ActiveEncryptionSets.EncryptionSet.class
})
public class EncryptionSet {

    @XmlElement(required = true)
    protected EncryptionConfiguration database;
    @XmlElement(required = true)
    protected EncryptionConfiguration configuration;
    @XmlAttribute(name = "identifier", required = true)
    protected String identifier;

    /**
     * Gets the value of the database property.
     * 
     * @return
     *     possible object is
     *     {@link EncryptionConfiguration }
     *     
     */
    public EncryptionConfiguration getDatabase() {
        return database;
    }

    /**
     * Sets the value of the database property.
     * 
     * @param value
     *     allowed object is
     *     {@link EncryptionConfiguration }
     *     
     */
    public void setDatabase(EncryptionConfiguration value) {
        this.database = value;
    }

    /**
     * Gets the value of the configuration property.
     * 
     * @return
     *     possible object is
     *     {@link EncryptionConfiguration }
     *     
     */
    public EncryptionConfiguration getConfiguration() {
        return configuration;
    }

    /**
     * Sets the value of the configuration property.
     * 
     * @param value
     *     allowed object is
     *     {@link EncryptionConfiguration }
     *     
     */
    public void setConfiguration(EncryptionConfiguration value) {
        this.configuration = value;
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

}
