/*
 * Holds a class name and optional runtime data for the generic-factory XML type; clazz is a
 * required element whose XML name is the field name itself.
 */
package com.rallavex.products.userauthentication.configuration.generated.radius;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "generic-factory", propOrder = {
    "clazz",
    "runtimeData"
})
public class GenericFactory {

    @XmlElement(required = true)
    protected String clazz;
    @XmlElement(name = "runtime-data")
    protected RuntimeData runtimeData;

    public String getClazz() {
        return clazz;
    }

    public void setClazz(String value) {
        this.clazz = value;
    }

    // Returns null when the read document had no runtime-data element.
    public RuntimeData getRuntimeData() {
        return runtimeData;
    }

    public void setRuntimeData(RuntimeData value) {
        this.runtimeData = value;
    }

}
