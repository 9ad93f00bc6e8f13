package com.rallavex.products.userauthentication.configuration.generated.voicebiometric;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for runtime-configuration complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="runtime-configuration">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="validator-library" minOccurs="0">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="validator" maxOccurs="unbounded">
 *                     &lt;complexType>
 *                       &lt;complexContent>
 *                         &lt;extension base="metadata-validator">
 *                           &lt;attribute name="validator-key" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *                         &lt;/extension>
 *                       &lt;/complexContent>
 *                     &lt;/complexType>
 *                   &lt;/element>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *         &lt;element name="audio-management" type="{}ams-service"/>
 *         &lt;element name="engines">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="engine" maxOccurs="unbounded">
 *                     &lt;complexType>
 *                       &lt;complexContent>
 *                         &lt;extension base="biometric-engine">
 *                         &lt;/extension>
 *                       &lt;/complexContent>
 *                     &lt;/complexType>
 *                   &lt;/element>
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
@XmlType(name = "runtime-configuration", propOrder = {
        "validatorLibrary",
        "audioManagement",
        "engines" })
public class RuntimeConfiguration {

    @XmlElement(name = "validator-library")
    protected ValidatorLibrary validatorLibrary;
    @XmlElement(name = "audio-management", required = true)
    protected AmsService audioManagement;
    @XmlElement(required = true)
    protected Engines engines;

    /**
     * Gets the value of the validatorLibrary property.
     * 
     * @return possible object is {@link ValidatorLibrary }
     * 
     */
    public ValidatorLibrary getValidatorLibrary() {
        return validatorLibrary;
    }

    /**
     * Sets the value of the validatorLibrary property.
     * 
     * @param value
     *            allowed object is {@link ValidatorLibrary }
     * 
     */
    public void setValidatorLibrary(ValidatorLibrary value) {
        validatorLibrary = value;
    }

    /**
     * Gets the value of the audioManagement property.
     * 
     * @return possible object is {@link AmsService }
     * 
     */
    public AmsService getAudioManagement() {
        return audioManagement;
    }

    /**
     * Sets the value of the audioManagement property.
     * 
     * @param value
     *            allowed object is {@link AmsService }
     * 
     */
    public void setAudioManagement(AmsService value) {
        audioManagement = value;
    }

    /**
     * Gets the value of the engines property.
     * 
     * @return possible object is {@link Engines }
     * 
     */
    public Engines getEngines() {
        return engines;
    }

    /**
     * Sets the value of the engines property.
     * 
     * @param value
     *            allowed object is {@link Engines }
     * 
     */
    public void setEngines(Engines value) {
        engines = value;
    }

    /**
     * <p>
     * Java class for anonymous complex type.
     * 
     * <p>
     * The following schema fragment specifies the expected content contained
     * within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element name="engine" maxOccurs="unbounded">
     *           &lt;complexType>
     *             &lt;complexContent>
     *               &lt;extension base="biometric-engine">
     *               &lt;/extension>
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
    @XmlType(name = "", propOrder = { "engine" })
    public static class Engines {

        @XmlElement(required = true)
        protected List<Engine> engine;

        /**
         * Gets the value of the engine property.
         * 
         * <p>
         * This accessor method returns a reference to the live list, not a
         * snapshot. Therefore any modification you make to the returned list
         * will be present inside the JAXB object. This is why there is not a
         * <CODE>set</CODE> method for the engine property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * 
         * <pre>
         * getEngine().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link Engine }
         * 
         * 
         */
        public List<Engine> getEngine() {
            if (engine == null) {
                engine = new ArrayList<Engine>();
            }
            return engine;
        }

        /**
         * <p>
         * Java class for anonymous complex type.
         * 
         * <p>
         * The following schema fragment specifies the expected content
         * contained within this class.
         * 
         * <pre>
         * &lt;complexType>
         *   &lt;complexContent>
         *     &lt;extension base="biometric-engine">
         *     &lt;/extension>
         *   &lt;/complexContent>
         * &lt;/complexType>
         * </pre>
         * 
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class Engine extends BiometricEngine {

        }

    }

    /**
     * <p>
     * Java class for anonymous complex type.
     * 
     * <p>
     * The following schema fragment specifies the expected content contained
     * within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element name="validator" maxOccurs="unbounded">
     *           &lt;complexType>
     *             &lt;complexContent>
     *               &lt;extension base="metadata-validator">
     *                 &lt;attribute name="validator-key" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
     *               &lt;/extension>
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
    @XmlType(name = "", propOrder = { "validator" })
    public static class ValidatorLibrary {

        @XmlElement(required = true)
        protected List<Validator> validator;

        /**
         * Gets the value of the validator property.
         * 
         * <p>
         * This accessor method returns a reference to the live list, not a
         * snapshot. Therefore any modification you make to the returned list
         * will be present inside the JAXB object. This is why there is not a
         * <CODE>set</CODE> method for the validator property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * 
         * <pre>
         * getValidator().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link Validator }
         * 
         * 
         */
        public List<Validator> getValidator() {
            if (validator == null) {
                validator = new ArrayList<Validator>();
            }
            return validator;
        }

        /**
         * <p>
         * Java class for anonymous complex type.
         * 
         * <p>
         * The following schema fragment specifies the expected content
         * contained within this class.
         * 
         * <pre>
         * &lt;complexType>
         *   &lt;complexContent>
         *     &lt;extension base="metadata-validator">
         *       &lt;attribute name="validator-key" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
         *     &lt;/extension>
         *   &lt;/complexContent>
         * &lt;/complexType>
         * </pre>
         * 
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class Validator extends MetadataValidator {

            @XmlAttribute(name = "validator-key", required = true)
            protected String validatorKey;

            /**
             * Gets the value of the validatorKey property.
             * 
             * @return possible object is {@link String }
             * 
             */
            public String getValidatorKey() {
                return validatorKey;
            }

            /**
             * Sets the value of the validatorKey property.
             * 
             * @param value
             *            allowed object is {@link String }
             * 
             */
            public void setValidatorKey(String value) {
                validatorKey = value;
            }

        }

    }

}
