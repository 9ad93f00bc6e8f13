package com.rallavex.products.userauthentication.configuration.generated.voicebiometric;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This element represents all metadata
 * validators that should be run.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "metadata-validation", propOrder = {
    "validatorKey"
})
public class MetadataValidation {

    @XmlElement(name = "validator-key", required = true)
    protected List<String> validatorKey;

    /**
     * Gets the value of the validatorKey property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the validatorKey property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getValidatorKey().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     *
     *
     */
    public List<String> getValidatorKey() {
        if (validatorKey == null) {
            validatorKey = new ArrayList<String>();
        }
        return this.validatorKey;
    }

}
