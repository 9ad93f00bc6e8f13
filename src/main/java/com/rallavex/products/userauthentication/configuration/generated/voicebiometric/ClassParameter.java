package com.rallavex.products.userauthentication.configuration.generated.voicebiometric;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>
 * Java class for class-parameter complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "class-parameter", propOrder = { "name", "type", "value" })
public class ClassParameter {

	@XmlElement(namespace = "http://rallavex.com/products/valid/server/plugins/voiceverification/validsvp/config", required = true)
	protected String name;
	@XmlElement(namespace = "http://rallavex.com/products/valid/server/plugins/voiceverification/validsvp/config", required = true)
	@XmlSchemaType(name = "NCName")
	protected ClassParameterType type;
	@XmlElement(namespace = "http://rallavex.com/products/valid/server/plugins/voiceverification/validsvp/config", required = true)
	protected Value value;

	/**
	 * Gets the value of the name property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getName() {
		return name;
	}

	/**
	 * Sets the value of the name property.
	 *
	 * @param value allowed object is {@link String }
	 *
	 */
	public void setName(String value) {
		this.name = value;
	}

	/**
	 * Gets the value of the type property.
	 *
	 * @return possible object is {@link ClassParameterType }
	 *
	 */
	public ClassParameterType getType() {
		return type;
	}

	/**
	 * Sets the value of the type property.
	 *
	 * @param value allowed object is {@link ClassParameterType }
	 *
	 */
	public void setType(ClassParameterType value) {
		this.type = value;
	}

	/**
	 * Gets the value of the value property.
	 *
	 * @return possible object is {@link Value }
	 *
	 */
	public Value getValue() {
		return value;
	}

	/**
	 * Sets the value of the value property.
	 *
	 * @param value allowed object is {@link Value }
	 *
	 */
	public void setValue(Value value) {
		this.value = value;
	}

	/**
	 * <p>
	 * Java class for anonymous complex type.
	 *
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "value" })
	public static class Value {

		@XmlValue
		protected String value;
		@XmlAttribute(name = "comparison-type")
		protected ComparisonType comparisonType;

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
		 * @param value allowed object is {@link String }
		 *
		 */
		public void setValue(String value) {
			this.value = value;
		}

		/**
		 * Gets the value of the comparisonType property.
		 *
		 * @return possible object is {@link ComparisonType }
		 *
		 */
		public ComparisonType getComparisonType() {
			if (comparisonType == null) {
				return ComparisonType.LESS_THAN;
			} else {
				return comparisonType;
			}
		}

		/**
		 * Sets the value of the comparisonType property.
		 *
		 * @param value allowed object is {@link ComparisonType }
		 *
		 */
		public void setComparisonType(ComparisonType value) {
			this.comparisonType = value;
		}

	}

}
