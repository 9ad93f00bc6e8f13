package com.rallavex.products.userauthentication.configuration.generated.platform.bydata;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "retry-setting", propOrder = {
    "limit",
    "counterBehaviour"
})
public class RetrySetting {

    @XmlElement(defaultValue = "3")
    protected int limit;
    @XmlElement(name = "counter-behaviour", required = true, defaultValue = "sequencial")
    @XmlSchemaType(name = "NCName")
    protected RetryCounterBehaviour counterBehaviour;

    /**
     * Gets the value of the limit property.
     *
     * @return
     *     possible object is
     *     {@link int }
     *
     */
    public int getLimit() {
        return limit;
    }

    /**
     * Sets the value of the limit property.
     *
     * @param value
     *     allowed object is
     *     {@link int }
     *
     */
    public void setLimit(int value) {
        this.limit = value;
    }

    /**
     * Gets the value of the counterBehaviour property.
     *
     * @return
     *     possible object is
     *     {@link RetryCounterBehaviour }
     *
     */
    public RetryCounterBehaviour getCounterBehaviour() {
        return counterBehaviour;
    }

    /**
     * Sets the value of the counterBehaviour property.
     *
     * @param value
     *     allowed object is
     *     {@link RetryCounterBehaviour }
     *
     */
    public void setCounterBehaviour(RetryCounterBehaviour value) {
        this.counterBehaviour = value;
    }

}
