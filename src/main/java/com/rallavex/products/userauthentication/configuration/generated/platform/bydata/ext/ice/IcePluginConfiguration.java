package com.rallavex.products.userauthentication.configuration.generated.platform.bydata.ext.ice;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="text-depdendent" minOccurs="0">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="scoring-rule" type="{http://rallavex.com/products/userauthentication/bydata/ext/ice/config}ice-scoring-rule" maxOccurs="unbounded"/>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *         &lt;element name="text-independent" minOccurs="0">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="scoring-rule" type="{http://rallavex.com/products/userauthentication/bydata/ext/ice/config}ice-scoring-rule" maxOccurs="unbounded"/>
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
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "textDepdendent", "textIndependent" })
@XmlRootElement(name = "ice-plugin-configuration")
public class IcePluginConfiguration {

    @XmlElement(name = "text-depdendent")
    protected TextDepdendent   textDepdendent;
    @XmlElement(name = "text-independent")
    protected TextIndependent  textIndependent;

    /**
     * Gets the value of the textDepdendent property.
     * 
     * @return possible object is {@link TextDepdendent }
     * 
     */
    public TextDepdendent getTextDepdendent() {
        return textDepdendent;
    }

    /**
     * Sets the value of the textDepdendent property.
     * 
     * @param value
     *            allowed object is {@link TextDepdendent }
     * 
     */
    public void setTextDepdendent(final TextDepdendent value) {
        textDepdendent = value;
    }

    /**
     * Gets the value of the textIndependent property.
     * 
     * @return possible object is {@link TextIndependent }
     * 
     */
    public TextIndependent getTextIndependent() {
        return textIndependent;
    }

    /**
     * Sets the value of the textIndependent property.
     * 
     * @param value
     *            allowed object is {@link TextIndependent }
     * 
     */
    public void setTextIndependent(final TextIndependent value) {
        textIndependent = value;
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = { "scoringRule" })
    public static class TextDepdendent {

        @XmlElement(name = "scoring-rule", required = true)
        protected List<IceScoringRule> scoringRule;

        /**
         * Gets the value of the scoringRule property.
         * 
         * <p>
         * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the scoringRule property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * 
         * <pre>
         * getScoringRule().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list {@link IceScoringRule }
         * 
         * 
         */
        public List<IceScoringRule> getScoringRule() {
            if (scoringRule == null) {
                scoringRule = new ArrayList<IceScoringRule>();
            }
            return scoringRule;
        }

    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = { "scoringRule" })
    public static class TextIndependent {

        @XmlElement(name = "scoring-rule", required = true)
        protected List<IceScoringRule> scoringRule;

        /**
         * Gets the value of the scoringRule property.
         * 
         * <p>
         * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the scoringRule property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * 
         * <pre>
         * getScoringRule().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list {@link IceScoringRule }
         * 
         * 
         */
        public List<IceScoringRule> getScoringRule() {
            if (scoringRule == null) {
                scoringRule = new ArrayList<IceScoringRule>();
            }
            return scoringRule;
        }

    }

}
