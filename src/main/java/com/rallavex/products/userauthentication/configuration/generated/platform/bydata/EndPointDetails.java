package com.rallavex.products.userauthentication.configuration.generated.platform.bydata;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for end-point-details complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="end-point-details">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="end-point" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="options" minOccurs="0">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="timeout-in-milliseconds" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *                   &lt;element name="reuse-http-client" type="{http://www.w3.org/2001/XMLSchema}boolean" default="true" minOccurs="0"/>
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
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "end-point-details", propOrder = { "endPoint", "options", "authentication" })
public class EndPointDetails {

	@XmlElement(name = "end-point", required = true)
	protected String endPoint;
	protected Options options;
	protected Authentication authentication;

	/**
	 * Gets the value of the endPoint property.
	 * 
	 * @return possible object is {@link String }
	 *         
	 */
	public String getEndPoint() {
		return endPoint;
	}

	/**
	 * Sets the value of the endPoint property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 *         
	 */
	public void setEndPoint(String value) {
		this.endPoint = value;
	}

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
	 * @param value
	 *            allowed object is {@link Options }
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
	 * @param value
	 *            allowed object is {@link Authentication }
	 *         
	 */
	public void setAuthentication(Authentication value) {
		this.authentication = value;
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
		 * @param value
		 *            allowed object is {@link String }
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
		 * @param value
		 *            allowed object is {@link String }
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
		 * @param value
		 *            allowed object is {@link Boolean }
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
	 * The following schema fragment specifies the expected content contained
	 * within this class.
	 * 
	 * <pre>
	 * &lt;complexType>
	 *   &lt;complexContent>
	 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
	 *       &lt;sequence>
	 *         &lt;element name="timeout-in-milliseconds" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
	 *         &lt;element name="reuse-http-client" type="{http://www.w3.org/2001/XMLSchema}boolean" default="true" minOccurs="0"/>
	 *       &lt;/sequence>
	 *     &lt;/restriction>
	 *   &lt;/complexContent>
	 * &lt;/complexType>
	 * </pre>
	 * 
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "timeoutInMilliseconds", "reuseHttpClient" })
	public static class Options {

		@XmlElement(name = "timeout-in-milliseconds")
		protected Long timeoutInMilliseconds;
		@XmlElement(name = "reuse-http-client", defaultValue = "true")
		protected Boolean reuseHttpClient;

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
		 * @param value
		 *            allowed object is {@link Long }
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
		 * @param value
		 *            allowed object is {@link Boolean }
		 *         
		 */
		public void setReuseHttpClient(Boolean value) {
			this.reuseHttpClient = value;
		}

	}

}
