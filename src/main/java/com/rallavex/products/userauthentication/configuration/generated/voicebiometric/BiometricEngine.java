package com.rallavex.products.userauthentication.configuration.generated.voicebiometric;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for biometric-engine complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "biometric-engine", propOrder = {
    "information",
    "service",
    "runtimeConstraints"
})
@XmlSeeAlso({
    RuntimeConfiguration.Engines.Engine.class
})
public class BiometricEngine {

    @XmlElement(required = true)
    protected BiometricEngineInformation information;
    @XmlElement(required = true)
    protected List<Service> service;
    @XmlElement(name = "runtime-constraints")
    protected RuntimeConstraints runtimeConstraints;
    @XmlAttribute(name = "description")
    protected String description;

    /**
     * Gets the value of the information property.
     *
     * @return
     *     possible object is
     *     {@link BiometricEngineInformation }
     *
     */
    public BiometricEngineInformation getInformation() {
        return information;
    }

    /**
     * Sets the value of the information property.
     *
     * @param value
     *     allowed object is
     *     {@link BiometricEngineInformation }
     *
     */
    public void setInformation(BiometricEngineInformation value) {
        this.information = value;
    }

    /**
     * Gets the value of the service property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the service property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getService().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Service }
     *
     *
     */
    public List<Service> getService() {
        if (service == null) {
            service = new ArrayList<Service>();
        }
        return this.service;
    }

    /**
     * Gets the value of the runtimeConstraints property.
     *
     * @return
     *     possible object is
     *     {@link RuntimeConstraints }
     *
     */
    public RuntimeConstraints getRuntimeConstraints() {
        return runtimeConstraints;
    }

    /**
     * Sets the value of the runtimeConstraints property.
     *
     * @param value
     *     allowed object is
     *     {@link RuntimeConstraints }
     *
     */
    public void setRuntimeConstraints(RuntimeConstraints value) {
        this.runtimeConstraints = value;
    }

    /**
     * Gets the value of the description property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setDescription(String value) {
        this.description = value;
    }


    /**
     * <p>Java class for anonymous complex type.
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "genderSpecific",
        "languageSpecific",
        "supportAudioFormats"
    })
    public static class RuntimeConstraints {

        @XmlElement(name = "gender-specific")
        protected GenderSpecific genderSpecific;
        @XmlElement(name = "language-specific")
        protected LanguageSpecific languageSpecific;
        @XmlElement(name = "support-audio-formats", required = true)
        protected SupportAudioFormats supportAudioFormats;

        /**
         * Gets the value of the genderSpecific property.
         *
         * @return
         *     possible object is
         *     {@link GenderSpecific }
         *
         */
        public GenderSpecific getGenderSpecific() {
            return genderSpecific;
        }

        /**
         * Sets the value of the genderSpecific property.
         *
         * @param value
         *     allowed object is
         *     {@link GenderSpecific }
         *
         */
        public void setGenderSpecific(GenderSpecific value) {
            this.genderSpecific = value;
        }

        /**
         * Gets the value of the languageSpecific property.
         *
         * @return
         *     possible object is
         *     {@link LanguageSpecific }
         *
         */
        public LanguageSpecific getLanguageSpecific() {
            return languageSpecific;
        }

        /**
         * Sets the value of the languageSpecific property.
         *
         * @param value
         *     allowed object is
         *     {@link LanguageSpecific }
         *
         */
        public void setLanguageSpecific(LanguageSpecific value) {
            this.languageSpecific = value;
        }

        /**
         * Gets the value of the supportAudioFormats property.
         *
         * @return
         *     possible object is
         *     {@link SupportAudioFormats }
         *
         */
        public SupportAudioFormats getSupportAudioFormats() {
            return supportAudioFormats;
        }

        /**
         * Sets the value of the supportAudioFormats property.
         *
         * @param value
         *     allowed object is
         *     {@link SupportAudioFormats }
         *
         */
        public void setSupportAudioFormats(SupportAudioFormats value) {
            this.supportAudioFormats = value;
        }


        /**
         * <p>Java class for anonymous complex type.
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class GenderSpecific {

            @XmlAttribute(name = "type", required = true)
            protected Gender type;

            /**
             * Gets the value of the type property.
             *
             * @return
             *     possible object is
             *     {@link Gender }
             *
             */
            public Gender getType() {
                return type;
            }

            /**
             * Sets the value of the type property.
             *
             * @param value
             *     allowed object is
             *     {@link Gender }
             *
             */
            public void setType(Gender value) {
                this.type = value;
            }

        }


        /**
         * <p>Java class for anonymous complex type.
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "locale"
        })
        public static class LanguageSpecific {

            @XmlElement(required = true)
            protected List<String> locale;

            /**
             * Gets the value of the locale property.
             *
             * <p>
             * This accessor method returns a reference to the live list,
             * not a snapshot. Therefore any modification you make to the
             * returned list will be present inside the JAXB object.
             * This is why there is not a <CODE>set</CODE> method for the locale property.
             *
             * <p>
             * For example, to add a new item, do as follows:
             * <pre>
             *    getLocale().add(newItem);
             * </pre>
             *
             *
             * <p>
             * Objects of the following type(s) are allowed in the list
             * {@link String }
             *
             *
             */
            public List<String> getLocale() {
                if (locale == null) {
                    locale = new ArrayList<String>();
                }
                return this.locale;
            }

        }


        /**
         * <p>Java class for anonymous complex type.
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "audioFormat"
        })
        public static class SupportAudioFormats {

            @XmlElement(name = "audio-format", required = true)
            protected List<AudioFormat> audioFormat;

            /**
             * Gets the value of the audioFormat property.
             *
             * <p>
             * This accessor method returns a reference to the live list,
             * not a snapshot. Therefore any modification you make to the
             * returned list will be present inside the JAXB object.
             * This is why there is not a <CODE>set</CODE> method for the audioFormat property.
             *
             * <p>
             * For example, to add a new item, do as follows:
             * <pre>
             *    getAudioFormat().add(newItem);
             * </pre>
             *
             *
             * <p>
             * Objects of the following type(s) are allowed in the list
             * {@link AudioFormat }
             *
             *
             */
            public List<AudioFormat> getAudioFormat() {
                if (audioFormat == null) {
                    audioFormat = new ArrayList<AudioFormat>();
                }
                return this.audioFormat;
            }

        }

    }


    /**
     * <p>Java class for anonymous complex type.
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "startupMode"
    })
    public static class Service
        extends EndPoint
    {

        @XmlElement(name = "startup-mode", defaultValue = "active")
        @XmlSchemaType(name = "NCName")
        protected StartupMode startupMode;
        @XmlAttribute(name = "identifier", required = true)
        protected String identifier;

        /**
         * Gets the value of the startupMode property.
         *
         * @return
         *     possible object is
         *     {@link StartupMode }
         *
         */
        public StartupMode getStartupMode() {
            return startupMode;
        }

        /**
         * Sets the value of the startupMode property.
         *
         * @param value
         *     allowed object is
         *     {@link StartupMode }
         *
         */
        public void setStartupMode(StartupMode value) {
            this.startupMode = value;
        }

        /**
         * Gets the value of the identifier property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getIdentifier() {
            return identifier;
        }

        /**
         * Sets the value of the identifier property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setIdentifier(String value) {
            this.identifier = value;
        }

    }

}
