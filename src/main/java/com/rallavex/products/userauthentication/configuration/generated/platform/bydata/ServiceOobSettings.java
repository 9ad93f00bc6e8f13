package com.rallavex.products.userauthentication.configuration.generated.platform.bydata;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>
 * Java class for service-oob-settings complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="service-oob-settings">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="oob-workflow" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "service-oob-settings", propOrder = { "oobWorkflow" })
public class ServiceOobSettings {

	@XmlElement(name = "oob-workflow", required = true)
	protected List<OobWorkflow> oobWorkflow;

	/**
	 * Gets the value of the oobWorkflow property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the oobWorkflow property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getOobWorkflow().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link OobWorkflow }
	 * 
	 * 
	 */
	public List<OobWorkflow> getOobWorkflow() {
		if (oobWorkflow == null) {
			oobWorkflow = new ArrayList<OobWorkflow>();
		}
		return this.oobWorkflow;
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
	 *       &lt;attribute name="risk-tag" type="{http://www.w3.org/2001/XMLSchema}string" default="normal" />
	 *       &lt;attribute name="tiv-action" type="{http://www.w3.org/2001/XMLSchema}string" default="normal" />
	 *     &lt;/extension>
	 *   &lt;/simpleContent>
	 * &lt;/complexType>
	 * </pre>
	 * 
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "value" })
	public static class OobWorkflow {

		@XmlValue
		protected String value;
		@XmlAttribute(name = "risk-tag")
		protected String riskTag;
		@XmlAttribute(name = "tiv-action")
		protected String tivAction;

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
		 * Gets the value of the riskTag property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getRiskTag() {
			if (riskTag == null) {
				return "normal";
			} else {
				return riskTag;
			}
		}

		/**
		 * Sets the value of the riskTag property.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setRiskTag(String value) {
			this.riskTag = value;
		}

		/**
		 * Gets the value of the tivAction property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getTivAction() {
			if (tivAction == null) {
				return "normal";
			} else {
				return tivAction;
			}
		}

		/**
		 * Sets the value of the tivAction property.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setTivAction(String value) {
			this.tivAction = value;
		}

	}

}
