package com.rallavex.products.userauthentication.configuration.generated.testing.sip;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * Each behaviour can be associated with one or more actions.  Each
 *                 action may (optionally) have a criteria that must be fulfilled in order
 *                 to trigger the behaviours.
 *             
 * 
 * <p>Java class for on-action complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="on-action">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="action-type" type="action-type"/>
 *         &lt;element name="criteria" minOccurs="0">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="match" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *         &lt;element name="behavior" maxOccurs="unbounded">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;extension base="on-action-behaviour">
 *                 &lt;sequence>
 *                   &lt;element name="scheduled-behaviour" minOccurs="0">
 *                     &lt;complexType>
 *                       &lt;complexContent>
 *                         &lt;extension base="on-action-behaviour">
 *                           &lt;attribute name="delay-in-secs" type="{http://www.w3.org/2001/XMLSchema}int" />
 *                         &lt;/extension>
 *                       &lt;/complexContent>
 *                     &lt;/complexType>
 *                   &lt;/element>
 *                 &lt;/sequence>
 *               &lt;/extension>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *       &lt;/sequence>
 *       &lt;attribute name="single-use" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "on-action", namespace = "http://rallavex.com/products/userauthentication/server/test/sip/configuration", propOrder = {
    "actionType",
    "criteria",
    "behavior"
})
public class OnAction {

    @XmlElement(name = "action-type", required = true)
    @XmlSchemaType(name = "NCName")
    protected ActionType actionType;
    protected OnAction.Criteria criteria;
    @XmlElement(required = true)
    protected List<OnAction.Behavior> behavior;
    @XmlAttribute(name = "single-use")
    protected Boolean singleUse;

    /**
     * Gets the value of the actionType property.
     * 
     * @return
     *     possible object is
     *     {@link ActionType }
     *     
     */
    public ActionType getActionType() {
        return actionType;
    }

    /**
     * Sets the value of the actionType property.
     * 
     * @param value
     *     allowed object is
     *     {@link ActionType }
     *     
     */
    public void setActionType(ActionType value) {
        this.actionType = value;
    }

    /**
     * Gets the value of the criteria property.
     * 
     * @return
     *     possible object is
     *     {@link OnAction.Criteria }
     *     
     */
    public OnAction.Criteria getCriteria() {
        return criteria;
    }

    /**
     * Sets the value of the criteria property.
     * 
     * @param value
     *     allowed object is
     *     {@link OnAction.Criteria }
     *     
     */
    public void setCriteria(OnAction.Criteria value) {
        this.criteria = value;
    }

    /**
     * Gets the value of the behavior property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the behavior property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getBehavior().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link OnAction.Behavior }
     * 
     * 
     */
    public List<OnAction.Behavior> getBehavior() {
        if (behavior == null) {
            behavior = new ArrayList<OnAction.Behavior>();
        }
        return this.behavior;
    }

    /**
     * Gets the value of the singleUse property.
     * 
     */
    public boolean isSingleUse() {
        if (singleUse == null) {
            return false;
        } else {
            return singleUse;
        }
    }

    /**
     * Sets the value of the singleUse property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setSingleUse(Boolean value) {
        this.singleUse = value;
    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;extension base="on-action-behaviour">
     *       &lt;sequence>
     *         &lt;element name="scheduled-behaviour" minOccurs="0">
     *           &lt;complexType>
     *             &lt;complexContent>
     *               &lt;extension base="on-action-behaviour">
     *                 &lt;attribute name="delay-in-secs" type="{http://www.w3.org/2001/XMLSchema}int" />
     *               &lt;/extension>
     *             &lt;/complexContent>
     *           &lt;/complexType>
     *         &lt;/element>
     *       &lt;/sequence>
     *     &lt;/extension>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "scheduledBehaviour"
    })
    public static class Behavior
        extends OnActionBehaviour
    {

        @XmlElement(name = "scheduled-behaviour")
        protected OnAction.Behavior.ScheduledBehaviour scheduledBehaviour;

        /**
         * Gets the value of the scheduledBehaviour property.
         * 
         * @return
         *     possible object is
         *     {@link OnAction.Behavior.ScheduledBehaviour }
         *     
         */
        public OnAction.Behavior.ScheduledBehaviour getScheduledBehaviour() {
            return scheduledBehaviour;
        }

        /**
         * Sets the value of the scheduledBehaviour property.
         * 
         * @param value
         *     allowed object is
         *     {@link OnAction.Behavior.ScheduledBehaviour }
         *     
         */
        public void setScheduledBehaviour(OnAction.Behavior.ScheduledBehaviour value) {
            this.scheduledBehaviour = value;
        }


        /**
         * <p>Java class for anonymous complex type.
         * 
         * <p>The following schema fragment specifies the expected content contained within this class.
         * 
         * <pre>
         * &lt;complexType>
         *   &lt;complexContent>
         *     &lt;extension base="on-action-behaviour">
         *       &lt;attribute name="delay-in-secs" type="{http://www.w3.org/2001/XMLSchema}int" />
         *     &lt;/extension>
         *   &lt;/complexContent>
         * &lt;/complexType>
         * </pre>
         * 
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class ScheduledBehaviour
            extends OnActionBehaviour
        {

            @XmlAttribute(name = "delay-in-secs")
            protected Integer delayInSecs;

            /**
             * Gets the value of the delayInSecs property.
             * 
             * @return
             *     possible object is
             *     {@link Integer }
             *     
             */
            public Integer getDelayInSecs() {
                return delayInSecs;
            }

            /**
             * Sets the value of the delayInSecs property.
             * 
             * @param value
             *     allowed object is
             *     {@link Integer }
             *     
             */
            public void setDelayInSecs(Integer value) {
                this.delayInSecs = value;
            }

        }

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
     *         &lt;element name="match" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
        "match"
    })
    public static class Criteria {

        @XmlElement(required = true)
        protected String match;

        /**
         * Gets the value of the match property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getMatch() {
            return match;
        }

        /**
         * Sets the value of the match property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setMatch(String value) {
            this.match = value;
        }

    }

}
