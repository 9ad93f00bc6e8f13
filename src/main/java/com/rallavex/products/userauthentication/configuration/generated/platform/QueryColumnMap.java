package com.rallavex.products.userauthentication.configuration.generated.platform;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for query-column-map complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "query-column-map", propOrder = {
    "fileField",
    "queryColumn"
})
public class QueryColumnMap {

    @XmlElement(name = "file-field", required = true)
    protected String fileField;
    @XmlElement(name = "query-column", required = true)
    protected String queryColumn;

    /**
     * Gets the value of the fileField property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFileField() {
        return fileField;
    }

    /**
     * Sets the value of the fileField property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFileField(String value) {
        this.fileField = value;
    }

    /**
     * Gets the value of the queryColumn property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getQueryColumn() {
        return queryColumn;
    }

    /**
     * Sets the value of the queryColumn property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setQueryColumn(String value) {
        this.queryColumn = value;
    }

}
