package com.rallavex.products.userauthentication.configuration.generated.platform.bydata;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * This object specifies the parent of all other advanced_context_type objects
 *
 * <p>Java class for abstract-context complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="abstract-context">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *       &lt;/sequence>
 *       &lt;attribute name="type" type="{http://rallavex.com/products/validima/xml/common}context-type"
 *                  />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "abstract-context", namespace = "http://rallavex.com/products/validima/xml/common")
@XmlSeeAlso({
		PhoneContext.class,
		AppContext.class,
		NetworkContext.class
})
public abstract class AbstractContext {

	@XmlAttribute(name = "type")
	protected ContextType type;

	/**
	 * Gets the value of the type property.
	 *
	 * @return possible object is
	 * {@link ContextType }
	 */
	public ContextType getType() {
		return type;
	}

	/**
	 * Sets the value of the type property.
	 *
	 * @param value allowed object is
	 *              {@link ContextType }
	 */
	public void setType(ContextType value) {
		type = value;
	}

}
