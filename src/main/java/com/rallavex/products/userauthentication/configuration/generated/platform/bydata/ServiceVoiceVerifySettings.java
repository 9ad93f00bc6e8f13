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
 * <p>
 * Java class for service-voice-verify-settings complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="service-voice-verify-settings">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="voice-verify-workflow" minOccurs="0"/>
 *         &lt;element ref="score-analyser-plugins" minOccurs="0"/>
 *         &lt;element ref="dynamic-contingency-plugin" minOccurs="0"/>
 *         &lt;element ref="audio" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="engine-processing-type" type="processing-type" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "service-voice-verify-settings", propOrder = { "voiceVerifyWorkflow", "scoreAnalyserPlugins",
		"dynamicContingencyPlugin", "audio" })
public class ServiceVoiceVerifySettings {

	@XmlElement(name = "voice-verify-workflow")
	protected String voiceVerifyWorkflow;
	@XmlElement(name = "score-analyser-plugins")
	protected ScoreAnalyserPlugins scoreAnalyserPlugins;
	@XmlElement(name = "dynamic-contingency-plugin")
	protected DynamicContingencyPlugin dynamicContingencyPlugin;
	protected VoiceAuthenticationAudioSettings audio;
	@XmlAttribute(name = "engine-processing-type")
	protected ProcessingType engineProcessingType;

	/**
	 * Gets the value of the voiceVerifyWorkflow property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getVoiceVerifyWorkflow() {
		return voiceVerifyWorkflow;
	}

	/**
	 * Sets the value of the voiceVerifyWorkflow property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setVoiceVerifyWorkflow(String value) {
		this.voiceVerifyWorkflow = value;
	}

	/**
	 * Gets the value of the scoreAnalyserPlugins property.
	 * 
	 * @return possible object is {@link ScoreAnalyserPlugins }
	 * 
	 */
	public ScoreAnalyserPlugins getScoreAnalyserPlugins() {
		return scoreAnalyserPlugins;
	}

	/**
	 * Sets the value of the scoreAnalyserPlugins property.
	 * 
	 * @param value
	 *            allowed object is {@link ScoreAnalyserPlugins }
	 * 
	 */
	public void setScoreAnalyserPlugins(ScoreAnalyserPlugins value) {
		this.scoreAnalyserPlugins = value;
	}

	/**
	 * Gets the value of the dynamicContingencyPlugin property.
	 * 
	 * @return possible object is {@link DynamicContingencyPlugin }
	 * 
	 */
	public DynamicContingencyPlugin getDynamicContingencyPlugin() {
		return dynamicContingencyPlugin;
	}

	/**
	 * Sets the value of the dynamicContingencyPlugin property.
	 * 
	 * @param value
	 *            allowed object is {@link DynamicContingencyPlugin }
	 * 
	 */
	public void setDynamicContingencyPlugin(DynamicContingencyPlugin value) {
		this.dynamicContingencyPlugin = value;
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
	 * Gets the value of the engineProcessingType property.
	 * 
	 * @return possible object is {@link ProcessingType }
	 * 
	 */
	public ProcessingType getEngineProcessingType() {
		if (engineProcessingType == null) {
			return ProcessingType.INLINE;
		} else {
			return engineProcessingType;
		}
	}

	/**
	 * Sets the value of the engineProcessingType property.
	 * 
	 * @param value
	 *            allowed object is {@link ProcessingType }
	 * 
	 */
	public void setEngineProcessingType(ProcessingType value) {
		this.engineProcessingType = value;
	}

	/**
	 * The plugin used in dynamic contingency processing.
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
	 *         &lt;element ref="plugin-tag"/>
	 *       &lt;/sequence>
	 *     &lt;/restriction>
	 *   &lt;/complexContent>
	 * &lt;/complexType>
	 * </pre>
	 * 
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "pluginTag" })
	public static class DynamicContingencyPlugin {

		@XmlElement(name = "plugin-tag", required = true)
		protected String pluginTag;

		/**
		 * Gets the value of the pluginTag property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getPluginTag() {
			return pluginTag;
		}

		/**
		 * Sets the value of the pluginTag property.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setPluginTag(String value) {
			this.pluginTag = value;
		}

	}

	/**
	 * The plugins used in score analyser processing.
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
	 *         &lt;element ref="score-analyser-plugin" maxOccurs="unbounded"/>
	 *       &lt;/sequence>
	 *     &lt;/restriction>
	 *   &lt;/complexContent>
	 * &lt;/complexType>
	 * </pre>
	 * 
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "scoreAnalyserPlugin" })
	public static class ScoreAnalyserPlugins {

		@XmlElement(name = "score-analyser-plugin", required = true)
		protected List<ScoreAnalyserPlugin> scoreAnalyserPlugin;

		/**
		 * Gets the value of the scoreAnalyserPlugin property.
		 * 
		 * <p>
		 * This accessor method returns a reference to the live list, not a
		 * snapshot. Therefore any modification you make to the returned list
		 * will be present inside the JAXB object. This is why there is not a
		 * <CODE>set</CODE> method for the scoreAnalyserPlugin property.
		 * 
		 * <p>
		 * For example, to add a new item, do as follows:
		 * 
		 * <pre>
		 * getScoreAnalyserPlugin().add(newItem);
		 * </pre>
		 * 
		 * 
		 * <p>
		 * Objects of the following type(s) are allowed in the list
		 * {@link ScoreAnalyserPlugin }
		 * 
		 * 
		 */
		public List<ScoreAnalyserPlugin> getScoreAnalyserPlugin() {
			if (scoreAnalyserPlugin == null) {
				scoreAnalyserPlugin = new ArrayList<ScoreAnalyserPlugin>();
			}
			return this.scoreAnalyserPlugin;
		}

		/**
		 * The score analyser plugin tag and its score source.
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
		 *         &lt;element ref="plugin-tag"/>
		 *         &lt;element ref="score-source"/>
		 *       &lt;/sequence>
		 *     &lt;/restriction>
		 *   &lt;/complexContent>
		 * &lt;/complexType>
		 * </pre>
		 * 
		 * 
		 */
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = { "pluginTag", "scoreSource" })
		public static class ScoreAnalyserPlugin {

			@XmlElement(name = "plugin-tag", required = true)
			protected String pluginTag;
			@XmlElement(name = "score-source", required = true, defaultValue = "previous-plugin")
			@XmlSchemaType(name = "NCName")
			protected BiometricScoreSource scoreSource;

			/**
			 * Gets the value of the pluginTag property.
			 * 
			 * @return possible object is {@link String }
			 * 
			 */
			public String getPluginTag() {
				return pluginTag;
			}

			/**
			 * Sets the value of the pluginTag property.
			 * 
			 * @param value
			 *            allowed object is {@link String }
			 * 
			 */
			public void setPluginTag(String value) {
				this.pluginTag = value;
			}

			/**
			 * Gets the value of the scoreSource property.
			 * 
			 * @return possible object is {@link BiometricScoreSource }
			 * 
			 */
			public BiometricScoreSource getScoreSource() {
				return scoreSource;
			}

			/**
			 * Sets the value of the scoreSource property.
			 * 
			 * @param value
			 *            allowed object is {@link BiometricScoreSource }
			 * 
			 */
			public void setScoreSource(BiometricScoreSource value) {
				this.scoreSource = value;
			}

		}

	}

}
