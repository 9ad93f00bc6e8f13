package com.rallavex.products.userauthentication.configuration.generated.platform.bydata;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>
 * Java class for dynamic-contingency-plugin complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="dynamic-contingency-plugin">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="dynamic-contingency-plugin-factory">
 *           &lt;complexType>
 *             &lt;simpleContent>
 *               &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>string">
 *                 &lt;attribute name="custom-configuration-file" type="{http://www.w3.org/2001/XMLSchema}anySimpleType" />
 *               &lt;/extension>
 *             &lt;/simpleContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *       &lt;/sequence>
 *       &lt;attribute name="plugin-key" use="required" type="{http://www.w3.org/2001/XMLSchema}anySimpleType" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dynamic-contingency-plugin", propOrder = { "dynamicContingencyPluginFactory" })
public class DynamicContingencyPlugin {

	@XmlElement(name = "dynamic-contingency-plugin-factory", required = true)
	protected DynamicContingencyPluginFactory dynamicContingencyPluginFactory;
	@XmlAttribute(name = "plugin-key", required = true)
	@XmlSchemaType(name = "anySimpleType")
	protected String pluginKey;

	/**
	 * Gets the value of the dynamicContingencyPluginFactory property.
	 * 
	 * @return possible object is {@link DynamicContingencyPluginFactory }
	 *         
	 */
	public DynamicContingencyPluginFactory getDynamicContingencyPluginFactory() {
		return dynamicContingencyPluginFactory;
	}

	/**
	 * Sets the value of the dynamicContingencyPluginFactory property.
	 * 
	 * @param value
	 *            allowed object is {@link DynamicContingencyPluginFactory }
	 *         
	 */
	public void setDynamicContingencyPluginFactory(DynamicContingencyPluginFactory value) {
		this.dynamicContingencyPluginFactory = value;
	}

	/**
	 * Gets the value of the pluginKey property.
	 * 
	 * @return possible object is {@link String }
	 *         
	 */
	public String getPluginKey() {
		return pluginKey;
	}

	/**
	 * Sets the value of the pluginKey property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 *         
	 */
	public void setPluginKey(String value) {
		this.pluginKey = value;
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
	 *   &lt;simpleContent>
	 *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>string">
	 *       &lt;attribute name="custom-configuration-file" type="{http://www.w3.org/2001/XMLSchema}anySimpleType" />
	 *     &lt;/extension>
	 *   &lt;/simpleContent>
	 * &lt;/complexType>
	 * </pre>
	 * 
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "value" })
	public static class DynamicContingencyPluginFactory {

		@XmlValue
		protected String value;
		@XmlAttribute(name = "custom-configuration-file")
		@XmlSchemaType(name = "anySimpleType")
		protected String customConfigurationFile;

		/**
		 * Gets the value of the value property.
		 * 
		 * @return possible object is {@link String }
		 *         
		 */
		public String getValue() {
			return value;
		}

		/**
		 * Sets the value of the value property.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 *         
		 */
		public void setValue(String value) {
			this.value = value;
		}

		/**
		 * Gets the value of the customConfigurationFile property.
		 * 
		 * @return possible object is {@link String }
		 *         
		 */
		public String getCustomConfigurationFile() {
			return customConfigurationFile;
		}

		/**
		 * Sets the value of the customConfigurationFile property.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 *         
		 */
		public void setCustomConfigurationFile(String value) {
			this.customConfigurationFile = value;
		}

	}

}
