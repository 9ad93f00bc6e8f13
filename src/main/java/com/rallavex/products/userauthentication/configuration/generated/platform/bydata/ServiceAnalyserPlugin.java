/*
 * Binds one service analyser plugin entry: a required plugin-key attribute and a single
 * analyser-plugin-factory child. The nested class holds that child's text content together with
 * its optional custom-configuration-file attribute, so reading the factory name takes
 * getAnalyserPluginFactory().getValue().
 */
package com.rallavex.products.userauthentication.configuration.generated.platform.bydata;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "service-analyser-plugin", propOrder = {
    "analyserPluginFactory"
})
public class ServiceAnalyserPlugin {

    @XmlElement(name = "analyser-plugin-factory", required = true)
    protected ServiceAnalyserPlugin.AnalyserPluginFactory analyserPluginFactory;
    // The key is typed anySimpleType in the schema, so the schema places no lexical limit on it
    // beyond being a simple value.
    @XmlAttribute(name = "plugin-key", required = true)
    @XmlSchemaType(name = "anySimpleType")
    protected String pluginKey;

    public ServiceAnalyserPlugin.AnalyserPluginFactory getAnalyserPluginFactory() {
        return analyserPluginFactory;
    }

    public void setAnalyserPluginFactory(ServiceAnalyserPlugin.AnalyserPluginFactory value) {
        this.analyserPluginFactory = value;
    }

    public String getPluginKey() {
        return pluginKey;
    }

    public void setPluginKey(String value) {
        this.pluginKey = value;
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "value"
    })
    public static class AnalyserPluginFactory {

        // @XmlValue makes this field the element's text, e.g. <analyser-plugin-factory
        // custom-configuration-file="a.xml">SomeFactory</analyser-plugin-factory> gives value
        // "SomeFactory" and customConfigurationFile "a.xml".
        @XmlValue
        protected String value;
        // Optional attribute; this stays null when the element carries no
        // custom-configuration-file.
        @XmlAttribute(name = "custom-configuration-file")
        protected String customConfigurationFile;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getCustomConfigurationFile() {
            return customConfigurationFile;
        }

        public void setCustomConfigurationFile(String value) {
            this.customConfigurationFile = value;
        }

    }

}
