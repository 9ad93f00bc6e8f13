package com.rallavex.products.userauthentication.configuration.generated.platform.bydata;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>
 * Java class for service-biometric-settings complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="service-biometric-settings">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="voice-enrolment"/>
 *         &lt;element ref="voice-verification"/>
 *         &lt;element ref="audio"/>
 *         &lt;element ref="voiceprint"/>
 *         &lt;element ref="configuration"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "service-biometric-settings", propOrder = { "voiceEnrolment", "voiceVerification", "audio",
		"voiceprint", "configuration" })
public class ServiceBiometricSettings {

	@XmlElement(name = "voice-enrolment", required = true)
	protected ServiceVoiceEnrolSettings voiceEnrolment;
	@XmlElement(name = "voice-verification", required = true)
	protected ServiceVoiceVerifySettings voiceVerification;
	@XmlElement(required = true)
	protected VoiceAuthenticationAudioSettings audio;
	@XmlElement(required = true)
	protected Voiceprint voiceprint;
	@XmlElement(required = true)
	protected Configuration configuration;

	/**
	 * Gets the value of the voiceEnrolment property.
	 * 
	 * @return possible object is {@link ServiceVoiceEnrolSettings }
	 * 
	 */
	public ServiceVoiceEnrolSettings getVoiceEnrolment() {
		return voiceEnrolment;
	}

	/**
	 * Sets the value of the voiceEnrolment property.
	 * 
	 * @param value
	 *            allowed object is {@link ServiceVoiceEnrolSettings }
	 * 
	 */
	public void setVoiceEnrolment(ServiceVoiceEnrolSettings value) {
		this.voiceEnrolment = value;
	}

	/**
	 * Gets the value of the voiceVerification property.
	 * 
	 * @return possible object is {@link ServiceVoiceVerifySettings }
	 * 
	 */
	public ServiceVoiceVerifySettings getVoiceVerification() {
		return voiceVerification;
	}

	/**
	 * Sets the value of the voiceVerification property.
	 * 
	 * @param value
	 *            allowed object is {@link ServiceVoiceVerifySettings }
	 * 
	 */
	public void setVoiceVerification(ServiceVoiceVerifySettings value) {
		this.voiceVerification = value;
	}

	/**
	 * Gets the value of the audio property.
	 * 
	 * @return possible object is {@link VoiceAuthenticationAudioSettings }
	 * 
	 */
	public VoiceAuthenticationAudioSettings getAudio() {
		return audio;
	}

	/**
	 * Sets the value of the audio property.
	 * 
	 * @param value
	 *            allowed object is {@link VoiceAuthenticationAudioSettings }
	 * 
	 */
	public void setAudio(VoiceAuthenticationAudioSettings value) {
		this.audio = value;
	}

	/**
	 * Gets the value of the voiceprint property.
	 * 
	 * @return possible object is {@link Voiceprint }
	 * 
	 */
	public Voiceprint getVoiceprint() {
		return voiceprint;
	}

	/**
	 * Sets the value of the voiceprint property.
	 * 
	 * @param value
	 *            allowed object is {@link Voiceprint }
	 * 
	 */
	public void setVoiceprint(Voiceprint value) {
		this.voiceprint = value;
	}

	/**
	 * Gets the value of the configuration property.
	 * 
	 * @return possible object is {@link Configuration }
	 * 
	 */
	public Configuration getConfiguration() {
		return configuration;
	}

	/**
	 * Sets the value of the configuration property.
	 * 
	 * @param value
	 *            allowed object is {@link Configuration }
	 * 
	 */
	public void setConfiguration(Configuration value) {
		this.configuration = value;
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
	 *         &lt;element ref="phrase"/>
	 *         &lt;element ref="mode"/>
	 *         &lt;element ref="authentication-type"/>
	 *       &lt;/sequence>
	 *     &lt;/restriction>
	 *   &lt;/complexContent>
	 * &lt;/complexType>
	 * </pre>
	 * 
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "phrase", "mode", "authenticationType" })
	public static class Configuration {

		@XmlElement(required = true)
		protected Phrase phrase;
		@XmlElement(required = true)
		protected String mode;
		@XmlElement(name = "authentication-type", required = true, defaultValue = "text-dependent")
		@XmlSchemaType(name = "NCName")
		protected VoiceAuthenticationType authenticationType;

		/**
		 * Gets the value of the phrase property.
		 * 
		 * @return possible object is {@link Phrase }
		 * 
		 */
		public Phrase getPhrase() {
			return phrase;
		}

		/**
		 * Sets the value of the phrase property.
		 * 
		 * @param value
		 *            allowed object is {@link Phrase }
		 * 
		 */
		public void setPhrase(Phrase value) {
			this.phrase = value;
		}

		/**
		 * Gets the value of the mode property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getMode() {
			return mode;
		}

		/**
		 * Sets the value of the mode property.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setMode(String value) {
			this.mode = value;
		}

		/**
		 * Gets the value of the authenticationType property.
		 * 
		 * @return possible object is {@link VoiceAuthenticationType }
		 * 
		 */
		public VoiceAuthenticationType getAuthenticationType() {
			return authenticationType;
		}

		/**
		 * Sets the value of the authenticationType property.
		 * 
		 * @param value
		 *            allowed object is {@link VoiceAuthenticationType }
		 * 
		 */
		public void setAuthenticationType(VoiceAuthenticationType value) {
			this.authenticationType = value;
		}

		/**
		 * 
		 * The phrase spoken by the user.
		 * 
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
		 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
		 *       &lt;sequence>
		 *         &lt;element ref="assurance" minOccurs="0"/>
		 *         &lt;element ref="text"/>
		 *       &lt;/sequence>
		 *     &lt;/restriction>
		 *   &lt;/complexContent>
		 * &lt;/complexType>
		 * </pre>
		 * 
		 * 
		 */
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = { "assurance", "text" })
		public static class Phrase {

			protected Assurance assurance;
			@XmlElement(required = true)
			protected Text text;

			/**
			 * Gets the value of the assurance property.
			 * 
			 * @return possible object is {@link Assurance }
			 * 
			 */
			public Assurance getAssurance() {
				return assurance;
			}

			/**
			 * Sets the value of the assurance property.
			 * 
			 * @param value
			 *            allowed object is {@link Assurance }
			 * 
			 */
			public void setAssurance(Assurance value) {
				this.assurance = value;
			}

			/**
			 * Gets the value of the text property.
			 * 
			 * @return possible object is {@link Text }
			 * 
			 */
			public Text getText() {
				return text;
			}

			/**
			 * Sets the value of the text property.
			 * 
			 * @param value
			 *            allowed object is {@link Text }
			 * 
			 */
			public void setText(Text value) {
				this.text = value;
			}

			/**
			 * 
			 * Text assurance parameters.
			 * 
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
			 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
			 *       &lt;sequence>
			 *         &lt;element ref="plugin"/>
			 *       &lt;/sequence>
			 *       &lt;attribute name="assurance-enabled" type="{http://www.w3.org/2001/XMLSchema}boolean" />
			 *     &lt;/restriction>
			 *   &lt;/complexContent>
			 * &lt;/complexType>
			 * </pre>
			 * 
			 * 
			 */
			@XmlAccessorType(XmlAccessType.FIELD)
			@XmlType(name = "", propOrder = { "plugin" })
			public static class Assurance {

				@XmlElement(required = true)
				protected Plugin plugin;
				@XmlAttribute(name = "assurance-enabled")
				protected Boolean assuranceEnabled;

				/**
				 * Gets the value of the plugin property.
				 * 
				 * @return possible object is {@link Plugin }
				 * 
				 */
				public Plugin getPlugin() {
					return plugin;
				}

				/**
				 * Sets the value of the plugin property.
				 * 
				 * @param value
				 *            allowed object is {@link Plugin }
				 * 
				 */
				public void setPlugin(Plugin value) {
					this.plugin = value;
				}

				/**
				 * Gets the value of the assuranceEnabled property.
				 * 
				 */
				public boolean isAssuranceEnabled() {
					if (assuranceEnabled == null) {
						return false;
					} else {
						return assuranceEnabled;
					}
				}

				/**
				 * Sets the value of the assuranceEnabled property.
				 * 
				 */
				public void setAssuranceEnabled(Boolean value) {
					this.assuranceEnabled = value;
				}

				/**
				 * 
				 * The assurance plug-in.
				 * 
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
				 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
				 *       &lt;sequence>
				 *         &lt;element ref="recognition-engine-key"/>
				 *       &lt;/sequence>
				 *       &lt;attribute name="plugin-key" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
				 *     &lt;/restriction>
				 *   &lt;/complexContent>
				 * &lt;/complexType>
				 * </pre>
				 * 
				 * 
				 */
				@XmlAccessorType(XmlAccessType.FIELD)
				@XmlType(name = "", propOrder = { "recognitionEngineKey" })
				public static class Plugin {

					@XmlElement(name = "recognition-engine-key", required = true)
					protected RecognitionEngineKey recognitionEngineKey;
					@XmlAttribute(name = "plugin-key", required = true)
					protected String pluginKey;

					/**
					 * Gets the value of the recognitionEngineKey property.
					 * 
					 * @return possible object is {@link RecognitionEngineKey }
					 * 
					 */
					public RecognitionEngineKey getRecognitionEngineKey() {
						return recognitionEngineKey;
					}

					/**
					 * Sets the value of the recognitionEngineKey property.
					 * 
					 * @param value
					 *            allowed object is {@link RecognitionEngineKey }
					 * 
					 */
					public void setRecognitionEngineKey(RecognitionEngineKey value) {
						this.recognitionEngineKey = value;
					}

					/**
					 * Gets the value of the pluginKey property.
					 * 
					 * @return possible object is {@link String }
					 * 
					 */
					public String getPluginKey() {
						return pluginKey;
					}

					/**
					 * Sets the value of the pluginKey property.
					 * 
					 * @param value
					 *            allowed object is {@link String }
					 * 
					 */
					public void setPluginKey(String value) {
						this.pluginKey = value;
					}

					/**
					 * 
					 * The recognition engine key.
					 * 
					 * <p>
					 * Java class for anonymous complex type.
					 * 
					 * <p>
					 * The following schema fragment specifies the expected
					 * content contained within this class.
					 * 
					 * <pre>
					 * &lt;complexType>
					 *   &lt;simpleContent>
					 *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>string">
					 *       &lt;attribute name="grammar-file" type="{http://www.w3.org/2001/XMLSchema}string" />
					 *       &lt;attribute name="locale" type="{http://www.w3.org/2001/XMLSchema}string" default="en_GB" />
					 *     &lt;/extension>
					 *   &lt;/simpleContent>
					 * &lt;/complexType>
					 * </pre>
					 * 
					 * 
					 */
					@XmlAccessorType(XmlAccessType.FIELD)
					@XmlType(name = "", propOrder = { "value" })
					public static class RecognitionEngineKey {

						@XmlValue
						protected String value;
						@XmlAttribute(name = "grammar-file")
						protected String grammarFile;
						@XmlAttribute(name = "locale")
						protected String locale;

						/**
						 * Gets the value of the value property.
						 * 
						 * @return possible object is {@link String }
						 * 
						 */
						public String getValue() {
							return value;
						}

						/**
						 * Sets the value of the value property.
						 * 
						 * @param value
						 *            allowed object is {@link String }
						 * 
						 */
						public void setValue(String value) {
							this.value = value;
						}

						/**
						 * Gets the value of the grammarFile property.
						 * 
						 * @return possible object is {@link String }
						 * 
						 */
						public String getGrammarFile() {
							return grammarFile;
						}

						/**
						 * Sets the value of the grammarFile property.
						 * 
						 * @param value
						 *            allowed object is {@link String }
						 * 
						 */
						public void setGrammarFile(String value) {
							this.grammarFile = value;
						}

						/**
						 * Gets the value of the locale property.
						 * 
						 * @return possible object is {@link String }
						 * 
						 */
						public String getLocale() {
							if (locale == null) {
								return "en_GB";
							} else {
								return locale;
							}
						}

						/**
						 * Sets the value of the locale property.
						 * 
						 * @param value
						 *            allowed object is {@link String }
						 * 
						 */
						public void setLocale(String value) {
							this.locale = value;
						}

					}

				}

			}

			/**
			 * 
			 * The text for a text dependent authentication method.
			 * 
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
			 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
			 *       &lt;sequence>
			 *         &lt;element ref="string" minOccurs="0"/>
			 *         &lt;element ref="generator-key" minOccurs="0"/>
			 *       &lt;/sequence>
			 *     &lt;/restriction>
			 *   &lt;/complexContent>
			 * &lt;/complexType>
			 * </pre>
			 * 
			 * 
			 */
			@XmlAccessorType(XmlAccessType.FIELD)
			@XmlType(name = "", propOrder = { "string", "generatorKey" })
			public static class Text {

				protected String string;
				@XmlElement(name = "generator-key")
				protected String generatorKey;

				/**
				 * Gets the value of the string property.
				 * 
				 * @return possible object is {@link String }
				 * 
				 */
				public String getString() {
					return string;
				}

				/**
				 * Sets the value of the string property.
				 * 
				 * @param value
				 *            allowed object is {@link String }
				 * 
				 */
				public void setString(String value) {
					this.string = value;
				}

				/**
				 * Gets the value of the generatorKey property.
				 * 
				 * @return possible object is {@link String }
				 * 
				 */
				public String getGeneratorKey() {
					return generatorKey;
				}

				/**
				 * Sets the value of the generatorKey property.
				 * 
				 * @param value
				 *            allowed object is {@link String }
				 * 
				 */
				public void setGeneratorKey(String value) {
					this.generatorKey = value;
				}

			}

		}

	}

	/**
	 * 
	 * Voiceprint prefix and generation type.
	 * 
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
	 *         &lt;element ref="prefix"/>
	 *         &lt;element ref="generation-type"/>
	 *       &lt;/sequence>
	 *     &lt;/restriction>
	 *   &lt;/complexContent>
	 * &lt;/complexType>
	 * </pre>
	 * 
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "prefix", "generationType" })
	public static class Voiceprint {

		@XmlElement(required = true)
		protected String prefix;
		@XmlElement(name = "generation-type", required = true, defaultValue = "by-device-identifier")
		@XmlSchemaType(name = "NCName")
		protected VoiceprintGenerationType generationType;

		/**
		 * Gets the value of the prefix property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getPrefix() {
			return prefix;
		}

		/**
		 * Sets the value of the prefix property.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setPrefix(String value) {
			this.prefix = value;
		}

		/**
		 * Gets the value of the generationType property.
		 * 
		 * @return possible object is {@link VoiceprintGenerationType }
		 * 
		 */
		public VoiceprintGenerationType getGenerationType() {
			return generationType;
		}

		/**
		 * Sets the value of the generationType property.
		 * 
		 * @param value
		 *            allowed object is {@link VoiceprintGenerationType }
		 * 
		 */
		public void setGenerationType(VoiceprintGenerationType value) {
			this.generationType = value;
		}

	}

}
