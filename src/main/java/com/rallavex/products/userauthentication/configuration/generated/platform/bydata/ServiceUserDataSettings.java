package com.rallavex.products.userauthentication.configuration.generated.platform.bydata;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for service-user-data-settings complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="service-user-data-settings">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="user-data-retriever-plugin"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "service-user-data-settings", propOrder = { "userDataRetrieverPlugin" })
public class ServiceUserDataSettings {

	@XmlElement(name = "user-data-retriever-plugin", required = true)
	protected String userDataRetrieverPlugin;

	/**
	 * Gets the value of the userDataRetrieverPlugin property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getUserDataRetrieverPlugin() {
		return userDataRetrieverPlugin;
	}

	/**
	 * Sets the value of the userDataRetrieverPlugin property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setUserDataRetrieverPlugin(String value) {
		this.userDataRetrieverPlugin = value;
	}

}
