package com.rallavex.products.userauthentication.configuration.generated.voicebiometric;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "generic-factory", namespace = "http://rallavex.com/products/validima/xml/common", propOrder = {
    "clazz",
    "runtimeData"
})
public class GenericFactory {

    @XmlElement(required = true)
    protected String clazz;
    @XmlElement(name = "runtime-data")
    protected RuntimeData runtimeData;

    /**
     * Gets the value of the clazz property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getClazz() {
        return clazz;
    }

    /**
     * Sets the value of the clazz property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setClazz(String value) {
        this.clazz = value;
    }

    /**
     * Gets the value of the runtimeData property.
     *
     * @return
     *     possible object is
     *     {@link RuntimeData }
     *
     */
    public RuntimeData getRuntimeData() {
        return runtimeData;
    }

    /**
     * Sets the value of the runtimeData property.
     *
     * @param value
     *     allowed object is
     *     {@link RuntimeData }
     *
     */
    public void setRuntimeData(RuntimeData value) {
        this.runtimeData = value;
    }

}
