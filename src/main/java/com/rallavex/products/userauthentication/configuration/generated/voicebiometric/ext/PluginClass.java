package com.rallavex.products.userauthentication.configuration.generated.voicebiometric.ext;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for plugin-class complex type.
 * <p>
 * The following schema fragment specifies the expected content
 * contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="plugin-class">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="plugin-factory">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="qualified-class" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                   &lt;element name="configuration" minOccurs="0">
 *                     &lt;complexType>
 *                       &lt;complexContent>
 *                         &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                           &lt;sequence>
 *                             &lt;element name="parameters" minOccurs="0">
 *                               &lt;complexType>
 *                                 &lt;complexContent>
 *                                   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                                     &lt;sequence>
 *                                       &lt;element name="parameter" type="class-parameter" maxOccurs="unbounded"/>
 *                                     &lt;/sequence>
 *                                   &lt;/restriction>
 *                                 &lt;/complexContent>
 *                               &lt;/complexType>
 *                             &lt;/element>
 *                             &lt;element name="xml" minOccurs="0">
 *                               &lt;complexType>
 *                                 &lt;complexContent>
 *                                   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                                     &lt;sequence>
 *                                       &lt;element name="binding-class" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                                       &lt;element name="cdata" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                                     &lt;/sequence>
 *                                   &lt;/restriction>
 *                                 &lt;/complexContent>
 *                               &lt;/complexType>
 *                             &lt;/element>
 *                           &lt;/sequence>
 *                         &lt;/restriction>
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
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "plugin-class", propOrder = {
        "pluginFactory"
})
public class PluginClass {

    @XmlElement(name = "plugin-factory", required = true)
    protected PluginFactory pluginFactory;

    /**
     * Gets the value of the pluginFactory property.
     *
     * @return possible object is
     * {@link PluginClass.PluginFactory }
     */
    public PluginFactory getPluginFactory() {
        return pluginFactory;
    }

    /**
     * Sets the value of the pluginFactory property.
     *
     * @param value allowed object is
     *              {@link PluginClass.PluginFactory }
     */
    public void setPluginFactory(PluginFactory value) {
        this.pluginFactory = value;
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
     *         &lt;element name="qualified-class" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *         &lt;element name="configuration" minOccurs="0">
     *           &lt;complexType>
     *             &lt;complexContent>
     *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *                 &lt;sequence>
     *                   &lt;element name="parameters" minOccurs="0">
     *                     &lt;complexType>
     *                       &lt;complexContent>
     *                         &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *                           &lt;sequence>
     *                             &lt;element name="parameter" type="class-parameter" maxOccurs="unbounded"/>
     *                           &lt;/sequence>
     *                         &lt;/restriction>
     *                       &lt;/complexContent>
     *                     &lt;/complexType>
     *                   &lt;/element>
     *                   &lt;element name="xml" minOccurs="0">
     *                     &lt;complexType>
     *                       &lt;complexContent>
     *                         &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *                           &lt;sequence>
     *                             &lt;element name="binding-class" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *                             &lt;element name="cdata" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *                           &lt;/sequence>
     *                         &lt;/restriction>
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
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "qualifiedClass",
            "configuration"
    })
    public static class PluginFactory {

        @XmlElement(name = "qualified-class", required = true)
        protected String qualifiedClass;
        protected Configuration configuration;

        /**
         * Gets the value of the qualifiedClass property.
         *
         * @return possible object is
         * {@link String }
         */
        public String getQualifiedClass() {
            return qualifiedClass;
        }

        /**
         * Sets the value of the qualifiedClass property.
         *
         * @param value allowed object is
         *              {@link String }
         */
        public void setQualifiedClass(String value) {
            this.qualifiedClass = value;
        }

        /**
         * Gets the value of the configuration property.
         *
         * @return possible object is
         * {@link Configuration }
         */
        public Configuration getConfiguration() {
            return configuration;
        }

        /**
         * Sets the value of the configuration property.
         *
         * @param value allowed object is
         *              {@link Configuration }
         */
        public void setConfiguration(Configuration value) {
            this.configuration = value;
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
         *         &lt;element name="parameters" minOccurs="0">
         *           &lt;complexType>
         *             &lt;complexContent>
         *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *                 &lt;sequence>
         *                   &lt;element name="parameter" type="class-parameter" maxOccurs="unbounded"/>
         *                 &lt;/sequence>
         *               &lt;/restriction>
         *             &lt;/complexContent>
         *           &lt;/complexType>
         *         &lt;/element>
         *         &lt;element name="xml" minOccurs="0">
         *           &lt;complexType>
         *             &lt;complexContent>
         *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *                 &lt;sequence>
         *                   &lt;element name="binding-class" type="{http://www.w3.org/2001/XMLSchema}string"/>
         *                   &lt;element name="cdata" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
        @XmlType(name = "", propOrder = {
                "parameters",
                "xml"
        })
        public static class Configuration {

            protected Parameters parameters;
            protected Xml xml;

            /**
             * Gets the value of the parameters property.
             *
             * @return possible object is
             * {@link Parameters }
             */
            public Parameters getParameters() {
                return parameters;
            }

            /**
             * Sets the value of the parameters property.
             *
             * @param value allowed object is
             *              {@link Parameters }
             */
            public void setParameters(Parameters value) {
                this.parameters = value;
            }

            /**
             * Gets the value of the xml property.
             *
             * @return possible object is
             * {@link Xml }
             */
            public Xml getXml() {
                return xml;
            }

            /**
             * Sets the value of the xml property.
             *
             * @param value allowed object is
             *              {@link Xml }
             */
            public void setXml(Xml value) {
                this.xml = value;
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
             *         &lt;element name="parameter" type="class-parameter" maxOccurs="unbounded"/>
             *       &lt;/sequence>
             *     &lt;/restriction>
             *   &lt;/complexContent>
             * &lt;/complexType>
             * </pre>
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {
                    "parameter"
            })
            public static class Parameters {

                @XmlElement(required = true)
                protected List<ClassParameter> parameter;

                /**
                 * Gets the value of the parameter property.
                 *
                 * <p>
                 * This accessor method returns a reference to the live list,
                 * not a snapshot. Therefore any modification you make to the
                 * returned list will be present inside the JAXB object.
                 * This is why there is not a <CODE>set</CODE> method for the parameter property.
                 *
                 * <p>
                 * For example, to add a new item, do as follows:
                 * <pre>
                 *    getParameter().add(newItem);
                 * </pre>
                 *
                 *
                 * <p>
                 * Objects of the following type(s) are allowed in the list
                 * {@link ClassParameter }
                 */
                public List<ClassParameter> getParameter() {
                    if (parameter == null) {
                        parameter = new ArrayList<ClassParameter>();
                    }
                    return this.parameter;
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
             *         &lt;element name="binding-class" type="{http://www.w3.org/2001/XMLSchema}string"/>
             *         &lt;element name="cdata" type="{http://www.w3.org/2001/XMLSchema}string"/>
             *       &lt;/sequence>
             *     &lt;/restriction>
             *   &lt;/complexContent>
             * &lt;/complexType>
             * </pre>
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {
                    "bindingClass",
                    "cdata"
            })
            public static class Xml {

                @XmlElement(name = "binding-class", required = true)
                protected String bindingClass;
                @XmlElement(required = true)
                protected String cdata;

                /**
                 * Gets the value of the bindingClass property.
                 *
                 * @return possible object is
                 * {@link String }
                 */
                public String getBindingClass() {
                    return bindingClass;
                }

                /**
                 * Sets the value of the bindingClass property.
                 *
                 * @param value allowed object is
                 *              {@link String }
                 */
                public void setBindingClass(String value) {
                    this.bindingClass = value;
                }

                /**
                 * Gets the value of the cdata property.
                 *
                 * @return possible object is
                 * {@link String }
                 */
                public String getCdata() {
                    return cdata;
                }

                /**
                 * Sets the value of the cdata property.
                 *
                 * @param value allowed object is
                 *              {@link String }
                 */
                public void setCdata(String value) {
                    this.cdata = value;
                }

            }

        }

    }

}
