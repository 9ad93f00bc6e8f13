package com.rallavex.products.userauthentication.configuration.generated.platform.bydata;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for phrase-generator complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="phrase-generator">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="phrase-generator-factory" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *       &lt;attribute name="generator-key" use="required" type="{http://www.w3.org/2001/XMLSchema}anySimpleType" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "phrase-generator", propOrder = {
    "phraseGeneratorFactory"
})
public class PhraseGenerator {

    @XmlElement(name = "phrase-generator-factory", required = true)
    protected String phraseGeneratorFactory;
    @XmlAttribute(name = "generator-key", required = true)
    @XmlSchemaType(name = "anySimpleType")
    protected String generatorKey;

    /**
     * Gets the value of the phraseGeneratorFactory property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPhraseGeneratorFactory() {
        return phraseGeneratorFactory;
    }

    /**
     * Sets the value of the phraseGeneratorFactory property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPhraseGeneratorFactory(String value) {
        this.phraseGeneratorFactory = value;
    }

    /**
     * Gets the value of the generatorKey property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGeneratorKey() {
        return generatorKey;
    }

    /**
     * Sets the value of the generatorKey property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGeneratorKey(String value) {
        this.generatorKey = value;
    }

}
