package com.rallavex.products.userauthentication.configuration.generated.testing.sip;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Each action maybe linked to one or more behaviour.  A behaviour is a
 *                 generated sip-request linked to an input sip-request.  It may contain
 *                 other conditional actions.
 *             
 * 
 * <p>Java class for on-action-behaviour complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="on-action-behaviour">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="behaviour-type" type="behaviour-type"/>
 *         &lt;element name="input" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "on-action-behaviour", namespace = "http://rallavex.com/products/userauthentication/server/test/sip/configuration", propOrder = {
    "behaviourType",
    "input"
})
@XmlSeeAlso({
    OnAction.Behavior.ScheduledBehaviour.class,
    OnAction.Behavior.class
})
public class OnActionBehaviour {

    @XmlElement(name = "behaviour-type", required = true)
    @XmlSchemaType(name = "NCName")
    protected BehaviourType behaviourType;
    protected String input;

    /**
     * Gets the value of the behaviourType property.
     * 
     * @return
     *     possible object is
     *     {@link BehaviourType }
     *     
     */
    public BehaviourType getBehaviourType() {
        return behaviourType;
    }

    /**
     * Sets the value of the behaviourType property.
     * 
     * @param value
     *     allowed object is
     *     {@link BehaviourType }
     *     
     */
    public void setBehaviourType(BehaviourType value) {
        this.behaviourType = value;
    }

    /**
     * Gets the value of the input property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInput() {
        return input;
    }

    /**
     * Sets the value of the input property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInput(String value) {
        this.input = value;
    }

}
