/*
 * Binds the single remove-existing-models flag.
 */
package com.rallavex.products.userauthentication.configuration.generated.platform;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "biometric-model-configuration", namespace = "http://rallavex.com/products/userauthentication/common/configuration", propOrder = {
    "removeExistingModels"
})
public class BiometricModelConfiguration {

    // The default of true lives only in the annotation; the primitive field has no initializer, so
    // an instance created with new starts out false.
    @XmlElement(name = "remove-existing-models", defaultValue = "true")
    protected boolean removeExistingModels;

    public boolean isRemoveExistingModels() {
        return removeExistingModels;
    }

    public void setRemoveExistingModels(boolean value) {
        this.removeExistingModels = value;
    }

}
