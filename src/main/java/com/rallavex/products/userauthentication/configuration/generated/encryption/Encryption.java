package com.rallavex.products.userauthentication.configuration.generated.encryption;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The root element for the whole of the encryption configuration document.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"activeEncryptionSets", "encryptionSetMapping", "encryptionServices"})
@XmlRootElement(name = "encryption")
public class Encryption {

    @XmlElement(name = "active-encryption-sets", required = true)
    protected ActiveEncryptionSets activeEncryptionSets;

    @XmlElement(name = "encryption-set-mapping", required = true)
    protected EncryptionSetMapping encryptionSetMapping;

    @XmlElement(name = "encryption-services")
    protected EncryptionServices encryptionServices;

    /**
     * Gets the value of the activeEncryptionSets property.
     *
     * @return possible object is {@link ActiveEncryptionSets }
     */
    public ActiveEncryptionSets getActiveEncryptionSets() {
        return activeEncryptionSets;
    }

    /**
     * Sets the value of the activeEncryptionSets property.
     *
     * @param value allowed object is {@link ActiveEncryptionSets }
     */
    public void setActiveEncryptionSets(ActiveEncryptionSets value) {
        this.activeEncryptionSets = value;
    }

    /**
     * Gets the value of the encryptionSetMapping property.
     *
     * @return possible object is {@link EncryptionSetMapping }
     */
    public EncryptionSetMapping getEncryptionSetMapping() {
        return encryptionSetMapping;
    }

    /**
     * Sets the value of the encryptionSetMapping property.
     *
     * @param value allowed object is {@link EncryptionSetMapping }
     */
    public void setEncryptionSetMapping(EncryptionSetMapping value) {
        this.encryptionSetMapping = value;
    }

    /**
     * Gets the value of the encryptionServices property.
     *
     * @return possible object is {@link EncryptionServices }
     */
    public EncryptionServices getEncryptionServices() {
        return encryptionServices;
    }

    /**
     * Sets the value of the encryptionServices property.
     *
     * @param value allowed object is {@link EncryptionServices }
     */
    public void setEncryptionServices(EncryptionServices value) {
        this.encryptionServices = value;
    }

	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = {
			"encryptionSet"
	})
	public static class ActiveEncryptionSets {

		@XmlElement(name = "encryption-set", required = true)
		protected List<ActiveEncryptionSets.EncryptionSet> encryptionSet;

		/**
		 * Gets the value of the encryptionSet property.
		 * <p>
		 * <p>
		 * This accessor method returns a reference to the live list,
		 * not a snapshot. Therefore any modification you make to the
		 * returned list will be present inside the JAXB object.
		 * This is why there is not a <CODE>set</CODE> method for the encryptionSet property.
		 * <p>
		 * <p>
		 * For example, to add a new item, do as follows:
		 * <pre>
		 *    getEncryptionSet().add(newItem);
		 * </pre>
		 * <p>
		 * <p>
		 * <p>
		 * Objects of the following type(s) are allowed in the list
		 * {@link ActiveEncryptionSets.EncryptionSet }
		 */
		public List<ActiveEncryptionSets.EncryptionSet> getEncryptionSet() {
			if( encryptionSet == null ) {
				encryptionSet = new ArrayList<>();
			}
			return this.encryptionSet;
		}

		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "")
		public static class EncryptionSet extends com.rallavex.products.userauthentication.configuration.generated.encryption.EncryptionSet {

		}
	}

    /**
     * <p>Java class for anonymous complex type.</p>
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"_default", "byService"})
    public static class EncryptionSetMapping {

        @XmlElement(name = "default", required = true)
        protected String _default;

        @XmlElement(name = "by-service")
        protected ByService byService;

        /**
         * Gets the value of the default property.
         *
         * @return possible object is {@link String }
         */
        public String getDefault() {
            return _default;
        }

        /**
         * Sets the value of the default property.
         *
         * @param value allowed object is {@link String }
         */
        public void setDefault(String value) {
            this._default = value;
        }

        /**
         * Gets the value of the byService property.
         *
         * @return possible object is {@link ByService }
         */
        public ByService getByService() {
            return byService;
        }

        /**
         * Sets the value of the byService property.
         *
         * @param value allowed object is {@link ByService }
         */
        public void setByService(ByService value) {
            this.byService = value;
        }


        /**
         * <p>Java class for anonymous complex type.</p>
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"serviceMap"})
        public static class ByService {

            @XmlElement(name = "service-map", required = true)
            protected List<ServiceMap> serviceMap;

            /**
             * Gets the value of the serviceMap property.
             * <p>
             * <p>
             * This accessor method returns a reference to the live list,
             * not a snapshot. Therefore any modification you make to the
             * returned list will be present inside the JAXB object.
             * This is why there is not a <CODE>set</CODE> method for the serviceMap property.
             * <p>
             * <p>
             * For example, to add a new item, do as follows:
             * <pre>
             *    getServiceMap().add(newItem);
             * </pre>
             * <p>
             * <p>
             * <p>
             * Objects of the following type(s) are allowed in the list
             * {@link ServiceMap }
             */
            public List<ServiceMap> getServiceMap() {
                if( serviceMap == null ) {
                    serviceMap = new ArrayList<>();
                }
                return this.serviceMap;
            }


            /**
             * <p>Java class for anonymous complex type.</p>
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"encryptionSet", "serviceIdentifier"})
            public static class ServiceMap {

                @XmlElement(name = "encryption-set", required = true)
                protected String encryptionSet;

                @XmlElement(name = "service-identifier", required = true)
                protected List<String> serviceIdentifier;

                /**
                 * Gets the value of the encryptionSet property.
                 *
                 * @return possible object is {@link String }
                 */
                public String getEncryptionSet() {
                    return encryptionSet;
                }

                /**
                 * Sets the value of the encryptionSet property.
                 *
                 * @param value allowed object is {@link String }
                 */
                public void setEncryptionSet(String value) {
                    this.encryptionSet = value;
                }

                /**
                 * Gets the value of the serviceIdentifier property.
                 * <p>
                 * <p>
                 * This accessor method returns a reference to the live list,
                 * not a snapshot. Therefore any modification you make to the
                 * returned list will be present inside the JAXB object.
                 * This is why there is not a <CODE>set</CODE> method for the serviceIdentifier property.
                 * <p>
                 * <p>
                 * For example, to add a new item, do as follows:
                 * <pre>
                 *    getServiceIdentifier().add(newItem);
                 * </pre>
                 * <p>
                 * <p>
                 * <p>
                 * Objects of the following type(s) are allowed in the list
                 * {@link String }
                 */
                public List<String> getServiceIdentifier() {
                    if( serviceIdentifier == null ) {
                        serviceIdentifier = new ArrayList<>();
                    }
                    return this.serviceIdentifier;
                }
            }
        }
    }
}
