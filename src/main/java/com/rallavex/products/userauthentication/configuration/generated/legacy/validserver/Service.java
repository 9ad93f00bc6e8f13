package com.rallavex.products.userauthentication.configuration.generated.legacy.validserver;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "service", namespace = "http://rallavex.com/products/valid/authserver/config/1", propOrder = {
        "application",
        "access",
        "keyStore",
        "security"
})
public class Service
        extends Describable {

    @XmlElement(required = true)
    protected List<Application> application;
    @XmlElement(required = true)
    protected List<Service.Access> access;
    @XmlElement(name = "key-store")
    protected SecureKeyStore keyStore;
    @XmlElement(required = true)
    protected ServiceSecurityData security;
    @XmlAttribute(name = "service-id", required = true)
    protected String serviceId;
    @XmlAttribute(name = "enabled", required = true)
    protected boolean enabled;

    /**
     * Gets the value of the application property.
     * <p/>
     * <p/>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the application property.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getApplication().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link Application }
     */
    public List<Application> getApplication() {
        if (application == null) {
            application = new ArrayList<Application>();
        }
        return this.application;
    }

    /**
     * Gets the value of the access property.
     * <p/>
     * <p/>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the access property.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAccess().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link Service.Access }
     */
    public List<Service.Access> getAccess() {
        if (access == null) {
            access = new ArrayList<Service.Access>();
        }
        return this.access;
    }

    /**
     * Gets the value of the keyStore property.
     *
     * @return possible object is
     * {@link SecureKeyStore }
     */
    public SecureKeyStore getKeyStore() {
        return keyStore;
    }

    /**
     * Sets the value of the keyStore property.
     *
     * @param value allowed object is
     *              {@link SecureKeyStore }
     */
    public void setKeyStore(SecureKeyStore value) {
        this.keyStore = value;
    }

    /**
     * Gets the value of the security property.
     *
     * @return possible object is
     * {@link ServiceSecurityData }
     */
    public ServiceSecurityData getSecurity() {
        return security;
    }

    /**
     * Sets the value of the security property.
     *
     * @param value allowed object is
     *              {@link ServiceSecurityData }
     */
    public void setSecurity(ServiceSecurityData value) {
        this.security = value;
    }

    /**
     * Gets the value of the serviceId property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getServiceId() {
        return serviceId;
    }

    /**
     * Sets the value of the serviceId property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setServiceId(String value) {
        this.serviceId = value;
    }

    /**
     * Gets the value of the enabled property.
     */
    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Sets the value of the enabled property.
     */
    public void setEnabled(boolean value) {
        this.enabled = value;
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "useRallavexSocket"
    })
    public static class Access {

        @XmlElement(name = "use-rallavex-socket")
        protected Service.Access.UseRallavexSocket useRallavexSocket;

        /**
         * Gets the value of the useRallavexSocket property.
         *
         * @return possible object is
         * {@link Service.Access.UseRallavexSocket }
         */
        public Service.Access.UseRallavexSocket getUseRallavexSocket() {
            return useRallavexSocket;
        }

        /**
         * Sets the value of the useRallavexSocket property.
         *
         * @param value allowed object is
         *              {@link Service.Access.UseRallavexSocket }
         */
        public void setUseRallavexSocket(Service.Access.UseRallavexSocket value) {
            this.useRallavexSocket = value;
        }

        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class UseRallavexSocket
                extends NetworkInterface {

            @XmlAttribute(name = "vs-socket-ref", required = true)
            protected String vsSocketRef;

            /**
             * Gets the value of the vsSocketRef property.
             *
             * @return possible object is
             * {@link String }
             */
            public String getVsSocketRef() {
                return vsSocketRef;
            }

            /**
             * Sets the value of the vsSocketRef property.
             *
             * @param value allowed object is
             *              {@link String }
             */
            public void setVsSocketRef(String value) {
                this.vsSocketRef = value;
            }

        }

    }

}
