package com.rallavex.products.userauthentication.configuration.generated.platform.bydata.ext.ice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ice-scoring-rule complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ice-scoring-rule">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="criteria">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="score-boundries" type="{http://rallavex.com/products/userauthentication/bydata/ext/ice/config}verification-score-boundries"/>
 *                   &lt;element name="gzl-configuration">
 *                     &lt;complexType>
 *                       &lt;complexContent>
 *                         &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                           &lt;sequence>
 *                             &lt;element name="gzl-plugin-configuration-file" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                             &lt;element name="gzl-plugin-tag" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                           &lt;/sequence>
 *                         &lt;/restriction>
 *                       &lt;/complexContent>
 *                     &lt;/complexType>
 *                   &lt;/element>
 *                 &lt;/sequence>
 *                 &lt;attribute name="number-updates-applied" use="required" type="{http://www.w3.org/2001/XMLSchema}int" />
 *                 &lt;attribute name="comparison-type" use="required" type="{http://rallavex.com/products/userauthentication/bydata/ext/ice/config}comparison-type" />
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *         &lt;element name="model-update-settings">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="update-on-success" type="{http://www.w3.org/2001/XMLSchema}boolean" default="true"/>
 *                   &lt;element name="minimum-score-before-update" type="{http://www.w3.org/2001/XMLSchema}double" minOccurs="0"/>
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
@XmlType(name = "ice-scoring-rule", propOrder = { "criteria", "modelUpdateSettings" })
public class IceScoringRule {

    @XmlElement(required = true)
    protected IceScoringRule.Criteria      criteria;
    @XmlElement(name = "model-update-settings", required = true)
    protected IceScoringRule.ModelUpdateSettings modelUpdateSettings;

    /**
     * Gets the value of the criteria property.
     * 
     * @return possible object is {@link IceScoringRule.Criteria }
     * 
     */
    public IceScoringRule.Criteria getCriteria() {
        return criteria;
    }

    /**
     * Sets the value of the criteria property.
     * 
     * @param value
     *            allowed object is {@link IceScoringRule.Criteria }
     * 
     */
    public void setCriteria(final IceScoringRule.Criteria value) {
        criteria = value;
    }

    /**
     * Gets the value of the modelUpdateSettings property.
     * 
     * @return possible object is {@link IceScoringRule.ModelUpdateSettings }
     * 
     */
    public IceScoringRule.ModelUpdateSettings getModelUpdateSettings() {
        return modelUpdateSettings;
    }

    /**
     * Sets the value of the modelUpdateSettings property.
     * 
     * @param value
     *            allowed object is {@link IceScoringRule.ModelUpdateSettings }
     * 
     */
    public void setModelUpdateSettings(final IceScoringRule.ModelUpdateSettings value) {
        modelUpdateSettings = value;
    }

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
     *         &lt;element name="score-boundries" type="{http://rallavex.com/products/userauthentication/bydata/ext/ice/config}verification-score-boundries"/>
     *         &lt;element name="gzl-configuration">
     *           &lt;complexType>
     *             &lt;complexContent>
     *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *                 &lt;sequence>
     *                   &lt;element name="gzl-plugin-configuration-file" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *                   &lt;element name="gzl-plugin-tag" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *                 &lt;/sequence>
     *               &lt;/restriction>
     *             &lt;/complexContent>
     *           &lt;/complexType>
     *         &lt;/element>
     *       &lt;/sequence>
     *       &lt;attribute name="number-updates-applied" use="required" type="{http://www.w3.org/2001/XMLSchema}int" />
     *       &lt;attribute name="comparison-type" use="required" type="{http://rallavex.com/products/userauthentication/bydata/ext/ice/config}comparison-type" />
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = { "scoreBoundries", "gzlConfiguration" })
    public static class Criteria {

        @XmlElement(name = "score-boundries")
        protected VerificationScoreBoundries           scoreBoundries;
        @XmlElement(name = "gzl-configuration")
        protected IceScoringRule.Criteria.GzlConfiguration gzlConfiguration;
        @XmlAttribute(name = "number-updates-applied", required = true)
        protected int                         numberUpdatesApplied;
        @XmlAttribute(name = "comparison-type", required = true)
        protected ComparisonType              comparisonType;

        /**
         * Gets the value of the scoreBoundries property.
         * 
         * @return possible object is {@link VerificationScoreBoundries }
         * 
         */
        public VerificationScoreBoundries getScoreBoundries() {
            return scoreBoundries;
        }

        /**
         * Sets the value of the scoreBoundries property.
         * 
         * @param value
         *            allowed object is {@link VerificationScoreBoundries }
         * 
         */
        public void setScoreBoundries(final VerificationScoreBoundries value) {
            scoreBoundries = value;
        }

        /**
         * Gets the value of the gzlConfiguration property.
         * 
         * @return possible object is {@link IceScoringRule.Criteria.GzlConfiguration }
         * 
         */
        public IceScoringRule.Criteria.GzlConfiguration getGzlConfiguration() {
            return gzlConfiguration;
        }

        /**
         * Sets the value of the gzlConfiguration property.
         * 
         * @param value
         *            allowed object is {@link IceScoringRule.Criteria.GzlConfiguration }
         * 
         */
        public void setGzlConfiguration(final IceScoringRule.Criteria.GzlConfiguration value) {
            gzlConfiguration = value;
        }

        /**
         * Gets the value of the numberUpdatesApplied property.
         * 
         */
        public int getNumberUpdatesApplied() {
            return numberUpdatesApplied;
        }

        /**
         * Sets the value of the numberUpdatesApplied property.
         * 
         */
        public void setNumberUpdatesApplied(final int value) {
            numberUpdatesApplied = value;
        }

        /**
         * Gets the value of the comparisonType property.
         * 
         * @return possible object is {@link ComparisonType }
         * 
         */
        public ComparisonType getComparisonType() {
            return comparisonType;
        }

        /**
         * Sets the value of the comparisonType property.
         * 
         * @param value
         *            allowed object is {@link ComparisonType }
         * 
         */
        public void setComparisonType(final ComparisonType value) {
            comparisonType = value;
        }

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
         *         &lt;element name="gzl-plugin-configuration-file" type="{http://www.w3.org/2001/XMLSchema}string"/>
         *         &lt;element name="gzl-plugin-tag" type="{http://www.w3.org/2001/XMLSchema}string"/>
         *       &lt;/sequence>
         *     &lt;/restriction>
         *   &lt;/complexContent>
         * &lt;/complexType>
         * </pre>
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = { "gzlPluginConfigurationFile", "gzlPluginTag" })
        public static class GzlConfiguration {

            @XmlElement(name = "gzl-plugin-configuration-file", required = true)
            protected String gzlPluginConfigurationFile;
            @XmlElement(name = "gzl-plugin-tag", required = true)
            protected String gzlPluginTag;

            /**
             * Gets the value of the gzlPluginConfigurationFile property.
             * 
             * @return possible object is {@link String }
             * 
             */
            public String getGzlPluginConfigurationFile() {
                return gzlPluginConfigurationFile;
            }

            /**
             * Sets the value of the gzlPluginConfigurationFile property.
             * 
             * @param value
             *            allowed object is {@link String }
             * 
             */
            public void setGzlPluginConfigurationFile(final String value) {
                gzlPluginConfigurationFile = value;
            }

            /**
             * Gets the value of the gzlPluginTag property.
             * 
             * @return possible object is {@link String }
             * 
             */
            public String getGzlPluginTag() {
                return gzlPluginTag;
            }

            /**
             * Sets the value of the gzlPluginTag property.
             * 
             * @param value
             *            allowed object is {@link String }
             * 
             */
            public void setGzlPluginTag(final String value) {
                gzlPluginTag = value;
            }

        }

    }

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
     *         &lt;element name="update-on-success" type="{http://www.w3.org/2001/XMLSchema}boolean" default="true"/>
     *         &lt;element name="minimum-score-before-update" type="{http://www.w3.org/2001/XMLSchema}double" minOccurs="0"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = { "updateOnSuccess", "minimumScoreBeforeUpdate" })
    public static class ModelUpdateSettings {

        @XmlElement(name = "update-on-success", defaultValue = "true")
        protected boolean updateOnSuccess;
        @XmlElement(name = "minimum-score-before-update")
        protected Double  minimumScoreBeforeUpdate;

        /**
         * Gets the value of the updateOnSuccess property.
         * 
         */
        public boolean isUpdateOnSuccess() {
            return updateOnSuccess;
        }

        /**
         * Sets the value of the updateOnSuccess property.
         * 
         */
        public void setUpdateOnSuccess(final boolean value) {
            updateOnSuccess = value;
        }

        /**
         * Gets the value of the minimumScoreBeforeUpdate property.
         * 
         * @return possible object is {@link Double }
         * 
         */
        public Double getMinimumScoreBeforeUpdate() {
            return minimumScoreBeforeUpdate;
        }

        /**
         * Sets the value of the minimumScoreBeforeUpdate property.
         * 
         * @param value
         *            allowed object is {@link Double }
         * 
         */
        public void setMinimumScoreBeforeUpdate(final Double value) {
            minimumScoreBeforeUpdate = value;
        }

    }

}
