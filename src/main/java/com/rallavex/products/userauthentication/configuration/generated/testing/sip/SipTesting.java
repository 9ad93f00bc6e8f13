package com.rallavex.products.userauthentication.configuration.generated.testing.sip;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="runtime"/>
 *         &lt;element name="behaviours">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element ref="sip-client-behaviour" maxOccurs="unbounded"/>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "runtime",
    "behaviours"
})
@XmlRootElement(name = "sip-testing", namespace = "http://rallavex.com/products/userauthentication/server/test/sip/configuration")
public class SipTesting {

    @XmlElement(required = true)
    protected Runtime runtime;
    @XmlElement(required = true)
    protected SipTesting.Behaviours behaviours;

    /**
     * Gets the value of the runtime property.
     * 
     * @return
     *     possible object is
     *     {@link Runtime }
     *     
     */
    public Runtime getRuntime() {
        return runtime;
    }

    /**
     * Sets the value of the runtime property.
     * 
     * @param value
     *     allowed object is
     *     {@link Runtime }
     *     
     */
    public void setRuntime(Runtime value) {
        this.runtime = value;
    }

    /**
     * Gets the value of the behaviours property.
     * 
     * @return
     *     possible object is
     *     {@link SipTesting.Behaviours }
     *     
     */
    public SipTesting.Behaviours getBehaviours() {
        return behaviours;
    }

    /**
     * Sets the value of the behaviours property.
     * 
     * @param value
     *     allowed object is
     *     {@link SipTesting.Behaviours }
     *     
     */
    public void setBehaviours(SipTesting.Behaviours value) {
        this.behaviours = value;
    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element ref="sip-client-behaviour" maxOccurs="unbounded"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "behaviour"
    })
    public static class Behaviours {

        @XmlElement(name = "sip-client-behaviour", required = true)
        protected List<SipClientBehaviour> behaviour;

        /**
         * Gets the value of the behaviour property.
         * 
         * <p>This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the behaviour property.
         * 
         * <p>For example, to add a new item, do as follows:
         * <pre>
         *    getBehaviour().add(newItem);
         * </pre>
         * 
         * 
         * <p>Objects of the following type(s) are allowed in the list
         * {@link SipClientBehaviour }
         * 
         * 
         */
        public List<SipClientBehaviour> getBehaviour() {
            if (behaviour == null) {
                behaviour = new ArrayList<SipClientBehaviour>();
            }
            return this.behaviour;
        }

    }

}
