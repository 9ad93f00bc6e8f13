package com.rallavex.products.userauthentication.configuration.generated.platform;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dataset-file-structure", propOrder = {
    "heading"
})
public class DatasetFileStructure {

    @XmlElement(required = true)
    protected List<String> heading;

    /**
     * Gets the value of the heading property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the heading property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getHeading().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getHeading() {
        if (heading == null) {
            heading = new ArrayList<String>();
        }
        return this.heading;
    }

}
