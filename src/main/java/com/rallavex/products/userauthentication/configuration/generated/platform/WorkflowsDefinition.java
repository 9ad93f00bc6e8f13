package com.rallavex.products.userauthentication.configuration.generated.platform;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This object groups the configurations for use in specific workflows.
 *
 * <p>Java class for workflows-definition complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="workflows-definition">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://rallavex.com/products/userauthentication/common/configuration}defaults"/>
 *         &lt;element ref="{http://rallavex.com/products/userauthentication/common/configuration}service" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
		name = "workflows-definition",
		namespace = "http://rallavex.com/products/userauthentication/common/configuration",
		propOrder = {"defaults", "service"})
public class WorkflowsDefinition {

	@XmlElement(required = true)
	protected WorkflowsDefinition.Defaults defaults;
	@XmlElement(required = true)
	protected List<Service> service;

	/**
	 * Gets the value of the defaults property.
	 *
	 * @return possible object is {@link WorkflowsDefinition.Defaults }
	 */
	public WorkflowsDefinition.Defaults getDefaults() {
		return defaults;
	}

	/**
	 * Sets the value of the defaults property.
	 *
	 * @param value allowed object is {@link WorkflowsDefinition.Defaults }
	 */
	public void setDefaults(WorkflowsDefinition.Defaults value) {
		defaults = value;
	}

	/**
	 * Gets the value of the service property.
	 *
	 * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to
	 * the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the
	 * service property.
	 *
	 * <p>For example, to add a new item, do as follows:
	 *
	 * <pre>
	 * getService().add(newItem);
	 * </pre>
	 *
	 * <p>Objects of the following type(s) are allowed in the list {@link Service }
	 */
	public List<Service> getService() {
		if (service == null) {
			service = new ArrayList<>();
		}
		return service;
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
	 *         &lt;element ref="{http://rallavex.com/products/userauthentication/common/configuration}interrogator"/>
	 *         &lt;element ref="{http://rallavex.com/products/userauthentication/common/configuration}svp"/>
	 *       &lt;/sequence>
	 *     &lt;/restriction>
	 *   &lt;/complexContent>
	 * &lt;/complexType>
	 * </pre>
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = {"interrogator", "svp"})
	public static class Defaults {

		@XmlElement(namespace = "http://rallavex.com/products/userauthentication/common/configuration", required = true)
		protected InterrogatorConfiguration interrogator;
		@XmlElement(namespace = "http://rallavex.com/products/userauthentication/common/configuration", required = true)
		protected SvpConfiguration svp;

		/**
		 * Gets the value of the interrogator property.
		 *
		 * @return possible object is {@link InterrogatorConfiguration }
		 */
		public InterrogatorConfiguration getInterrogator() {
			return interrogator;
		}

		/**
		 * Sets the value of the interrogator property.
		 *
		 * @param value allowed object is {@link InterrogatorConfiguration }
		 */
		public void setInterrogator(InterrogatorConfiguration value) {
			interrogator = value;
		}

		/**
		 * Gets the value of the svp property.
		 *
		 * @return possible object is {@link SvpConfiguration }
		 */
		public SvpConfiguration getSvp() {
			return svp;
		}

		/**
		 * Sets the value of the svp property.
		 *
		 * @param value allowed object is {@link SvpConfiguration }
		 */
		public void setSvp(SvpConfiguration value) {
			svp = value;
		}

	}

}
