package com.rallavex.products.userauthentication.configuration.generated.platform.bydata;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for debug-settings complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="debug-settings">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="runtime-flags">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="runtime-flag" type="{http://www.w3.org/2001/XMLSchema}NCName" maxOccurs="unbounded"/>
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
@XmlType(name = "debug-settings", propOrder = { "runtimeFlags" })
public class DebugSettings {

	@XmlElement(name = "runtime-flags", required = true)
	protected RuntimeFlags runtimeFlags;

	/**
	 * Gets the value of the runtimeFlags property.
	 * 
	 * @return possible object is {@link RuntimeFlags }
	 *         
	 */
	public RuntimeFlags getRuntimeFlags() {
		return runtimeFlags;
	}

	/**
	 * Sets the value of the runtimeFlags property.
	 * 
	 * @param value
	 *            allowed object is {@link RuntimeFlags }
	 *         
	 */
	public void setRuntimeFlags(RuntimeFlags value) {
		this.runtimeFlags = value;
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
	 *         &lt;element name="runtime-flag" type="{http://www.w3.org/2001/XMLSchema}NCName" maxOccurs="unbounded"/>
	 *       &lt;/sequence>
	 *     &lt;/restriction>
	 *   &lt;/complexContent>
	 * &lt;/complexType>
	 * </pre>
	 * 
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "runtimeFlag" })
	public static class RuntimeFlags {

		@XmlElement(name = "runtime-flag", required = true)
		@XmlSchemaType(name = "NCName")
		protected List<RuntimeDebugFlag> runtimeFlag;

		/**
		 * <p>
		 * Gets the value of the runtimeFlag property. This accessor method
		 * returns a reference to the live list, not a snapshot. Therefore any
		 * modification you make to the returned list will be present inside
		 * JAXB object. This is why there is not a <CODE>set</CODE> method for
		 * the runtimeFlag property.
		 * 
		 * 
		 * For example, to add a new item, do as follows:
		 * 
		 * <pre>
		 * getRuntimeFlag().add(newItem);
		 * </pre>
		 * 
		 * 
		 * 
		 * <p>
		 * Objects of the following type(s) are allowed in the list
		 * {@link RuntimeDebugFlag }
		 * 
		 * 
		 */
		public List<RuntimeDebugFlag> getRuntimeFlag() {
			if (runtimeFlag == null) {
				runtimeFlag = new ArrayList<RuntimeDebugFlag>();
			}
			return this.runtimeFlag;
		}

	}

}
