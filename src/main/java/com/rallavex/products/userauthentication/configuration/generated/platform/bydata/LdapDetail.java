package com.rallavex.products.userauthentication.configuration.generated.platform.bydata;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ldap-detail complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="ldap-detail">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="connection">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="server-address" type="{http://rallavex.com/products/validima/xml/common}canonical-host-name"/>
 *                   &lt;element name="server-port" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *                   &lt;element name="bind-dn" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                   &lt;element name="bind-password" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                 &lt;/sequence>
 *                 &lt;attribute name="ssl-enabled" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *         &lt;element name="query">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="base-dn" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                   &lt;element name="match-attribute" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                   &lt;element name="return-attribute" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                   &lt;element name="timeout" type="{http://www.w3.org/2001/XMLSchema}int" default="5" minOccurs="0"/>
 *                   &lt;element name="mandatory-groups" minOccurs="0">
 *                     &lt;complexType>
 *                       &lt;complexContent>
 *                         &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                           &lt;sequence>
 *                             &lt;element ref="{}allow-access" minOccurs="0"/>
 *                             &lt;element ref="{}require-authentication" minOccurs="0"/>
 *                           &lt;/sequence>
 *                         &lt;/restriction>
 *                       &lt;/complexContent>
 *                     &lt;/complexType>
 *                   &lt;/element>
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
@XmlType(name = "ldap-detail", namespace = "http://rallavex.com/products/validima/xml/common", propOrder = { "connection",
		"query" })
public class LdapDetail {

	@XmlElement(required = true)
	protected Connection connection;
	@XmlElement(required = true)
	protected Query query;

	/**
	 * Gets the value of the connection property.
	 * 
	 * @return possible object is {@link Connection }
	 *         
	 */
	public Connection getConnection() {
		return connection;
	}

	/**
	 * Sets the value of the connection property.
	 * 
	 * @param value
	 *            allowed object is {@link Connection }
	 *         
	 */
	public void setConnection(Connection value) {
		this.connection = value;
	}

	/**
	 * Gets the value of the query property.
	 * 
	 * @return possible object is {@link Query }
	 *         
	 */
	public Query getQuery() {
		return query;
	}

	/**
	 * Sets the value of the query property.
	 * 
	 * @param value
	 *            allowed object is {@link Query }
	 *         
	 */
	public void setQuery(Query value) {
		this.query = value;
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
	 *         &lt;element name="server-address" type="{http://rallavex.com/products/validima/xml/common}canonical-host-name"/>
	 *         &lt;element name="server-port" type="{http://www.w3.org/2001/XMLSchema}int"/>
	 *         &lt;element name="bind-dn" type="{http://www.w3.org/2001/XMLSchema}string"/>
	 *         &lt;element name="bind-password" type="{http://www.w3.org/2001/XMLSchema}string"/>
	 *       &lt;/sequence>
	 *       &lt;attribute name="ssl-enabled" type="{http://www.w3.org/2001/XMLSchema}boolean" />
	 *     &lt;/restriction>
	 *   &lt;/complexContent>
	 * &lt;/complexType>
	 * </pre>
	 * 
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "serverAddress", "serverPort", "bindDn", "bindPassword" })
	public static class Connection {

		@XmlElement(name = "server-address", namespace = "http://rallavex.com/products/validima/xml/common", required = true)
		protected String serverAddress;
		@XmlElement(name = "server-port", namespace = "http://rallavex.com/products/validima/xml/common")
		protected int serverPort;
		@XmlElement(name = "bind-dn", namespace = "http://rallavex.com/products/validima/xml/common", required = true)
		protected String bindDn;
		@XmlElement(name = "bind-password", namespace = "http://rallavex.com/products/validima/xml/common", required = true)
		protected String bindPassword;
		@XmlAttribute(name = "ssl-enabled")
		protected Boolean sslEnabled;

		/**
		 * Gets the value of the serverAddress property.
		 * 
		 * @return possible object is {@link String }
		 *         
		 */
		public String getServerAddress() {
			return serverAddress;
		}

		/**
		 * Sets the value of the serverAddress property.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 *         
		 */
		public void setServerAddress(String value) {
			this.serverAddress = value;
		}

		/**
		 * Gets the value of the serverPort property.
		 * 
		 */
		public int getServerPort() {
			return serverPort;
		}

		/**
		 * Sets the value of the serverPort property.
		 * 
		 */
		public void setServerPort(int value) {
			this.serverPort = value;
		}

		/**
		 * Gets the value of the bindDn property.
		 * 
		 * @return possible object is {@link String }
		 *         
		 */
		public String getBindDn() {
			return bindDn;
		}

		/**
		 * Sets the value of the bindDn property.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 *         
		 */
		public void setBindDn(String value) {
			this.bindDn = value;
		}

		/**
		 * Gets the value of the bindPassword property.
		 * 
		 * @return possible object is {@link String }
		 *         
		 */
		public String getBindPassword() {
			return bindPassword;
		}

		/**
		 * Sets the value of the bindPassword property.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 *         
		 */
		public void setBindPassword(String value) {
			this.bindPassword = value;
		}

		/**
		 * Gets the value of the sslEnabled property.
		 * 
		 */
		public boolean isSslEnabled() {
			if (sslEnabled == null) {
				return true;
			} else {
				return sslEnabled;
			}
		}

		/**
		 * Sets the value of the sslEnabled property.
		 * 
		 */
		public void setSslEnabled(Boolean value) {
			this.sslEnabled = value;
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
	 *         &lt;element name="base-dn" type="{http://www.w3.org/2001/XMLSchema}string"/>
	 *         &lt;element name="match-attribute" type="{http://www.w3.org/2001/XMLSchema}string"/>
	 *         &lt;element name="return-attribute" type="{http://www.w3.org/2001/XMLSchema}string"/>
	 *         &lt;element name="timeout" type="{http://www.w3.org/2001/XMLSchema}int" default="5" minOccurs="0"/>
	 *         &lt;element name="mandatory-groups" minOccurs="0">
	 *           &lt;complexType>
	 *             &lt;complexContent>
	 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
	 *                 &lt;sequence>
	 *                   &lt;element ref="{}allow-access" minOccurs="0"/>
	 *                   &lt;element ref="{}require-authentication" minOccurs="0"/>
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
	@XmlType(name = "", propOrder = { "baseDn", "matchAttribute", "returnAttribute", "timeout", "mandatoryGroups" })
	public static class Query {

		@XmlElement(name = "base-dn", namespace = "http://rallavex.com/products/validima/xml/common", required = true)
		protected String baseDn;
		@XmlElement(name = "match-attribute", namespace = "http://rallavex.com/products/validima/xml/common", required = true)
		protected String matchAttribute;
		@XmlElement(name = "return-attribute", namespace = "http://rallavex.com/products/validima/xml/common", required = true)
		protected String returnAttribute;
		@XmlElement(namespace = "http://rallavex.com/products/validima/xml/common", defaultValue = "5")
		protected int timeout;
		@XmlElement(name = "mandatory-groups", namespace = "http://rallavex.com/products/validima/xml/common")
		protected MandatoryGroups mandatoryGroups;

		/**
		 * Gets the value of the baseDn property.
		 * 
		 * @return possible object is {@link String }
		 *         
		 */
		public String getBaseDn() {
			return baseDn;
		}

		/**
		 * Sets the value of the baseDn property.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 *         
		 */
		public void setBaseDn(String value) {
			this.baseDn = value;
		}

		/**
		 * Gets the value of the matchAttribute property.
		 * 
		 * @return possible object is {@link String }
		 *         
		 */
		public String getMatchAttribute() {
			return matchAttribute;
		}

		/**
		 * Sets the value of the matchAttribute property.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 *         
		 */
		public void setMatchAttribute(String value) {
			this.matchAttribute = value;
		}

		/**
		 * Gets the value of the returnAttribute property.
		 * 
		 * @return possible object is {@link String }
		 *         
		 */
		public String getReturnAttribute() {
			return returnAttribute;
		}

		/**
		 * Sets the value of the returnAttribute property.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 *         
		 */
		public void setReturnAttribute(String value) {
			this.returnAttribute = value;
		}

		/**
		 * Gets the value of the timeout property.
		 * 
		 */
		public int getTimeout() {
			return timeout;
		}

		/**
		 * Sets the value of the timeout property.
		 * 
		 */
		public void setTimeout(int value) {
			this.timeout = value;
		}

		/**
		 * Gets the value of the mandatoryGroups property.
		 * 
		 * @return possible object is {@link MandatoryGroups }
		 *         
		 */
		public MandatoryGroups getMandatoryGroups() {
			return mandatoryGroups;
		}

		/**
		 * Sets the value of the mandatoryGroups property.
		 * 
		 * @param value
		 *            allowed object is {@link MandatoryGroups }
		 *         
		 */
		public void setMandatoryGroups(MandatoryGroups value) {
			this.mandatoryGroups = value;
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
		 *   &lt;complexContent>
		 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
		 *       &lt;sequence>
		 *         &lt;element ref="{}allow-access" minOccurs="0"/>
		 *         &lt;element ref="{}require-authentication" minOccurs="0"/>
		 *       &lt;/sequence>
		 *     &lt;/restriction>
		 *   &lt;/complexContent>
		 * &lt;/complexType>
		 * </pre>
		 * 
		 * 
		 */
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = { "allowAccess", "requireAuthentication" })
		public static class MandatoryGroups {

			@XmlElement(name = "allow-access", namespace = "")
			protected AllowAccess allowAccess;
			@XmlElement(name = "require-authentication", namespace = "")
			protected RequireAuthentication requireAuthentication;

			/**
			 * Gets the value of the allowAccess property.
			 * 
			 * @return possible object is {@link AllowAccess }
			 *         
			 */
			public AllowAccess getAllowAccess() {
				return allowAccess;
			}

			/**
			 * Sets the value of the allowAccess property.
			 * 
			 * @param value
			 *            allowed object is {@link AllowAccess }
			 *         
			 */
			public void setAllowAccess(AllowAccess value) {
				this.allowAccess = value;
			}

			/**
			 * Gets the value of the requireAuthentication property.
			 * 
			 * @return possible object is {@link RequireAuthentication }
			 *         
			 */
			public RequireAuthentication getRequireAuthentication() {
				return requireAuthentication;
			}

			/**
			 * Sets the value of the requireAuthentication property.
			 * 
			 * @param value
			 *            allowed object is {@link RequireAuthentication }
			 *         
			 */
			public void setRequireAuthentication(RequireAuthentication value) {
				this.requireAuthentication = value;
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
			 *   &lt;complexContent>
			 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
			 *       &lt;sequence>
			 *         &lt;element name="mandatory-group" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded"/>
			 *       &lt;/sequence>
			 *     &lt;/restriction>
			 *   &lt;/complexContent>
			 * &lt;/complexType>
			 * </pre>
			 * 
			 * 
			 */
			@XmlAccessorType(XmlAccessType.FIELD)
			@XmlType(name = "", propOrder = { "mandatoryGroup" })
			public static class AllowAccess {

				@XmlElement(name = "mandatory-group", namespace = "http://rallavex.com/products/validima/xml/common", required = true)
				protected List<String> mandatoryGroup;

				/**
				 * <p>
				 * Gets the value of the mandatoryGroup property. This accessor
				 * method returns a reference to the live list, not a snapshot.
				 * Therefore any modification you make to the returned list will
				 * be present inside JAXB object. This is why there is not a
				 * <CODE>set</CODE> method for the mandatoryGroup property.
				 * 
				 * 
				 * For example, to add a new item, do as follows:
				 * 
				 * <pre>
				 * getMandatoryGroup().add(newItem);
				 * </pre>
				 * 
				 * 
				 * 
				 * <p>
				 * Objects of the following type(s) are allowed in the list
				 * {@link String }
				 * 
				 * 
				 */
				public List<String> getMandatoryGroup() {
					if (mandatoryGroup == null) {
						mandatoryGroup = new ArrayList<String>();
					}
					return this.mandatoryGroup;
				}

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
			 *   &lt;complexContent>
			 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
			 *       &lt;sequence>
			 *         &lt;element name="mandatory-group" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded"/>
			 *       &lt;/sequence>
			 *     &lt;/restriction>
			 *   &lt;/complexContent>
			 * &lt;/complexType>
			 * </pre>
			 * 
			 * 
			 */
			@XmlAccessorType(XmlAccessType.FIELD)
			@XmlType(name = "", propOrder = { "mandatoryGroup" })
			public static class RequireAuthentication {

				@XmlElement(name = "mandatory-group", namespace = "http://rallavex.com/products/validima/xml/common", required = true)
				protected List<String> mandatoryGroup;

				/**
				 * <p>
				 * Gets the value of the mandatoryGroup property. This accessor
				 * method returns a reference to the live list, not a snapshot.
				 * Therefore any modification you make to the returned list will
				 * be present inside JAXB object. This is why there is not a
				 * <CODE>set</CODE> method for the mandatoryGroup property.
				 * 
				 * 
				 * For example, to add a new item, do as follows:
				 * 
				 * <pre>
				 * getMandatoryGroup().add(newItem);
				 * </pre>
				 * 
				 * 
				 * 
				 * <p>
				 * Objects of the following type(s) are allowed in the list
				 * {@link String }
				 * 
				 * 
				 */
				public List<String> getMandatoryGroup() {
					if (mandatoryGroup == null) {
						mandatoryGroup = new ArrayList<String>();
					}
					return this.mandatoryGroup;
				}

			}

		}

	}

}
