package com.rallavex.products.userauthentication.configuration.generated.platform.bydata;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for service-workflow complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="service-workflow">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="workflow-factory-class"/>
 *         &lt;element ref="risk-indicator" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "service-workflow", propOrder = { "workflowFactoryClass", "riskIndicator" })
public class ServiceWorkflow {

	@XmlElement(name = "workflow-factory-class", required = true)
	protected String workflowFactoryClass;
	@XmlElement(name = "risk-indicator", defaultValue = "normal")
	@XmlSchemaType(name = "NCName")
	protected RiskIndicator riskIndicator;

	/**
	 * Gets the value of the workflowFactoryClass property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getWorkflowFactoryClass() {
		return workflowFactoryClass;
	}

	/**
	 * Sets the value of the workflowFactoryClass property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setWorkflowFactoryClass(String value) {
		this.workflowFactoryClass = value;
	}

	/**
	 * Gets the value of the riskIndicator property.
	 * 
	 * @return possible object is {@link RiskIndicator }
	 * 
	 */
	public RiskIndicator getRiskIndicator() {
		return riskIndicator;
	}

	/**
	 * Sets the value of the riskIndicator property.
	 * 
	 * @param value
	 *            allowed object is {@link RiskIndicator }
	 * 
	 */
	public void setRiskIndicator(RiskIndicator value) {
		this.riskIndicator = value;
	}

}
