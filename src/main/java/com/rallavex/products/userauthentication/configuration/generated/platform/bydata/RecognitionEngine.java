/*
 * Binds one recognition engine entry: an engine-key attribute plus, in fixed order, a factory
 * element and a supported-locales wrapper of repeated locale strings. JAXB fills the fields
 * directly, so the accessors only expose what it read. Locales are reached through the wrapper, as
 * in getSupportedLocales().getLocale(), not on the engine itself.
 */
package com.rallavex.products.userauthentication.configuration.generated.platform.bydata;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "recognition-engine", propOrder = {
    "recognitionEngineFactory",
    "supportedLocales"
})
public class RecognitionEngine {

    @XmlElement(name = "recognition-engine-factory", required = true)
    protected String recognitionEngineFactory;
    @XmlElement(name = "supported-locales", required = true)
    protected RecognitionEngine.SupportedLocales supportedLocales;
    // The key is an attribute of the engine element, not a child element, so it is left out of the
    // propOrder list.
    @XmlAttribute(name = "engine-key", required = true)
    protected String engineKey;

    public String getRecognitionEngineFactory() {
        return recognitionEngineFactory;
    }

    public void setRecognitionEngineFactory(String value) {
        this.recognitionEngineFactory = value;
    }

    public RecognitionEngine.SupportedLocales getSupportedLocales() {
        return supportedLocales;
    }

    public void setSupportedLocales(RecognitionEngine.SupportedLocales value) {
        this.supportedLocales = value;
    }

    public String getEngineKey() {
        return engineKey;
    }

    public void setEngineKey(String value) {
        this.engineKey = value;
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "locale"
    })
    public static class SupportedLocales {

        @XmlElement(required = true)
        protected List<String> locale;

        // Returns the live list, creating an empty one on the first call so callers never see
        // null. There is no setter, so locales are added through this list, e.g.
        // getLocale().add("en-GB").
        public List<String> getLocale() {
            if (locale == null) {
                locale = new ArrayList<String>();
            }
            return locale;
        }

    }

}
