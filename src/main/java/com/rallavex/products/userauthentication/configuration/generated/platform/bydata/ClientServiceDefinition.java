package com.rallavex.products.userauthentication.configuration.generated.platform.bydata;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>Java class for client-service-definition complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="client-service-definition">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}runtime-settings"/>
 *         &lt;element ref="{}workflows"/>
 *       &lt;/sequence>
 *       &lt;attribute ref="{}service-identifier use="required""/>
 *       &lt;attribute ref="{}active"/>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "client-service-definition", propOrder = {
    "runtimeSettings",
    "workflows"
})
public class ClientServiceDefinition {

    @XmlElement(name = "runtime-settings", required = true)
    protected RuntimeSettings runtimeSettings;
    @XmlElement(required = true)
    protected Workflows workflows;
    @XmlAttribute(name = "service-identifier", required = true)
    protected String serviceIdentifier;
    @XmlAttribute(name = "active")
    protected Boolean active;

    /**
     * Gets the value of the runtimeSettings property.
     * 
     * @return
     *     possible object is
     *     {@link RuntimeSettings }
     *     
     */
    public RuntimeSettings getRuntimeSettings() {
        return runtimeSettings;
    }

    /**
     * Sets the value of the runtimeSettings property.
     * 
     * @param value
     *     allowed object is
     *     {@link RuntimeSettings }
     *     
     */
    public void setRuntimeSettings(RuntimeSettings value) {
        this.runtimeSettings = value;
    }

    /**
     * Gets the value of the workflows property.
     * 
     * @return
     *     possible object is
     *     {@link Workflows }
     *     
     */
    public Workflows getWorkflows() {
        return workflows;
    }

    /**
     * Sets the value of the workflows property.
     * 
     * @param value
     *     allowed object is
     *     {@link Workflows }
     *     
     */
    public void setWorkflows(Workflows value) {
        this.workflows = value;
    }

    /**
     * Gets the value of the serviceIdentifier property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getServiceIdentifier() {
        return serviceIdentifier;
    }

    /**
     * Sets the value of the serviceIdentifier property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setServiceIdentifier(String value) {
        this.serviceIdentifier = value;
    }

    /**
     * Gets the value of the active property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public boolean isActive() {
        if (active == null) {
            return true;
        } else {
            return active;
        }
    }

    /**
     * Sets the value of the active property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setActive(Boolean value) {
        this.active = value;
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
     *         &lt;element ref="{}cryptography"/>
     *         &lt;element ref="{}user-data"/>
     *         &lt;element ref="{}challenge-response" minOccurs="0"/>
     *         &lt;element ref="{}alert-handling" minOccurs="0"/>
     *         &lt;element ref="{}authentication" minOccurs="0"/>
     *         &lt;element ref="{}debug-settings" minOccurs="0"/>
     *         &lt;element ref="{}retry-settings"/>
     *         &lt;element ref="{}protocol" minOccurs="0"/>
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
        "cryptography",
        "userData",
        "challengeResponse",
        "alertHandling",
        "authentication",
        "debugSettings",
        "retrySettings",
        "protocol"
    })
    public static class RuntimeSettings {

        @XmlElement(required = true)
        protected ServiceCryptographySettings cryptography;
        @XmlElement(name = "user-data", required = true)
        protected ServiceUserDataSettings userData;
        @XmlElement(name = "challenge-response")
        protected ServiceChallengeResponseSettings challengeResponse;
        @XmlElement(name = "alert-handling")
        protected AlertHandling alertHandling;
        protected Authentication authentication;
        @XmlElement(name = "debug-settings")
        protected DebugSettings debugSettings;
        @XmlElement(name = "retry-settings", required = true)
        protected RetrySettings retrySettings;
        protected Protocol protocol;

        /**
         * Gets the value of the cryptography property.
         * 
         * @return
         *     possible object is
         *     {@link ServiceCryptographySettings }
         *     
         */
        public ServiceCryptographySettings getCryptography() {
            return cryptography;
        }

        /**
         * Sets the value of the cryptography property.
         * 
         * @param value
         *     allowed object is
         *     {@link ServiceCryptographySettings }
         *     
         */
        public void setCryptography(ServiceCryptographySettings value) {
            this.cryptography = value;
        }

        /**
         * Gets the value of the userData property.
         * 
         * @return
         *     possible object is
         *     {@link ServiceUserDataSettings }
         *     
         */
        public ServiceUserDataSettings getUserData() {
            return userData;
        }

        /**
         * Sets the value of the userData property.
         * 
         * @param value
         *     allowed object is
         *     {@link ServiceUserDataSettings }
         *     
         */
        public void setUserData(ServiceUserDataSettings value) {
            this.userData = value;
        }

        /**
         * Gets the value of the challengeResponse property.
         * 
         * @return
         *     possible object is
         *     {@link ServiceChallengeResponseSettings }
         *     
         */
        public ServiceChallengeResponseSettings getChallengeResponse() {
            return challengeResponse;
        }

        /**
         * Sets the value of the challengeResponse property.
         * 
         * @param value
         *     allowed object is
         *     {@link ServiceChallengeResponseSettings }
         *     
         */
        public void setChallengeResponse(ServiceChallengeResponseSettings value) {
            this.challengeResponse = value;
        }

        /**
         * Gets the value of the alertHandling property.
         * 
         * @return
         *     possible object is
         *     {@link AlertHandling }
         *     
         */
        public AlertHandling getAlertHandling() {
            return alertHandling;
        }

        /**
         * Sets the value of the alertHandling property.
         * 
         * @param value
         *     allowed object is
         *     {@link AlertHandling }
         *     
         */
        public void setAlertHandling(AlertHandling value) {
            this.alertHandling = value;
        }

        /**
         * Gets the value of the authentication property.
         * 
         * @return
         *     possible object is
         *     {@link Authentication }
         *     
         */
        public Authentication getAuthentication() {
            return authentication;
        }

        /**
         * Sets the value of the authentication property.
         * 
         * @param value
         *     allowed object is
         *     {@link Authentication }
         *     
         */
        public void setAuthentication(Authentication value) {
            this.authentication = value;
        }

        /**
         * Gets the value of the debugSettings property.
         * 
         * @return
         *     possible object is
         *     {@link DebugSettings }
         *     
         */
        public DebugSettings getDebugSettings() {
            return debugSettings;
        }

        /**
         * Sets the value of the debugSettings property.
         * 
         * @param value
         *     allowed object is
         *     {@link DebugSettings }
         *     
         */
        public void setDebugSettings(DebugSettings value) {
            this.debugSettings = value;
        }

        /**
         * Gets the value of the retrySettings property.
         * 
         * @return
         *     possible object is
         *     {@link RetrySettings }
         *     
         */
        public RetrySettings getRetrySettings() {
            return retrySettings;
        }

        /**
         * Sets the value of the retrySettings property.
         * 
         * @param value
         *     allowed object is
         *     {@link RetrySettings }
         *     
         */
        public void setRetrySettings(RetrySettings value) {
            this.retrySettings = value;
        }

        /**
         * Gets the value of the protocol property.
         * 
         * @return
         *     possible object is
         *     {@link Protocol }
         *     
         */
        public Protocol getProtocol() {
            return protocol;
        }

        /**
         * Sets the value of the protocol property.
         * 
         * @param value
         *     allowed object is
         *     {@link Protocol }
         *     
         */
        public void setProtocol(Protocol value) {
            this.protocol = value;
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
         *         &lt;element ref="{}alert-handler-factory" maxOccurs="unbounded"/>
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
            "alertHandlerFactory"
        })
        public static class AlertHandling {

            @XmlElement(name = "alert-handler-factory", required = true)
            protected List<Object> alertHandlerFactory;

            /**
             * Gets the value of the alertHandlerFactory property.
             * 
             * <p>
             * This accessor method returns a reference to the live list,
             * not a snapshot. Therefore any modification you make to the
             * returned list will be present inside the JAXB object.
             * This is why there is not a <CODE>set</CODE> method for the alertHandlerFactory property.
             * 
             * <p>
             * For example, to add a new item, do as follows:
             * <pre>
             *    getAlertHandlerFactory().add(newItem);
             * </pre>
             * 
             * 
             * <p>
             * Objects of the following type(s) are allowed in the list
             * {@link Object }
             * 
             * 
             */
            public List<Object> getAlertHandlerFactory() {
                if (alertHandlerFactory == null) {
                    alertHandlerFactory = new ArrayList<Object>();
                }
                return this.alertHandlerFactory;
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
         *         &lt;element ref="{}biometric" minOccurs="0"/>
         *         &lt;element ref="{}oob" minOccurs="0"/>
         *         &lt;element ref="{}external-authentication" minOccurs="0"/>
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
            "biometric",
            "oob",
            "externalAuthentication"
        })
        public static class Authentication {

            protected ServiceBiometricSettings biometric;
            protected ServiceOobSettings oob;
            @XmlElement(name = "external-authentication")
            protected ExternalAuthentication externalAuthentication;

            /**
             * Gets the value of the biometric property.
             * 
             * @return
             *     possible object is
             *     {@link ServiceBiometricSettings }
             *     
             */
            public ServiceBiometricSettings getBiometric() {
                return biometric;
            }

            /**
             * Sets the value of the biometric property.
             * 
             * @param value
             *     allowed object is
             *     {@link ServiceBiometricSettings }
             *     
             */
            public void setBiometric(ServiceBiometricSettings value) {
                this.biometric = value;
            }

            /**
             * Gets the value of the oob property.
             * 
             * @return
             *     possible object is
             *     {@link ServiceOobSettings }
             *     
             */
            public ServiceOobSettings getOob() {
                return oob;
            }

            /**
             * Sets the value of the oob property.
             * 
             * @param value
             *     allowed object is
             *     {@link ServiceOobSettings }
             *     
             */
            public void setOob(ServiceOobSettings value) {
                this.oob = value;
            }

            /**
             * Gets the value of the externalAuthentication property.
             * 
             * @return
             *     possible object is
             *     {@link Authentication.ExternalAuthentication }
             *     
             */
            public Authentication.ExternalAuthentication getExternalAuthentication() {
                return externalAuthentication;
            }

            /**
             * Sets the value of the externalAuthentication property.
             * 
             * @param value
             *     allowed object is
             *     {@link Authentication.ExternalAuthentication }
             *     
             */
            public void setExternalAuthentication(Authentication.ExternalAuthentication value) {
                this.externalAuthentication = value;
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
             *         &lt;element ref="{}otp" minOccurs="0"/>
             *         &lt;element ref="{}authentication-type" default="by-smartdevice"/>
             *       &lt;/sequence>
             *       &lt;attribute ref="{}enabled"/>
             *     &lt;/restriction>
             *   &lt;/complexContent>
             * &lt;/complexType>
             * </pre>
             * 
             * 
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {
                "otp",
                "authenticationType"
            })
            public static class ExternalAuthentication {

                protected Otp otp;
                @XmlElement(name = "authentication-type", required = true, defaultValue = "by-smartdevice")
                @XmlSchemaType(name = "NCName")
                protected ExternalAuthenticationType authenticationType;
                @XmlAttribute(name = "enabled")
                protected Boolean enabled;

                /**
                 * Gets the value of the otp property.
                 * 
                 * @return
                 *     possible object is
                 *     {@link Authentication.ExternalAuthentication.Otp }
                 *     
                 */
                public Authentication.ExternalAuthentication.Otp getOtp() {
                    return otp;
                }

                /**
                 * Sets the value of the otp property.
                 * 
                 * @param value
                 *     allowed object is
                 *     {@link Authentication.ExternalAuthentication.Otp }
                 *     
                 */
                public void setOtp(Authentication.ExternalAuthentication.Otp value) {
                    this.otp = value;
                }

                /**
                 * Gets the value of the authenticationType property.
                 * 
                 * @return
                 *     possible object is
                 *     {@link ExternalAuthenticationType }
                 *     
                 */
                public ExternalAuthenticationType getAuthenticationType() {
                    return authenticationType;
                }

                /**
                 * Sets the value of the authenticationType property.
                 * 
                 * @param value
                 *     allowed object is
                 *     {@link ExternalAuthenticationType }
                 *     
                 */
                public void setAuthenticationType(ExternalAuthenticationType value) {
                    this.authenticationType = value;
                }

                /**
                 * Gets the value of the enabled property.
                 * 
                 * @return
                 *     possible object is
                 *     {@link Boolean }
                 *     
                 */
                public boolean isEnabled() {
                    if (enabled == null) {
                        return false;
                    } else {
                        return enabled;
                    }
                }

                /**
                 * Sets the value of the enabled property.
                 * 
                 * @param value
                 *     allowed object is
                 *     {@link Boolean }
                 *     
                 */
                public void setEnabled(Boolean value) {
                    this.enabled = value;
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
                 *         &lt;element ref="{}length" default="4"/>
                 *         &lt;element ref="{}delivery-channel" default="external-auth"/>
                 *         &lt;element ref="{}validation"/>
                 *       &lt;/sequence>
                 *       &lt;attribute ref="{}enabled"/>
                 *     &lt;/restriction>
                 *   &lt;/complexContent>
                 * &lt;/complexType>
                 * </pre>
                 * 
                 * 
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {
                    "length",
                    "deliveryChannel",
                    "validation"
                })
                public static class Otp {

                    @XmlElement(defaultValue = "4")
                    protected int length;
                    @XmlElement(name = "delivery-channel", required = true, defaultValue = "external-auth")
                    @XmlSchemaType(name = "NCName")
                    protected DeliveryChannel deliveryChannel;
                    @XmlElement(required = true)
                    protected Authentication.ExternalAuthentication.Otp.Validation validation;
                    @XmlAttribute(name = "enabled")
                    protected Boolean enabled;

                    /**
                     * Gets the value of the length property.
                     * 
                     */
                    public int getLength() {
                        return length;
                    }

                    /**
                     * Sets the value of the length property.
                     * 
                     */
                    public void setLength(int value) {
                        this.length = value;
                    }

                    /**
                     * Gets the value of the deliveryChannel property.
                     * 
                     * @return
                     *     possible object is
                     *     {@link DeliveryChannel }
                     *     
                     */
                    public DeliveryChannel getDeliveryChannel() {
                        return deliveryChannel;
                    }

                    /**
                     * Sets the value of the deliveryChannel property.
                     * 
                     * @param value
                     *     allowed object is
                     *     {@link DeliveryChannel }
                     *     
                     */
                    public void setDeliveryChannel(DeliveryChannel value) {
                        this.deliveryChannel = value;
                    }

                    /**
                     * Gets the value of the validation property.
                     * 
                     * @return
                     *     possible object is
                     *     {@link Authentication.ExternalAuthentication.Otp.Validation }
                     *     
                     */
                    public Authentication.ExternalAuthentication.Otp.Validation getValidation() {
                        return validation;
                    }

                    /**
                     * Sets the value of the validation property.
                     * 
                     * @param value
                     *     allowed object is
                     *     {@link Authentication.ExternalAuthentication.Otp.Validation }
                     *     
                     */
                    public void setValidation(Authentication.ExternalAuthentication.Otp.Validation value) {
                        this.validation = value;
                    }

                    /**
                     * Gets the value of the enabled property.
                     * 
                     * @return
                     *     possible object is
                     *     {@link Boolean }
                     *     
                     */
                    public boolean isEnabled() {
                        if (enabled == null) {
                            return true;
                        } else {
                            return enabled;
                        }
                    }

                    /**
                     * Sets the value of the enabled property.
                     * 
                     * @param value
                     *     allowed object is
                     *     {@link Boolean }
                     *     
                     */
                    public void setEnabled(Boolean value) {
                        this.enabled = value;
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
                     *         &lt;element ref="{}recognition-engine-key"/>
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
                        "recognitionEngineKey"
                    })
                    public static class Validation {

                        @XmlElement(name = "recognition-engine-key", required = true)
                        protected Authentication.ExternalAuthentication.Otp.Validation.RecognitionEngineKey recognitionEngineKey;

                        /**
                         * Gets the value of the recognitionEngineKey property.
                         * 
                         * @return
                         *     possible object is
                         *     {@link Authentication.ExternalAuthentication.Otp.Validation.RecognitionEngineKey }
                         *     
                         */
                        public Authentication.ExternalAuthentication.Otp.Validation.RecognitionEngineKey getRecognitionEngineKey() {
                            return recognitionEngineKey;
                        }

                        /**
                         * Sets the value of the recognitionEngineKey property.
                         * 
                         * @param value
                         *     allowed object is
                         *     {@link Authentication.ExternalAuthentication.Otp.Validation.RecognitionEngineKey }
                         *     
                         */
                        public void setRecognitionEngineKey(Authentication.ExternalAuthentication.Otp.Validation.RecognitionEngineKey value) {
                            this.recognitionEngineKey = value;
                        }


                        /**
                         * <p>Java class for anonymous complex type.
                         * 
                         * <p>The following schema fragment specifies the expected content contained within this class.
                         * 
                         * <pre>
                         * &lt;complexType>
                         *   &lt;simpleContent>
                         *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>string">
                         *       &lt;attribute ref="{}grammar-file"/>
                         *     &lt;/extension>
                         *   &lt;/simpleContent>
                         * &lt;/complexType>
                         * </pre>
                         * 
                         * 
                         */
                        @XmlAccessorType(XmlAccessType.FIELD)
                        @XmlType(name = "", propOrder = {
                            "value"
                        })
                        public static class RecognitionEngineKey {

                            @XmlValue
                            protected String value;
                            @XmlAttribute(name = "grammar-file")
                            protected String grammarFile;

                            /**
                             * Gets the value of the value property.
                             * 
                             * @return
                             *     possible object is
                             *     {@link String }
                             *     
                             */
                            public String getValue() {
                                return value;
                            }

                            /**
                             * Sets the value of the value property.
                             * 
                             * @param value
                             *     allowed object is
                             *     {@link String }
                             *     
                             */
                            public void setValue(String value) {
                                this.value = value;
                            }

                            /**
                             * Gets the value of the grammarFile property.
                             * 
                             * @return
                             *     possible object is
                             *     {@link String }
                             *     
                             */
                            public String getGrammarFile() {
                                return grammarFile;
                            }

                            /**
                             * Sets the value of the grammarFile property.
                             * 
                             * @param value
                             *     allowed object is
                             *     {@link String }
                             *     
                             */
                            public void setGrammarFile(String value) {
                                this.grammarFile = value;
                            }

                        }

                    }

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
         *         &lt;element ref="{}compression" minOccurs="0"/>
         *         &lt;element ref="{}comms" minOccurs="0"/>
         *         &lt;element ref="{}audio" minOccurs="0"/>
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
            "compression",
            "comms",
            "audio"
        })
        public static class Protocol {

            protected Compression compression;
            protected Comms comms;
            protected Audio audio;

            /**
             * Gets the value of the compression property.
             * 
             * @return
             *     possible object is
             *     {@link Compression }
             *     
             */
            public Compression getCompression() {
                return compression;
            }

            /**
             * Sets the value of the compression property.
             * 
             * @param value
             *     allowed object is
             *     {@link Compression }
             *     
             */
            public void setCompression(Compression value) {
                this.compression = value;
            }

            /**
             * Gets the value of the comms property.
             * 
             * @return
             *     possible object is
             *     {@link Comms }
             *     
             */
            public Comms getComms() {
                return comms;
            }

            /**
             * Sets the value of the comms property.
             * 
             * @param value
             *     allowed object is
             *     {@link Comms }
             *     
             */
            public void setComms(Comms value) {
                this.comms = value;
            }

            /**
             * Gets the value of the audio property.
             * 
             * @return
             *     possible object is
             *     {@link Audio }
             *     
             */
            public Audio getAudio() {
                return audio;
            }

            /**
             * Sets the value of the audio property.
             * 
             * @param value
             *     allowed object is
             *     {@link Audio }
             *     
             */
            public void setAudio(Audio value) {
                this.audio = value;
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
             *         &lt;element ref="{}custom-audio-format" minOccurs="0"/>
             *       &lt;/sequence>
             *       &lt;attribute ref="{}silence-detection-enabled"/>
             *     &lt;/restriction>
             *   &lt;/complexContent>
             * &lt;/complexType>
             * </pre>
             * 
             * 
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {
                "customAudioFormat"
            })
            public static class Audio {

                @XmlElement(name = "custom-audio-format")
                protected CustomAudioFormat customAudioFormat;
                @XmlAttribute(name = "silence-detection-enabled")
                protected Boolean silenceDetectionEnabled;

                /**
                 * Gets the value of the customAudioFormat property.
                 * 
                 * @return
                 *     possible object is
                 *     {@link CustomAudioFormat }
                 *     
                 */
                public CustomAudioFormat getCustomAudioFormat() {
                    return customAudioFormat;
                }

                /**
                 * Sets the value of the customAudioFormat property.
                 * 
                 * @param value
                 *     allowed object is
                 *     {@link CustomAudioFormat }
                 *     
                 */
                public void setCustomAudioFormat(CustomAudioFormat value) {
                    this.customAudioFormat = value;
                }

                /**
                 * Gets the value of the silenceDetectionEnabled property.
                 * 
                 * @return
                 *     possible object is
                 *     {@link Boolean }
                 *     
                 */
                public boolean isSilenceDetectionEnabled() {
                    if (silenceDetectionEnabled == null) {
                        return true;
                    } else {
                        return silenceDetectionEnabled;
                    }
                }

                /**
                 * Sets the value of the silenceDetectionEnabled property.
                 * 
                 * @param value
                 *     allowed object is
                 *     {@link Boolean }
                 *     
                 */
                public void setSilenceDetectionEnabled(Boolean value) {
                    this.silenceDetectionEnabled = value;
                }


                /**
                 * <p>Java class for anonymous complex type.
                 * 
                 * <p>The following schema fragment specifies the expected content contained within this class.
                 * 
                 * <pre>
                 * &lt;complexType>
                 *   &lt;complexContent>
                 *     &lt;extension base="{}audio-format">
                 *       &lt;attribute ref="{}implicit-alaw-conversion"/>
                 *     &lt;/extension>
                 *   &lt;/complexContent>
                 * &lt;/complexType>
                 * </pre>
                 * 
                 * 
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "")
                public static class CustomAudioFormat
                    extends AudioFormat
                {

                    @XmlAttribute(name = "implicit-alaw-conversion")
                    protected Boolean implicitAlawConversion;

                    /**
                     * Gets the value of the implicitAlawConversion property.
                     * 
                     * @return
                     *     possible object is
                     *     {@link Boolean }
                     *     
                     */
                    public boolean isImplicitAlawConversion() {
                        if (implicitAlawConversion == null) {
                            return false;
                        } else {
                            return implicitAlawConversion;
                        }
                    }

                    /**
                     * Sets the value of the implicitAlawConversion property.
                     * 
                     * @param value
                     *     allowed object is
                     *     {@link Boolean }
                     *     
                     */
                    public void setImplicitAlawConversion(Boolean value) {
                        this.implicitAlawConversion = value;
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
             *         &lt;element ref="{}handshaking-enabled" default="false"/>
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
                "handshakingEnabled"
            })
            public static class Comms {

                @XmlElement(name = "handshaking-enabled", defaultValue = "false")
                protected boolean handshakingEnabled;

                /**
                 * Gets the value of the handshakingEnabled property.
                 * 
                 */
                public boolean isHandshakingEnabled() {
                    return handshakingEnabled;
                }

                /**
                 * Sets the value of the handshakingEnabled property.
                 * 
                 */
                public void setHandshakingEnabled(boolean value) {
                    this.handshakingEnabled = value;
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
             *         &lt;element ref="{}applied-technique" maxOccurs="unbounded"/>
             *       &lt;/sequence>
             *       &lt;attribute ref="{}enabled"/>
             *     &lt;/restriction>
             *   &lt;/complexContent>
             * &lt;/complexType>
             * </pre>
             * 
             * 
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {
                "appliedTechnique"
            })
            public static class Compression {

                @XmlElement(name = "applied-technique", required = true)
                @XmlSchemaType(name = "NCName")
                protected List<CompressionTechnique> appliedTechnique;
                @XmlAttribute(name = "enabled")
                protected Boolean enabled;

                /**
                 * Gets the value of the appliedTechnique property.
                 * 
                 * <p>
                 * This accessor method returns a reference to the live list,
                 * not a snapshot. Therefore any modification you make to the
                 * returned list will be present inside the JAXB object.
                 * This is why there is not a <CODE>set</CODE> method for the appliedTechnique property.
                 * 
                 * <p>
                 * For example, to add a new item, do as follows:
                 * <pre>
                 *    getAppliedTechnique().add(newItem);
                 * </pre>
                 * 
                 * 
                 * <p>
                 * Objects of the following type(s) are allowed in the list
                 * {@link CompressionTechnique }
                 * 
                 * 
                 */
                public List<CompressionTechnique> getAppliedTechnique() {
                    if (appliedTechnique == null) {
                        appliedTechnique = new ArrayList<CompressionTechnique>();
                    }
                    return this.appliedTechnique;
                }

                /**
                 * Gets the value of the enabled property.
                 * 
                 * @return
                 *     possible object is
                 *     {@link Boolean }
                 *     
                 */
                public boolean isEnabled() {
                    if (enabled == null) {
                        return true;
                    } else {
                        return enabled;
                    }
                }

                /**
                 * Sets the value of the enabled property.
                 * 
                 * @param value
                 *     allowed object is
                 *     {@link Boolean }
                 *     
                 */
                public void setEnabled(Boolean value) {
                    this.enabled = value;
                }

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
     *         &lt;element ref="{}activate"/>
     *         &lt;element ref="{}authenticate"/>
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
        "activate",
        "authenticate"
    })
    public static class Workflows {

        @XmlElement(required = true)
        protected Activate activate;
        @XmlElement(required = true)
        protected Authenticate authenticate;

        /**
         * Gets the value of the activate property.
         * 
         * @return
         *     possible object is
         *     {@link Activate }
         *     
         */
        public Activate getActivate() {
            return activate;
        }

        /**
         * Sets the value of the activate property.
         * 
         * @param value
         *     allowed object is
         *     {@link Activate }
         *     
         */
        public void setActivate(Activate value) {
            this.activate = value;
        }

        /**
         * Gets the value of the authenticate property.
         * 
         * @return
         *     possible object is
         *     {@link Authenticate }
         *     
         */
        public Authenticate getAuthenticate() {
            return authenticate;
        }

        /**
         * Sets the value of the authenticate property.
         * 
         * @param value
         *     allowed object is
         *     {@link Authenticate }
         *     
         */
        public void setAuthenticate(Authenticate value) {
            this.authenticate = value;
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
         *         &lt;element ref="{}workflow" maxOccurs="unbounded"/>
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
            "workflow"
        })
        public static class Activate {

            @XmlElement(required = true)
            protected List<ServiceWorkflow> workflow;

            /**
             * Gets the value of the workflow property.
             * 
             * <p>
             * This accessor method returns a reference to the live list,
             * not a snapshot. Therefore any modification you make to the
             * returned list will be present inside the JAXB object.
             * This is why there is not a <CODE>set</CODE> method for the workflow property.
             * 
             * <p>
             * For example, to add a new item, do as follows:
             * <pre>
             *    getWorkflow().add(newItem);
             * </pre>
             * 
             * 
             * <p>
             * Objects of the following type(s) are allowed in the list
             * {@link ServiceWorkflow }
             * 
             * 
             */
            public List<ServiceWorkflow> getWorkflow() {
                if (workflow == null) {
                    workflow = new ArrayList<ServiceWorkflow>();
                }
                return this.workflow;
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
         *         &lt;element ref="{}workflow" maxOccurs="unbounded"/>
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
            "workflow"
        })
        public static class Authenticate {

            @XmlElement(required = true)
            protected List<ServiceWorkflow> workflow;

            /**
             * Gets the value of the workflow property.
             * 
             * <p>
             * This accessor method returns a reference to the live list,
             * not a snapshot. Therefore any modification you make to the
             * returned list will be present inside the JAXB object.
             * This is why there is not a <CODE>set</CODE> method for the workflow property.
             * 
             * <p>
             * For example, to add a new item, do as follows:
             * <pre>
             *    getWorkflow().add(newItem);
             * </pre>
             * 
             * 
             * <p>
             * Objects of the following type(s) are allowed in the list
             * {@link ServiceWorkflow }
             * 
             * 
             */
            public List<ServiceWorkflow> getWorkflow() {
                if (workflow == null) {
                    workflow = new ArrayList<ServiceWorkflow>();
                }
                return this.workflow;
            }

        }

    }

}
