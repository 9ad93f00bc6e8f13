package com.rallavex.products.userauthentication.configuration.generated.voicebiometric;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for end-point complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="end-point">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="options" minOccurs="0">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="timeout-in-milliseconds" minOccurs="0" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *                   &lt;element name="reuse-http-client" default="true" minOccurs="0" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *                   &lt;element name="max-concurrent-connections" minOccurs="0" type="{http://www.w3.org/2001/XMLSchema}int" default="16" />
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *         &lt;element name="authentication" minOccurs="0">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="username" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                   &lt;element name="password" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                   &lt;element name="use-preemptive-authentication" type="{http://www.w3.org/2001/XMLSchema}boolean" default="true" minOccurs="0"/>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *         &lt;element name="endpoint" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "end-point", propOrder = { "options", "authentication", "endpoint" })
@XmlSeeAlso({ BiometricEngine.Service.class })
public class EndPoint {

	protected Options options;
	protected Authentication authentication;
	@XmlElement(required = true)
	protected String endpoint;

	/**
	 * Gets the value of the options property.
	 *
	 * @return possible object is {@link Options }
	 *
	 */
	public Options getOptions() {
		return options;
	}

	/**
	 * Sets the value of the options property.
	 *
	 * @param value allowed object is {@link Options }
	 *
	 */
	public void setOptions(Options value) {
		this.options = value;
	}

	/**
	 * Gets the value of the authentication property.
	 *
	 * @return possible object is {@link Authentication }
	 *
	 */
	public Authentication getAuthentication() {
		return authentication;
	}

	/**
	 * Sets the value of the authentication property.
	 *
	 * @param value allowed object is {@link Authentication }
	 *
	 */
	public void setAuthentication(Authentication value) {
		this.authentication = value;
	}

	/**
	 * Gets the value of the endpoint property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getEndpoint() {
		return endpoint;
	}

	/**
	 * Sets the value of the endpoint property.
	 *
	 * @param value allowed object is {@link String }
	 *
	 */
	public void setEndpoint(String value) {
		this.endpoint = value;
	}

	/**
	 * <p>
	 * Java class for anonymous complex type.
	 *
	 * <p>
	 * The following schema fragment specifies the expected content contained within this class.
	 *
	 * <pre>
	 * &lt;complexType>
	 *   &lt;complexContent>
	 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
	 *       &lt;sequence>
	 *         &lt;element name="username" type="{http://www.w3.org/2001/XMLSchema}string"/>
	 *         &lt;element name="password" type="{http://www.w3.org/2001/XMLSchema}string"/>
	 *         &lt;element name="use-preemptive-authentication" type="{http://www.w3.org/2001/XMLSchema}boolean" default="true" minOccurs="0"/>
	 *       &lt;/sequence>
	 *     &lt;/restriction>
	 *   &lt;/complexContent>
	 * &lt;/complexType>
	 * </pre>
	 *
	 *
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "username", "password", "usePreemptiveAuthentication" })
	public static class Authentication {

		@XmlElement(required = true)
		protected String username;
		@XmlElement(required = true)
		protected String password;
		@XmlElement(name = "use-preemptive-authentication", defaultValue = "true")
		protected Boolean usePreemptiveAuthentication;

		/**
		 * Gets the value of the username property.
		 *
		 * @return possible object is {@link String }
		 *
		 */
		public String getUsername() {
			return username;
		}

		/**
		 * Sets the value of the username property.
		 *
		 * @param value allowed object is {@link String }
		 *
		 */
		public void setUsername(String value) {
			this.username = value;
		}

		/**
		 * Gets the value of the password property.
		 *
		 * @return possible object is {@link String }
		 *
		 */
		public String getPassword() {
			return password;
		}

		/**
		 * Sets the value of the password property.
		 *
		 * @param value allowed object is {@link String }
		 *
		 */
		public void setPassword(String value) {
			this.password = value;
		}

		/**
		 * Gets the value of the usePreemptiveAuthentication property.
		 *
		 * @return possible object is {@link Boolean }
		 *
		 */
		public Boolean isUsePreemptiveAuthentication() {
			return usePreemptiveAuthentication;
		}

		/**
		 * Sets the value of the usePreemptiveAuthentication property.
		 *
		 * @param value allowed object is {@link Boolean }
		 *
		 */
		public void setUsePreemptiveAuthentication(Boolean value) {
			this.usePreemptiveAuthentication = value;
		}

	}

	/**
	 * <p>
	 * Java class for anonymous complex type.
	 *
	 * <p>
	 * The following schema fragment specifies the expected content contained within this class.
	 *
	 * <pre>
	 * &lt;complexType>
	 *   &lt;complexContent>
	 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
	 *       &lt;sequence>
	 *         &lt;element name="timeout-in-milliseconds" minOccurs="0" type="{http://www.w3.org/2001/XMLSchema}long"/>
	 *         &lt;element name="reuse-http-client" default="true" minOccurs="0" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
	 *         &lt;element name="max-concurrent-connections" minOccurs="0" type="{http://www.w3.org/2001/XMLSchema}int" default="16" />
	 *       &lt;/sequence>
	 *     &lt;/restriction>
	 *   &lt;/complexContent>
	 * &lt;/complexType>
	 * </pre>
	 *
	 *
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "timeoutInMilliseconds", "reuseHttpClient", "maxConcurrentConnections" })
	public static class Options {

		@XmlElement(name = "timeout-in-milliseconds")
		protected Long timeoutInMilliseconds;
		@XmlElement(name = "reuse-http-client", defaultValue = "true")
		protected Boolean reuseHttpClient;
		@XmlElement(name = "max-concurrent-connections", defaultValue = "16")
		protected Integer maxConcurrentConnections;

		/**
		 * Gets the value of the timeoutInMilliseconds property.
		 *
		 * @return possible object is {@link Long }
		 *
		 */
		public Long getTimeoutInMilliseconds() {
			return timeoutInMilliseconds;
		}

		/**
		 * Sets the value of the timeoutInMilliseconds property.
		 *
		 * @param value allowed object is {@link Long }
		 *
		 */
		public void setTimeoutInMilliseconds(Long value) {
			this.timeoutInMilliseconds = value;
		}

		/**
		 * Gets the value of the reuseHttpClient property.
		 *
		 * @return possible object is {@link Boolean }
		 *
		 */
		public Boolean isReuseHttpClient() {
			return reuseHttpClient;
		}

		/**
		 * Sets the value of the reuseHttpClient property.
		 *
		 * @param value allowed object is {@link Boolean }
		 *
		 */
		public void setReuseHttpClient(Boolean value) {
			this.reuseHttpClient = value;
		}

		/**
		 * Gets the value of the maxConcurrentConnections property.
		 *
		 * @return possible object is {@link Integer }
		 *
		 */
		public Integer getMaxConcurrentConnections() {
			return maxConcurrentConnections;
		}

		/**
		 * Sets the value of the maxConcurrentConnections property.
		 *
		 * @param value allowed object is {@link Integer }
		 *
		 */
		public void setMaxConcurrentConnections(Integer value) {
			this.maxConcurrentConnections = value;
		}

	}

}
