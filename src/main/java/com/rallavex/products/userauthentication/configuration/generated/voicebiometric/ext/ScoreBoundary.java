package com.rallavex.products.userauthentication.configuration.generated.voicebiometric.ext;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for score-boundary complex type.
 * <p>
 * The following schema fragment specifies the expected content
 * contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="score-boundary">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;choice>
 *         &lt;element name="simple">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="threshold" type="{http://www.w3.org/2001/XMLSchema}float"/>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *         &lt;element name="grey-zone">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="lower-threshold" type="{http://www.w3.org/2001/XMLSchema}float"/>
 *                   &lt;element name="upper-threshold" type="{http://www.w3.org/2001/XMLSchema}float"/>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *       &lt;/choice>
 *       &lt;attribute name="is-final-boundary" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "score-boundary", propOrder = {
        "simple",
        "greyZone"
})
public class ScoreBoundary {

    protected Simple simple;
    @XmlElement(name = "grey-zone")
    protected GreyZone greyZone;
    @XmlAttribute(name = "is-final-boundary")
    protected Boolean isFinalBoundary;

    /**
     * Gets the value of the simple property.
     *
     * @return possible object is
     * {@link ScoreBoundary.Simple }
     */
    public Simple getSimple() {
        return simple;
    }

    /**
     * Sets the value of the simple property.
     *
     * @param value allowed object is
     *              {@link ScoreBoundary.Simple }
     */
    public void setSimple(Simple value) {
        this.simple = value;
    }

    /**
     * Gets the value of the greyZone property.
     *
     * @return possible object is
     * {@link ScoreBoundary.GreyZone }
     */
    public GreyZone getGreyZone() {
        return greyZone;
    }

    /**
     * Sets the value of the greyZone property.
     *
     * @param value allowed object is
     *              {@link ScoreBoundary.GreyZone }
     */
    public void setGreyZone(GreyZone value) {
        this.greyZone = value;
    }

    /**
     * Gets the value of the isFinalBoundary property.
     */
    public boolean isIsFinalBoundary() {
        if (isFinalBoundary == null) {
            return false;
        } else {
            return isFinalBoundary;
        }
    }

    /**
     * Sets the value of the isFinalBoundary property.
     *
     * @param value allowed object is
     *              {@link Boolean }
     */
    public void setIsFinalBoundary(Boolean value) {
        this.isFinalBoundary = value;
    }


    /**
     * <p>
     * Java class for anonymous complex type.
     * <p>
     * The following schema fragment specifies the expected content
     * contained within this class.
     * <p>
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element name="lower-threshold" type="{http://www.w3.org/2001/XMLSchema}float"/>
     *         &lt;element name="upper-threshold" type="{http://www.w3.org/2001/XMLSchema}float"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "lowerThreshold",
            "upperThreshold"
    })
    public static class GreyZone {

        @XmlElement(name = "lower-threshold")
        protected float lowerThreshold;
        @XmlElement(name = "upper-threshold")
        protected float upperThreshold;

        /**
         * Gets the value of the lowerThreshold property.
         */
        public float getLowerThreshold() {
            return lowerThreshold;
        }

        /**
         * Sets the value of the lowerThreshold property.
         */
        public void setLowerThreshold(float value) {
            this.lowerThreshold = value;
        }

        /**
         * Gets the value of the upperThreshold property.
         */
        public float getUpperThreshold() {
            return upperThreshold;
        }

        /**
         * Sets the value of the upperThreshold property.
         */
        public void setUpperThreshold(float value) {
            this.upperThreshold = value;
        }

    }


    /**
     * <p>
     * Java class for anonymous complex type.
     * <p>
     * The following schema fragment specifies the expected content
     * contained within this class.
     * <p>
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element name="threshold" type="{http://www.w3.org/2001/XMLSchema}float"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "threshold"
    })
    public static class Simple {

        protected float threshold;

        /**
         * Gets the value of the threshold property.
         */
        public float getThreshold() {
            return threshold;
        }

        /**
         * Sets the value of the threshold property.
         */
        public void setThreshold(float value) {
            this.threshold = value;
        }

    }

}
