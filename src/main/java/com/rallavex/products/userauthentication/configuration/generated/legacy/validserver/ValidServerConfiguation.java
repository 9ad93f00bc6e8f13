package com.rallavex.products.userauthentication.configuration.generated.legacy.validserver;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "keyStore",
        "service",
        "operationalMode"
})
@XmlRootElement(name = "valid-server-configuation", namespace = "http://rallavex.com/products/valid/authserver/config/1")
public class ValidServerConfiguation {

    @XmlElement(name = "key-store")
    protected SecureKeyStore keyStore;
    @XmlElement(required = true)
    protected List<Service> service;
    @XmlElement(name = "operational-mode", required = true, defaultValue = "single-client-mode")
    @XmlSchemaType(name = "NCName")
    protected OperationalMode operationalMode;
    @XmlAttribute(name = "system-id", required = true)
    protected String systemId;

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
     * Gets the value of the service property.
     * <p/>
     * <p/>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the service property.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getService().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link Service }
     */
    public List<Service> getService() {
        if (service == null) {
            service = new ArrayList<Service>();
        }
        return this.service;
    }

    /**
     * Gets the value of the operationalMode property.
     *
     * @return possible object is
     * {@link OperationalMode }
     */
    public OperationalMode getOperationalMode() {
        return operationalMode;
    }

    /**
     * Sets the value of the operationalMode property.
     *
     * @param value allowed object is
     *              {@link OperationalMode }
     */
    public void setOperationalMode(OperationalMode value) {
        this.operationalMode = value;
    }

    /**
     * Gets the value of the systemId property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getSystemId() {
        return systemId;
    }

    /**
     * Sets the value of the systemId property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setSystemId(String value) {
        this.systemId = value;
    }

}
