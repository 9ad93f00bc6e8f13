package com.rallavex.products.userauthentication.configuration.generated.platform;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for svp-configuration complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * <complexType name="svp-configuration">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="enrolment">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;extension base="{http://rallavex.com/products/userauthentication/common/configuration}speaker-workflow-configuration">
 *                 &lt;sequence>
 *                   &lt;element name="model-generation" type="{http://rallavex.com/products/userauthentication/common/configuration}biometric-model-configuration"/>
 *                 &lt;/sequence>
 *               &lt;/extension>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *         &lt;element name="verification">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;extension base="{http://rallavex.com/products/userauthentication/common/configuration}speaker-workflow-configuration">
 *               &lt;/extension>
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
@XmlType(name = "svp-configuration", namespace = "http://rallavex.com/products/userauthentication/common/configuration", propOrder = {"enrolment", "verification"})
public class SvpConfiguration {

	protected SvpConfiguration.Enrolment enrolment;
	protected SvpConfiguration.Verification verification;

	/**
	 * Gets the value of the enrolment property.
	 *
	 * @return possible object is
	 * {@link SvpConfiguration.Enrolment }
	 */
	public SvpConfiguration.Enrolment getEnrolment() {
		return enrolment;
	}

	/**
	 * Sets the value of the enrolment property.
	 *
	 * @param value allowed object is
	 *              {@link SvpConfiguration.Enrolment }
	 */
	public void setEnrolment(SvpConfiguration.Enrolment value) {
		enrolment = value;
	}

	/**
	 * Gets the value of the verification property.
	 *
	 * @return possible object is
	 * {@link SvpConfiguration.Verification }
	 */
	public SvpConfiguration.Verification getVerification() {
		return verification;
	}

	/**
	 * Sets the value of the verification property.
	 *
	 * @param value allowed object is
	 *              {@link SvpConfiguration.Verification }
	 */
	public void setVerification(SvpConfiguration.Verification value) {
		verification = value;
	}

	/**
	 * <p>
	 * Java class for anonymous complex type.
	 * <p>
	 * The following schema fragment specifies the expected content contained within this class.
	 *
	 * <pre>
	 * <complexType>
	 *   &lt;complexContent>
	 *     &lt;extension base="{http://rallavex.com/products/userauthentication/common/configuration}speaker-workflow-configuration">
	 *       &lt;sequence>
	 *         &lt;element name="model-generation" type="{http://rallavex.com/products/userauthentication/common/configuration}biometric-model-configuration"/>
	 *       &lt;/sequence>
	 *     &lt;/extension>
	 *   &lt;/complexContent>
	 * &lt;/complexType>
	 * </pre>
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = {"modelGeneration"})
	public static class Enrolment
			extends SpeakerWorkflowConfiguration {

		@XmlElement(name = "model-generation", namespace = "http://rallavex.com/products/userauthentication/common/configuration", required = true)
		protected BiometricModelConfiguration modelGeneration;

		/**
		 * Gets the value of the modelGeneration property.
		 *
		 * @return possible object is
		 * {@link BiometricModelConfiguration }
		 */
		public BiometricModelConfiguration getModelGeneration() {
			return modelGeneration;
		}

		/**
		 * Sets the value of the modelGeneration property.
		 *
		 * @param value allowed object is
		 *              {@link BiometricModelConfiguration }
		 */
		public void setModelGeneration(BiometricModelConfiguration value) {
			modelGeneration = value;
		}

	}

	/**
	 * <p>
	 * Java class for anonymous complex type.
	 * <p>
	 * The following schema fragment specifies the expected content contained within this class.
	 *
	 * <pre>
	 * <complexType>
	 *   &lt;complexContent>
	 *     &lt;extension base="{http://rallavex.com/products/userauthentication/common/configuration}speaker-workflow-configuration">
	 *     &lt;/extension>
	 *   &lt;/complexContent>
	 * &lt;/complexType>
	 * </pre>
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "")
	public static class Verification
			extends SpeakerWorkflowConfiguration {
	}

}
