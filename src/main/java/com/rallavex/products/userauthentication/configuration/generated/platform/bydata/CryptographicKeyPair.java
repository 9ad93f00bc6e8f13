package com.rallavex.products.userauthentication.configuration.generated.platform.bydata;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for cryptographic-key-pair complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="cryptographic-key-pair">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="public" type="{http://rallavex.com/products/validima/xml/common}cryptographic-key"/>
 *         &lt;element name="private" type="{http://rallavex.com/products/validima/xml/common}cryptographic-key"/>
 *       &lt;/sequence>
 *       &lt;attribute name="algorithm" type="{http://rallavex.com/products/validima/xml/common}cryptographic-algorithm" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "cryptographic-key-pair", namespace = "http://rallavex.com/products/validima/xml/common", propOrder = { "_public", "_private" })
public class CryptographicKeyPair {

	@XmlElement(name = "public", namespace = "", required = true)
	protected CryptographicKey _public;
	@XmlElement(name = "private", namespace = "", required = true)
	protected CryptographicKey _private;
	@XmlAttribute(name = "algorithm")
	protected CryptographicAlgorithm algorithm;

	/**
	 * Gets the value of the public property.
	 * 
	 * @return possible object is {@link CryptographicKey }
	 *         
	 */
	public CryptographicKey getPublic() {
		return _public;
	}

	/**
	 * Sets the value of the public property.
	 * 
	 * @param value
	 *            allowed object is {@link CryptographicKey }
	 *         
	 */
	public void setPublic(CryptographicKey value) {
		this._public = value;
	}

	/**
	 * Gets the value of the private property.
	 * 
	 * @return possible object is {@link CryptographicKey }
	 *         
	 */
	public CryptographicKey getPrivate() {
		return _private;
	}

	/**
	 * Sets the value of the private property.
	 * 
	 * @param value
	 *            allowed object is {@link CryptographicKey }
	 *         
	 */
	public void setPrivate(CryptographicKey value) {
		this._private = value;
	}

	/**
	 * Gets the value of the algorithm property.
	 * 
	 * @return possible object is {@link CryptographicAlgorithm }
	 *         
	 */
	public CryptographicAlgorithm getAlgorithm() {
		if (algorithm == null) {
			return CryptographicAlgorithm.ASYMMETRIC_RSA;
		} else {
			return algorithm;
		}
	}

	/**
	 * Sets the value of the algorithm property.
	 * 
	 * @param value
	 *            allowed object is {@link CryptographicAlgorithm }
	 *         
	 */
	public void setAlgorithm(CryptographicAlgorithm value) {
		this.algorithm = value;
	}

}
