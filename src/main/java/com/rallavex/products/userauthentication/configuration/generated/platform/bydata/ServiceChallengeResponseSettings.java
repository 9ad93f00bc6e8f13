package com.rallavex.products.userauthentication.configuration.generated.platform.bydata;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>
 * Java class for service-challenge-response-settings complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="service-challenge-response-settings">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="user-challenge-generator-plugin"/>
 *         &lt;element ref="user-response-validator-plugin"/>
 *         &lt;element ref="recognition-engines" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "service-challenge-response-settings", propOrder = { "userChallengeGeneratorPlugin",
		"userResponseValidatorPlugin", "recognitionEngines" })
public class ServiceChallengeResponseSettings {

	@XmlElement(name = "user-challenge-generator-plugin", required = true)
	protected String userChallengeGeneratorPlugin;
	@XmlElement(name = "user-response-validator-plugin", required = true)
	protected String userResponseValidatorPlugin;
	@XmlElement(name = "recognition-engines")
	protected RecognitionEngines recognitionEngines;

	/**
	 * Gets the value of the userChallengeGeneratorPlugin property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getUserChallengeGeneratorPlugin() {
		return userChallengeGeneratorPlugin;
	}

	/**
	 * Sets the value of the userChallengeGeneratorPlugin property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setUserChallengeGeneratorPlugin(String value) {
		this.userChallengeGeneratorPlugin = value;
	}

	/**
	 * Gets the value of the userResponseValidatorPlugin property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getUserResponseValidatorPlugin() {
		return userResponseValidatorPlugin;
	}

	/**
	 * Sets the value of the userResponseValidatorPlugin property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setUserResponseValidatorPlugin(String value) {
		this.userResponseValidatorPlugin = value;
	}

	/**
	 * Gets the value of the recognitionEngines property.
	 * 
	 * @return possible object is {@link RecognitionEngines }
	 * 
	 */
	public RecognitionEngines getRecognitionEngines() {
		return recognitionEngines;
	}

	/**
	 * Sets the value of the recognitionEngines property.
	 * 
	 * @param value
	 *            allowed object is {@link RecognitionEngines }
	 * 
	 */
	public void setRecognitionEngines(RecognitionEngines value) {
		this.recognitionEngines = value;
	}

	/**
	 * 
	 * The recognition engine keys.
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
	 *         &lt;element ref="recognition-engine-key" maxOccurs="unbounded"/>
	 *       &lt;/sequence>
	 *     &lt;/restriction>
	 *   &lt;/complexContent>
	 * &lt;/complexType>
	 * </pre>
	 * 
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "recognitionEngineKey" })
	public static class RecognitionEngines {

		@XmlElement(name = "recognition-engine-key", required = true)
		protected List<RecognitionEngineKey> recognitionEngineKey;

		/**
		 * Gets the value of the recognitionEngineKey property.
		 * 
		 * <p>
		 * This accessor method returns a reference to the live list, not a
		 * snapshot. Therefore any modification you make to the returned list
		 * will be present inside the JAXB object. This is why there is not a
		 * <CODE>set</CODE> method for the recognitionEngineKey property.
		 * 
		 * <p>
		 * For example, to add a new item, do as follows:
		 * 
		 * <pre>
		 * getRecognitionEngineKey().add(newItem);
		 * </pre>
		 * 
		 * 
		 * <p>
		 * Objects of the following type(s) are allowed in the list
		 * {@link RecognitionEngineKey }
		 * 
		 * 
		 */
		public List<RecognitionEngineKey> getRecognitionEngineKey() {
			if (recognitionEngineKey == null) {
				recognitionEngineKey = new ArrayList<RecognitionEngineKey>();
			}
			return this.recognitionEngineKey;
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
