package com.rallavex.products.userauthentication.configuration.generated.platform;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * This object specifies the analysis configuration for a given workflow run.
 *
 * <p>Java class for workflow-configuration complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="workflow-configuration">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="audio-end-mode" type="{http://www.w3.org/2001/XMLSchema}NCName"
 *                  default="silence-detected"/>
 *         &lt;element name="flags">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="utterance-confirmation" type="{http://www.w3.org/2001/XMLSchema}boolean"
 *                            nillable="true"/>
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
@XmlType(
		name = "workflow-configuration",
		namespace = "http://rallavex.com/products/userauthentication/common/configuration",
		propOrder = {"audioEndMode", "flags"})
public class WorkflowConfiguration {

	@XmlElement(name = "audio-end-mode", required = true, defaultValue = "silence-detected")
	@XmlSchemaType(name = "NCName")
	protected EndOfAudioMode audioEndMode;
	@XmlElement(required = true)
	protected WorkflowConfiguration.Flags flags;

	/**
	 * Gets the value of the audioEndMode property.
	 *
	 * @return possible object is
	 * {@link EndOfAudioMode }
	 */
	public EndOfAudioMode getAudioEndMode() {
		return audioEndMode;
	}

	/**
	 * Sets the value of the audioEndMode property.
	 *
	 * @param value allowed object is
	 *              {@link EndOfAudioMode }
	 */
	public void setAudioEndMode(EndOfAudioMode value) {
		audioEndMode = value;
	}

	/**
	 * Gets the value of the flags property.
	 *
	 * @return possible object is
	 * {@link WorkflowConfiguration.Flags }
	 */
	public WorkflowConfiguration.Flags getFlags() {
		return flags;
	}

	/**
	 * Sets the value of the flags property.
	 *
	 * @param value allowed object is
	 *              {@link WorkflowConfiguration.Flags }
	 */
	public void setFlags(WorkflowConfiguration.Flags value) {
		flags = value;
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
	 *         &lt;element name="utterance-confirmation" type="{http://www.w3.org/2001/XMLSchema}boolean"
	 *                  nillable="true"/>
	 *       &lt;/sequence>
	 *     &lt;/restriction>
	 *   &lt;/complexContent>
	 * &lt;/complexType>
	 * </pre>
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = {"utteranceConfirmation"})
	public static class Flags {

		@XmlElement(
				name = "utterance-confirmation",
				namespace = "http://rallavex.com/products/userauthentication/common/configuration",
				required = true,
				type = Boolean.class,
				nillable = true)
		protected Boolean utteranceConfirmation;

		/**
		 * Gets the value of the utteranceConfirmation property.
		 *
		 * @return possible object is
		 * {@link Boolean }
		 */
		public Boolean isUtteranceConfirmation() {
			return utteranceConfirmation;
		}

		/**
		 * Sets the value of the utteranceConfirmation property.
		 *
		 * @param value allowed object is
		 *              {@link Boolean }
		 */
		public void setUtteranceConfirmation(Boolean value) {
			utteranceConfirmation = value;
		}

	}

}
