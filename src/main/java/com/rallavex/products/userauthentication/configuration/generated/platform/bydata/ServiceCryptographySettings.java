package com.rallavex.products.userauthentication.configuration.generated.platform.bydata;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

/**
 * <p>
 * Java class for service-cryptography-settings complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="service-cryptography-settings">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="algorithm-name"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "service-cryptography-settings", propOrder = { "algorithmName" })
public class ServiceCryptographySettings {

	@XmlElement(name = "algorithm-name", required = true)
	protected QName algorithmName;

	/**
	 * Gets the value of the algorithmName property.
	 * 
	 * @return possible object is {@link QName }
	 * 
	 */
	public QName getAlgorithmName() {
		return algorithmName;
	}

	/**
	 * Sets the value of the algorithmName property.
	 * 
	 * @param value
	 *            allowed object is {@link QName }
	 * 
	 */
	public void setAlgorithmName(QName value) {
		this.algorithmName = value;
	}

}
