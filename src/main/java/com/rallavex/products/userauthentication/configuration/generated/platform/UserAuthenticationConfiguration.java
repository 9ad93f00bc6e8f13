package com.rallavex.products.userauthentication.configuration.generated.platform;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * <complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://rallavex.com/products/userauthentication/common/configuration}server"/>
 *         &lt;element ref="{http://rallavex.com/products/userauthentication/common/configuration}workflows" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"server", "workflows"})
@XmlRootElement(name = "user-authentication-configuration", namespace = "http://rallavex.com/products/userauthentication/common/configuration")
public class UserAuthenticationConfiguration {

	@XmlElement(namespace = "http://rallavex.com/products/userauthentication/common/configuration", required = true)
	protected ServerConfiguration server;
	@XmlElement(namespace = "http://rallavex.com/products/userauthentication/common/configuration")
	protected WorkflowsDefinition workflows;

	/**
	 * Gets the value of the server property.
	 *
	 * @return possible object is
	 * {@link ServerConfiguration }
	 */
	public ServerConfiguration getServer() {
		return server;
	}

	/**
	 * Sets the value of the server property.
	 *
	 * @param value allowed object is
	 *              {@link ServerConfiguration }
	 */
	public void setServer(ServerConfiguration value) {
		server = value;
	}

	/**
	 * Gets the value of the workflows property.
	 *
	 * @return possible object is
	 * {@link WorkflowsDefinition }
	 */
	public WorkflowsDefinition getWorkflows() {
		return workflows;
	}

	/**
	 * Sets the value of the workflows property.
	 *
	 * @param value allowed object is
	 *              {@link WorkflowsDefinition }
	 */
	public void setWorkflows(WorkflowsDefinition value) {
		workflows = value;
	}

}
