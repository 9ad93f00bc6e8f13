package com.rallavex.products.userauthentication.configuration.generated.reporting;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>
 * Java class for report complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "report", namespace = "http://rallavex.com/products/userauthentication/reporting/configuration", propOrder = { "template", "mandatoryCriteria", "data" })
public class Report {

  @XmlElement(required = true)
  protected String template;
  @XmlElement(name = "mandatory-criteria")
  protected Report.MandatoryCriteria mandatoryCriteria;
  @XmlElement(required = true)
  protected Report.Data data;
  @XmlAttribute(name = "reference", required = true)
  protected String reference;

  /**
   * Gets the value of the template property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getTemplate() {
    return template;
  }

  /**
   * Sets the value of the template property.
   * 
   * @param value allowed object is {@link String }
   * 
   */
  public void setTemplate(final String value) {
    this.template = value;
  }

  /**
   * Gets the value of the mandatoryCriteria property.
   * 
   * @return possible object is {@link Report.MandatoryCriteria }
   * 
   */
  public Report.MandatoryCriteria getMandatoryCriteria() {
    return mandatoryCriteria;
  }

  /**
   * Sets the value of the mandatoryCriteria property.
   * 
   * @param value allowed object is {@link Report.MandatoryCriteria }
   * 
   */
  public void setMandatoryCriteria(final Report.MandatoryCriteria value) {
    this.mandatoryCriteria = value;
  }

  /**
   * Gets the value of the data property.
   * 
   * @return possible object is {@link Report.Data }
   * 
   */
  public Report.Data getData() {
    return data;
  }

  /**
   * Sets the value of the data property.
   * 
   * @param value allowed object is {@link Report.Data }
   * 
   */
  public void setData(final Report.Data value) {
    this.data = value;
  }

  /**
   * Gets the value of the reference property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getReference() {
    return reference;
  }

  /**
   * Sets the value of the reference property.
   * 
   * @param value allowed object is {@link String }
   * 
   */
  public void setReference(final String value) {
    this.reference = value;
  }

  /**
   * <p>
   * Java class for anonymous complex type.
   * 
   */
  @XmlAccessorType(XmlAccessType.FIELD)
  @XmlType(name = "", propOrder = { "datasetIdentifier" })
  public static class Data {

    @XmlElement(name = "dataset-identifier", namespace = "http://rallavex.com/products/userauthentication/reporting/configuration", required = true)
    protected List<Report.Data.DatasetIdentifier> datasetIdentifier;

    /**
     * Gets the value of the datasetIdentifier property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the datasetIdentifier property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getDatasetIdentifier().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link Report.Data.DatasetIdentifier }
     * 
     * 
     */
    public List<Report.Data.DatasetIdentifier> getDatasetIdentifier() {
      if (null == datasetIdentifier) {
        datasetIdentifier = new ArrayList<Report.Data.DatasetIdentifier>();
      }
      return this.datasetIdentifier;
    }

    /**
     * <p>
     * Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = { "value" })
    public static class DatasetIdentifier {

      @XmlValue
      protected String value;
      @XmlAttribute(name = "template-key")
      @XmlSchemaType(name = "anySimpleType")
      protected String templateKey;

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
      public void setValue(final String value) {
        this.value = value;
      }

      /**
       * Gets the value of the templateKey property, defaulting to "datafile" when unset.
       * 
       * @return possible object is {@link String }
       * 
       */
      public String getTemplateKey() {
        if (templateKey == null) {
          return "datafile";
        } else {
          return templateKey;
        }
      }

      /**
       * Sets the value of the templateKey property.
       * 
       * @param value allowed object is {@link String }
       * 
       */
      public void setTemplateKey(final String value) {
        this.templateKey = value;
      }

    }

  }

  /**
   * <p>
   * Java class for anonymous complex type.
   * 
   */
  @XmlAccessorType(XmlAccessType.FIELD)
  @XmlType(name = "", propOrder = { "criteria" })
  public static class MandatoryCriteria {

    @XmlElement(namespace = "http://rallavex.com/products/userauthentication/reporting/configuration", required = true)
    @XmlSchemaType(name = "NCName")
    protected List<ReportingCriteriaType> criteria;

    /**
     * Gets the value of the criteria property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the criteria property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getCriteria().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link ReportingCriteriaType }
     * 
     * 
     */
    public List<ReportingCriteriaType> getCriteria() {
      if (null == criteria) {
        criteria = new ArrayList<ReportingCriteriaType>();
      }
      return this.criteria;
    }

  }

}
