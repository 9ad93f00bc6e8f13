package com.rallavex.products.userauthentication.configuration.generated.encryption;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for encryption-services complex type.</p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "encryption-services", propOrder = {"vault"})
public class EncryptionServices {

    @XmlElement(required = true)
    protected Vault vault;

    /**
     * Gets the value of the vault property.
     *
     * @return possible object is {@link Vault }
     */
    public Vault getVault() {
        return vault;
    }

    /**
     * Sets the value of the vault property.
     *
     * @param value allowed object is {@link Vault }
     */
    public void setVault(Vault value) {
        this.vault = value;
    }


    /**
     * <p>Java class for anonymous complex type.</p>
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"endpoint"})
    public static class Vault {

        @XmlElement(required = true)
        protected List<ServiceEndpoint> endpoint;

        /**
         * Gets the value of the endpoint property.
         * <p>
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the endpoint property.
         * <p>
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getEndpoint().add(newItem);
         * </pre>
         * <p>
         * <p>
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link ServiceEndpoint }
         */
        public List<ServiceEndpoint> getEndpoint() {
            if( endpoint == null ) {
                endpoint = new ArrayList<>();
            }
            return this.endpoint;
        }

    }

}
