package com.rallavex.products.userauthentication.configuration.generated.platform.bydata;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This object specifies connection details for one Audio Management Service
 *
 * <p>Java class for ams-service complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="ams-service">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="information-queue" type="{}rabbitmq-queue"/>
 *         &lt;element name="audio-queue" type="{}rabbitmq-queue"/>
 *         &lt;element name="acknowledgement-queue" type="{}rabbitmq-queue"/>
 *         &lt;element name="audio-access" minOccurs="0">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="request-queue" type="{}rabbitmq-queue"/>
 *                   &lt;element name="response-queue" type="{}rabbitmq-queue"/>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *         &lt;element name="rabbitmq-account">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="username" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                   &lt;element name="password" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *         &lt;element name="audio-tag" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="active" type="{http://www.w3.org/2001/XMLSchema}boolean" default="true" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
		name = "ams-service",
		namespace = "http://rallavex.com/products/validima/xml/common",
		propOrder = {
				"informationQueue",
				"audioQueue",
				"acknowledgementQueue",
				"audioAccess",
				"rabbitmqAccount",
				"audioTag"
		})
public class AmsService {

	@XmlElement(name = "information-queue", namespace = "", required = true)
	protected InformationQueue informationQueue;
	@XmlElement(name = "audio-queue", namespace = "", required = true)
	protected AudioQueue audioQueue;
	@XmlElement(name = "acknowledgement-queue", namespace = "", required = true)
	protected AcknowledgementQueue acknowledgementQueue;
	@XmlElement(name = "audio-access", namespace = "")
	protected AudioAccess audioAccess;
	@XmlElement(name = "rabbitmq-account", namespace = "", required = true)
	protected RabbitmqAccount rabbitmqAccount;
	@XmlElement(name = "audio-tag", namespace = "")
	protected String audioTag;
	@XmlAttribute(name = "active")
	protected Boolean active;

	/**
	 * Gets the value of the informationQueue property.
	 *
	 * @return possible object is
	 * {@link AmsService.InformationQueue }
	 */
	public AmsService.InformationQueue getInformationQueue() {
		return informationQueue;
	}

	/**
	 * Sets the value of the informationQueue property.
	 *
	 * @param value allowed object is
	 *              {@link AmsService.InformationQueue }
	 */
	public void setInformationQueue(AmsService.InformationQueue value) {
		informationQueue = value;
	}

	/**
	 * Gets the value of the audioQueue property.
	 *
	 * @return possible object is
	 * {@link AmsService.AudioQueue }
	 */
	public AmsService.AudioQueue getAudioQueue() {
		return audioQueue;
	}

	/**
	 * Sets the value of the audioQueue property.
	 *
	 * @param value allowed object is
	 *              {@link AmsService.AudioQueue }
	 */
	public void setAudioQueue(AmsService.AudioQueue value) {
		audioQueue = value;
	}

	/**
	 * Gets the value of the acknowledgementQueue property.
	 *
	 * @return possible object is
	 * {@link AmsService.AcknowledgementQueue }
	 */
	public AmsService.AcknowledgementQueue getAcknowledgementQueue() {
		return acknowledgementQueue;
	}

	/**
	 * Sets the value of the acknowledgementQueue property.
	 *
	 * @param value allowed object is
	 *              {@link AmsService.AcknowledgementQueue }
	 */
	public void setAcknowledgementQueue(AmsService.AcknowledgementQueue value) {
		acknowledgementQueue = value;
	}

	/**
	 * Gets the value of the audioAccess property.
	 *
	 * @return possible object is
	 * {@link AmsService.AudioAccess }
	 */
	public AmsService.AudioAccess getAudioAccess() {
		return audioAccess;
	}

	/**
	 * Sets the value of the audioAccess property.
	 *
	 * @param value allowed object is
	 *              {@link AmsService.AudioAccess }
	 */
	public void setAudioAccess(AmsService.AudioAccess value) {
		audioAccess = value;
	}

	/**
	 * Gets the value of the rabbitmqAccount property.
	 *
	 * @return possible object is
	 * {@link AmsService.RabbitmqAccount }
	 */
	public AmsService.RabbitmqAccount getRabbitmqAccount() {
		return rabbitmqAccount;
	}

	/**
	 * Sets the value of the rabbitmqAccount property.
	 *
	 * @param value allowed object is
	 *              {@link AmsService.RabbitmqAccount }
	 */
	public void setRabbitmqAccount(AmsService.RabbitmqAccount value) {
		rabbitmqAccount = value;
	}

	/**
	 * Gets the value of the audioTag property.
	 *
	 * @return possible object is
	 * {@link String }
	 */
	public String getAudioTag() {
		return audioTag;
	}

	/**
	 * Sets the value of the audioTag property.
	 *
	 * @param value allowed object is
	 *              {@link String }
	 */
	public void setAudioTag(String value) {
		audioTag = value;
	}

	/**
	 * Gets the value of the active property.
	 *
	 * @return possible object is
	 * {@link Boolean }
	 */
	public boolean isActive() {
		if (active == null) {
			return true;
		}
		else {
			return active;
		}
	}

	/**
	 * Sets the value of the active property.
	 *
	 * @param value allowed object is
	 *              {@link Boolean }
	 */
	public void setActive(Boolean value) {
		active = value;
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
	 *       &lt;/sequence>
	 *     &lt;/restriction>
	 *   &lt;/complexContent>
	 * &lt;/complexType>
	 * </pre>
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "")
	public static class AcknowledgementQueue
			extends RabbitmqQueue {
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
	 *         &lt;element name="request-queue" type="{}rabbitmq-queue"/>
	 *         &lt;element name="response-queue" type="{}rabbitmq-queue"/>
	 *       &lt;/sequence>
	 *     &lt;/restriction>
	 *   &lt;/complexContent>
	 * &lt;/complexType>
	 * </pre>
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = {"requestQueue", "responseQueue"})
	public static class AudioAccess {

		@XmlElement(name = "request-queue", namespace = "", required = true)
		protected AmsService.AudioAccess.RequestQueue requestQueue;
		@XmlElement(name = "response-queue", namespace = "", required = true)
		protected AmsService.AudioAccess.ResponseQueue responseQueue;

		/**
		 * Gets the value of the requestQueue property.
		 *
		 * @return possible object is
		 * {@link AmsService.AudioAccess.RequestQueue }
		 */
		public AmsService.AudioAccess.RequestQueue getRequestQueue() {
			return requestQueue;
		}

		/**
		 * Sets the value of the requestQueue property.
		 *
		 * @param value allowed object is
		 *              {@link AmsService.AudioAccess.RequestQueue }
		 */
		public void setRequestQueue(AmsService.AudioAccess.RequestQueue value) {
			requestQueue = value;
		}

		/**
		 * Gets the value of the responseQueue property.
		 *
		 * @return possible object is
		 * {@link AmsService.AudioAccess.ResponseQueue }
		 */
		public AmsService.AudioAccess.ResponseQueue getResponseQueue() {
			return responseQueue;
		}

		/**
		 * Sets the value of the responseQueue property.
		 *
		 * @param value allowed object is
		 *              {@link AmsService.AudioAccess.ResponseQueue }
		 */
		public void setResponseQueue(AmsService.AudioAccess.ResponseQueue value) {
			responseQueue = value;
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
		 *       &lt;/sequence>
		 *     &lt;/restriction>
		 *   &lt;/complexContent>
		 * &lt;/complexType>
		 * </pre>
		 */
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "")
		public static class RequestQueue
				extends RabbitmqQueue {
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
		 *       &lt;/sequence>
		 *     &lt;/restriction>
		 *   &lt;/complexContent>
		 * &lt;/complexType>
		 * </pre>
		 */
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "")
		public static class ResponseQueue
				extends RabbitmqQueue {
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
	 *       &lt;/sequence>
	 *     &lt;/restriction>
	 *   &lt;/complexContent>
	 * &lt;/complexType>
	 * </pre>
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "")
	public static class AudioQueue
			extends RabbitmqQueue {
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
	 *       &lt;/sequence>
	 *     &lt;/restriction>
	 *   &lt;/complexContent>
	 * &lt;/complexType>
	 * </pre>
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "")
	public static class InformationQueue
			extends RabbitmqQueue {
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
	 *         &lt;element name="username" type="{http://www.w3.org/2001/XMLSchema}string"/>
	 *         &lt;element name="password" type="{http://www.w3.org/2001/XMLSchema}string"/>
	 *       &lt;/sequence>
	 *     &lt;/restriction>
	 *   &lt;/complexContent>
	 * &lt;/complexType>
	 * </pre>
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = {"username", "password"})
	public static class RabbitmqAccount {

		@XmlElement(namespace = "", required = true)
		protected String username;
		@XmlElement(namespace = "", required = true)
		protected String password;

		/**
		 * Gets the value of the username property.
		 *
		 * @return possible object is
		 * {@link String }
		 */
		public String getUsername() {
			return username;
		}

		/**
		 * Sets the value of the username property.
		 *
		 * @param value allowed object is
		 *              {@link String }
		 */
		public void setUsername(String value) {
			username = value;
		}

		/**
		 * Gets the value of the password property.
		 *
		 * @return possible object is
		 * {@link String }
		 */
		public String getPassword() {
			return password;
		}

		/**
		 * Sets the value of the password property.
		 *
		 * @param value allowed object is
		 *              {@link String }
		 */
		public void setPassword(String value) {
			password = value;
		}

	}

}
