package com.rallavex.products.userauthentication.configuration.generated.legacy.validserver;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "application", namespace = "http://rallavex.com/products/valid/authserver/config/1")
public class Application
        extends Describable {

    @XmlAttribute(name = "application-id", required = true)
    protected String applicationId;
    @XmlAttribute(name = "enabled", required = true)
    protected boolean enabled;
    @XmlAttribute(name = "external-application-id", required = true)
    protected int externalApplicationId;

    /**
     * Gets the value of the applicationId property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getApplicationId() {
        return applicationId;
    }

    /**
     * Sets the value of the applicationId property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setApplicationId(String value) {
        this.applicationId = value;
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

    /**
     * Gets the value of the externalApplicationId property.
     */
    public int getExternalApplicationId() {
        return externalApplicationId;
    }

    /**
     * Sets the value of the externalApplicationId property.
     */
    public void setExternalApplicationId(int value) {
        this.externalApplicationId = value;
    }

}
