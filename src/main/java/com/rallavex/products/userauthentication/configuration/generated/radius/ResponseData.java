package com.rallavex.products.userauthentication.configuration.generated.radius;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for response-data complex type.
 * <p>
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * <pre>
 * &lt;complexType name="response-data">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="response-attribute" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * <p>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "response-data", namespace = "http://rallavex.com/products/auth/radius/client/v1/", propOrder = {
    "responseAttribute"
})
public class ResponseData {

    @XmlElement(name = "response-attribute", required = true)
    protected List<ResponseAttribute> responseAttribute;

    /**
     * Gets the value of the responseAttribute property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the responseAttribute property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getResponseAttribute().add(newItem);
     * </pre>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ResponseAttribute }
     *
     */
    public List<ResponseAttribute> getResponseAttribute() {
        if (responseAttribute == null) {
            responseAttribute = new ArrayList<ResponseAttribute>();
        }
        return this.responseAttribute;
    }

}
