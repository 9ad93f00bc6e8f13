package com.rallavex.products.userauthentication.configuration.generated.asr.telisma;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Information related to an object factory of answer interpreter
 *
 *
 * <p>Java class for answer-interpreter-factory complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "answer-interpreter-factory", propOrder = {"javaClass", "configParameter"})
public class AnswerInterpreterFactory
{

    /**
     * Name of the Java class of the answer interpreter factory
     *
     *
     */
    @XmlElement(name = "java-class", required = true)
    protected String javaClass;

    /**
     * Possible configuration parameters of the answer interpreter factory
     *
     *
     */
    @XmlElement(name = "config-parameter")
    protected List<Parameter> configParameter;

    /**
     * Gets the value of the javaClass property.
     * @return possible object is {@link String }
     */
    public String getJavaClass() {
        return javaClass;
    }

    /**
     * Sets the value of the javaClass property.
     * @param value allowed object is {@link String }
     */
    public void setJavaClass(String value) {
        this.javaClass = value;
    }

    /**
     * Gets the value of the configParameter property, creating the list when absent.
     *
     * @return
     *     list of {@link Parameter }
     *
     *
     */
    public List<Parameter> getConfigParameter() {
        if (configParameter == null) {
            configParameter = new ArrayList<Parameter>();
        }
        return this.configParameter;
    }

}
