/*
 * Describes the whole runtime configuration as a tree of JAXB-bound objects. The top-level type
 * holds, in fixed element order, web services, debug settings, recognition engines, three plugin
 * lists, phrase generators, protocol defaults and communication settings. Six of these sections
 * are wrapper classes that only hold a lazily created list of repeated children, reached through
 * chains such as getRecognitionEngines().getRecognitionEngine(). An optional section stays null
 * when its element is absent, so callers must null-check it before walking into its list. JAXB
 * binds the fields directly, so the getters and setters serve application code only.
 */
package com.rallavex.products.userauthentication.configuration.generated.platform.bydata;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder fixes the order in which children are written on marshalling. A new mapped field must
 * also be added to this list, or JAXB rejects the class when the context is built.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "runtime-configuration", propOrder = {
    "webServices",
    "globalDebugSettings",
    "recognitionEngines",
    "serviceAnalyserPlugins",
    "dynamicContingencyPlugins",
    "phraseAssurancePlugins",
    "phraseGenerators",
    "protocolDefaults",
    "comms"
})
public class RuntimeConfiguration {

    // The element is marked required, yet the field can still be null after unmarshalling a
    // document that omits it, unless schema validation is switched on.
    @XmlElement(name = "web-services", required = true)
    protected RuntimeConfiguration.WebServices webServices;
    // Optional: this stays null when the element is absent, and no default debug settings are
    // created in its place.
    @XmlElement(name = "global-debug-settings")
    protected DebugSettings globalDebugSettings;
    @XmlElement(name = "recognition-engines")
    protected RuntimeConfiguration.RecognitionEngines recognitionEngines;
    @XmlElement(name = "service-analyser-plugins")
    protected RuntimeConfiguration.ServiceAnalyserPlugins serviceAnalyserPlugins;
    @XmlElement(name = "dynamic-contingency-plugins")
    protected RuntimeConfiguration.DynamicContingencyPlugins dynamicContingencyPlugins;
    @XmlElement(name = "phrase-assurance-plugins")
    protected RuntimeConfiguration.PhraseAssurancePlugins phraseAssurancePlugins;
    @XmlElement(name = "phrase-generators")
    protected RuntimeConfiguration.PhraseGenerators phraseGenerators;
    // protocol-defaults and comms are required alongside web-services; every other section is
    // optional.
    @XmlElement(name = "protocol-defaults", required = true)
    protected RuntimeConfiguration.ProtocolDefaults protocolDefaults;
    // No name is given, so the element name defaults to the field name, comms.
    @XmlElement(required = true)
    protected RuntimeConfiguration.Comms comms;

    public RuntimeConfiguration.WebServices getWebServices() {
        return webServices;
    }

    public void setWebServices(RuntimeConfiguration.WebServices value) {
        this.webServices = value;
    }

    public DebugSettings getGlobalDebugSettings() {
        return globalDebugSettings;
    }

    public void setGlobalDebugSettings(DebugSettings value) {
        this.globalDebugSettings = value;
    }

    public RuntimeConfiguration.RecognitionEngines getRecognitionEngines() {
        return recognitionEngines;
    }

    public void setRecognitionEngines(RuntimeConfiguration.RecognitionEngines value) {
        this.recognitionEngines = value;
    }

    public RuntimeConfiguration.ServiceAnalyserPlugins getServiceAnalyserPlugins() {
        return serviceAnalyserPlugins;
    }

    public void setServiceAnalyserPlugins(RuntimeConfiguration.ServiceAnalyserPlugins value) {
        this.serviceAnalyserPlugins = value;
    }

    public RuntimeConfiguration.DynamicContingencyPlugins getDynamicContingencyPlugins() {
        return dynamicContingencyPlugins;
    }

    public void setDynamicContingencyPlugins(RuntimeConfiguration.DynamicContingencyPlugins value) {
        this.dynamicContingencyPlugins = value;
    }

    public RuntimeConfiguration.PhraseAssurancePlugins getPhraseAssurancePlugins() {
        return phraseAssurancePlugins;
    }

    public void setPhraseAssurancePlugins(RuntimeConfiguration.PhraseAssurancePlugins value) {
        this.phraseAssurancePlugins = value;
    }

    public RuntimeConfiguration.PhraseGenerators getPhraseGenerators() {
        return phraseGenerators;
    }

    public void setPhraseGenerators(RuntimeConfiguration.PhraseGenerators value) {
        this.phraseGenerators = value;
    }

    public RuntimeConfiguration.ProtocolDefaults getProtocolDefaults() {
        return protocolDefaults;
    }

    public void setProtocolDefaults(RuntimeConfiguration.ProtocolDefaults value) {
        this.protocolDefaults = value;
    }

    public RuntimeConfiguration.Comms getComms() {
        return comms;
    }

    public void setComms(RuntimeConfiguration.Comms value) {
        this.comms = value;
    }

    // Anonymous type nested in the comms element. It holds a required mobile connection plus
    // optional external-auth and handshaking sections, which stay null when omitted.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "fromMobile",
        "fromExternalAuth",
        "protocolHandshaking"
    })
    public static class Comms {

        @XmlElement(name = "from-mobile", required = true)
        protected ConnectionSettings fromMobile;
        // Uses a subclass of ConnectionSettings, so this element accepts the same connection
        // content plus an extra enabled attribute.
        @XmlElement(name = "from-external-auth")
        protected RuntimeConfiguration.Comms.FromExternalAuth fromExternalAuth;
        @XmlElement(name = "protocol-handshaking")
        protected RuntimeConfiguration.Comms.ProtocolHandshaking protocolHandshaking;

        public ConnectionSettings getFromMobile() {
            return fromMobile;
        }

        public void setFromMobile(ConnectionSettings value) {
            this.fromMobile = value;
        }

        public RuntimeConfiguration.Comms.FromExternalAuth getFromExternalAuth() {
            return fromExternalAuth;
        }

        public void setFromExternalAuth(RuntimeConfiguration.Comms.FromExternalAuth value) {
            this.fromExternalAuth = value;
        }

        public RuntimeConfiguration.Comms.ProtocolHandshaking getProtocolHandshaking() {
            return protocolHandshaking;
        }

        public void setProtocolHandshaking(RuntimeConfiguration.Comms.ProtocolHandshaking value) {
            this.protocolHandshaking = value;
        }

        // Inherits all ConnectionSettings content and adds only the enabled attribute, so the
        // section can be present in the XML yet switched off.
        @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
        public static class FromExternalAuth
            extends ConnectionSettings
        {

            /**
             * Boxed so that an absent attribute can be told apart from an explicit false.
             */
            @XmlAttribute(name = "enabled")
            protected Boolean enabled;

            /**
             * Treats a missing attribute as false, so an element without enabled="true" counts as
             * disabled. The result is never null, even after setEnabled(null).
             */
            public boolean isEnabled() {
                if (enabled == null) {
                    return false;
                } else {
                    return enabled;
                }
            }

            public void setEnabled(Boolean value) {
                this.enabled = value;
            }

        }

        // Wraps the tcp element, which becomes required once protocol-handshaking itself is
        // present.
        @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
                "tcp"
            })
        public static class ProtocolHandshaking {

            @XmlElement(required = true)
            protected RuntimeConfiguration.Comms.ProtocolHandshaking.Tcp tcp;

            public RuntimeConfiguration.Comms.ProtocolHandshaking.Tcp getTcp() {
                return tcp;
            }

            public void setTcp(RuntimeConfiguration.Comms.ProtocolHandshaking.Tcp value) {
                this.tcp = value;
            }

            @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
                    "handshake"
                })
            public static class Tcp {

                // Holds the repeated handshake elements, one PortHandshake each, in document
                // order.
                @XmlElement(required = true)
                protected List<PortHandshake> handshake;

                // Creates the list on first use so it is never null. There is no setter, so
                // handshakes are added to the returned list directly.
                public List<PortHandshake> getHandshake() {
                    if (handshake == null) {
                        handshake = new ArrayList<PortHandshake>();
                    }
                    return handshake;
                }

            }

        }

    }

    // Wrapper for repeated dynamic-contingency-plugin elements. Every list wrapper in this class
    // uses the same lazy getter, which creates the list on first call.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "dynamicContingencyPlugin"
    })
    public static class DynamicContingencyPlugins {

        @XmlElement(name = "dynamic-contingency-plugin", required = true)
        protected List<DynamicContingencyPlugin> dynamicContingencyPlugin;

        public List<DynamicContingencyPlugin> getDynamicContingencyPlugin() {
            if (dynamicContingencyPlugin == null) {
                dynamicContingencyPlugin = new ArrayList<DynamicContingencyPlugin>();
            }
            return dynamicContingencyPlugin;
        }

    }

    // The same wrapper shape, here for phrase-assurance-plugin elements. If the whole section is
    // absent, the wrapper itself is null.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "phraseAssurancePlugin"
    })
    public static class PhraseAssurancePlugins {

        @XmlElement(name = "phrase-assurance-plugin", required = true)
        protected List<PhraseAssurancePlugin> phraseAssurancePlugin;

        public List<PhraseAssurancePlugin> getPhraseAssurancePlugin() {
            if (phraseAssurancePlugin == null) {
                phraseAssurancePlugin = new ArrayList<PhraseAssurancePlugin>();
            }
            return phraseAssurancePlugin;
        }

    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "phraseGenerator"
    })
    public static class PhraseGenerators {

        @XmlElement(name = "phrase-generator", required = true)
        protected List<PhraseGenerator> phraseGenerator;

        public List<PhraseGenerator> getPhraseGenerator() {
            if (phraseGenerator == null) {
                phraseGenerator = new ArrayList<PhraseGenerator>();
            }
            return phraseGenerator;
        }

    }

    // Holds the optional audio and compression defaults. Neither field carries @XmlElement, so
    // each maps to an element named after the field and stays null when that element is missing.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "audio",
        "compression"
    })
    public static class ProtocolDefaults {

        protected RuntimeConfiguration.ProtocolDefaults.Audio audio;
        protected RuntimeConfiguration.ProtocolDefaults.Compression compression;

        public RuntimeConfiguration.ProtocolDefaults.Audio getAudio() {
            return audio;
        }

        public void setAudio(RuntimeConfiguration.ProtocolDefaults.Audio value) {
            this.audio = value;
        }

        public RuntimeConfiguration.ProtocolDefaults.Compression getCompression() {
            return compression;
        }

        public void setCompression(RuntimeConfiguration.ProtocolDefaults.Compression value) {
            this.compression = value;
        }

        // Adds nothing to AudioConfiguration; it lets the audio element be an anonymous type that
        // carries the inherited content.
        @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
        public static class Audio
            extends AudioConfiguration
        {


        }

        @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
                "appliedTechnique"
            })
        public static class Compression {

            // Each applied-technique element is read as a CompressionTechnique and is typed NCName
            // in the schema, so its text must be a name without colons or spaces.
            @XmlElement(name = "applied-technique", required = true)
            @XmlSchemaType(name = "NCName")
            protected List<CompressionTechnique> appliedTechnique;

            // Returns the live list, empty on first use, holding the techniques in the order they
            // appear.
            public List<CompressionTechnique> getAppliedTechnique() {
                if (appliedTechnique == null) {
                    appliedTechnique = new ArrayList<CompressionTechnique>();
                }
                return appliedTechnique;
            }

        }

    }

    // If the recognition-engines element is absent, this wrapper is null on the parent. An empty
    // wrapper instead yields an empty list.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "recognitionEngine"
    })
    public static class RecognitionEngines {

        @XmlElement(name = "recognition-engine", required = true)
        protected List<RecognitionEngine> recognitionEngine;

        public List<RecognitionEngine> getRecognitionEngine() {
            if (recognitionEngine == null) {
                recognitionEngine = new ArrayList<RecognitionEngine>();
            }
            return recognitionEngine;
        }

    }

    // Holds the ServiceAnalyserPlugin entries, each one identified by its own plugin-key
    // attribute.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "serviceAnalyserPlugin"
    })
    public static class ServiceAnalyserPlugins {

        @XmlElement(name = "service-analyser-plugin", required = true)
        protected List<ServiceAnalyserPlugin> serviceAnalyserPlugin;

        public List<ServiceAnalyserPlugin> getServiceAnalyserPlugin() {
            if (serviceAnalyserPlugin == null) {
                serviceAnalyserPlugin = new ArrayList<ServiceAnalyserPlugin>();
            }
            return serviceAnalyserPlugin;
        }

    }

    // Wrapper for the required web-services section; each web-service child element becomes one
    // WebService in the list.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "webService"
    })
    public static class WebServices {

        @XmlElement(name = "web-service", required = true)
        protected List<WebService> webService;

        public List<WebService> getWebService() {
            if (webService == null) {
                webService = new ArrayList<WebService>();
            }
            return webService;
        }

    }

}
