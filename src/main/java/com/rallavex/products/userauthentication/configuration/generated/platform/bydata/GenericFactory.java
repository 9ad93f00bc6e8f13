package com.rallavex.products.userauthentication.configuration.generated.platform.bydata;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for generic-factory complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="generic-factory">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}clazz"/>
 *         &lt;element ref="{}runtime-data" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "generic-factory", namespace = "http://rallavex.com/products/validima/xml/common", propOrder = { "clazz",
		"runtimeData" })
public class GenericFactory {

	@XmlElement(namespace = "", required = true)
	protected String clazz;
	@XmlElement(name = "runtime-data", namespace = "")
	protected RuntimeData runtimeData;

	/**
	 * Gets the value of the clazz property.
	 * 
	 * @return possible object is {@link String }
	 *         
	 */
	public String getClazz() {
		return clazz;
	}

	/**
	 * Sets the value of the clazz property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 *         
	 */
	public void setClazz(String value) {
		this.clazz = value;
	}

	/**
	 * Gets the value of the runtimeData property.
	 * 
	 * @return possible object is {@link RuntimeData }
	 *         
	 */
	public RuntimeData getRuntimeData() {
		return runtimeData;
	}

	/**
	 * Sets the value of the runtimeData property.
	 * 
	 * @param value
	 *            allowed object is {@link RuntimeData }
	 *         
	 */
	public void setRuntimeData(RuntimeData value) {
		this.runtimeData = value;
	}

}
