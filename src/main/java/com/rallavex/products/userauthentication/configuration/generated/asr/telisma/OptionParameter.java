package com.rallavex.products.userauthentication.configuration.generated.asr.telisma;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * An option with an integer as possible value
 *
 *
 * <p>Java class for option-parameter complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "option-parameter")
public class OptionParameter
{

    /**
     * Type of the option
     *
     *
     */
    @XmlAttribute(name = "option-type", required = true)
    protected Option optionType;

    /**
     * Integer value of the option
     *
     *
     */
    @XmlAttribute(name = "value", required = true)
    protected int value;

    /**
     * Gets the value of the optionType property.
     *
     * @return possible object is {@link Option }
     */
    public Option getOptionType() {
        return optionType;
    }

    /**
     * Sets the value of the optionType property.
     *
     * @param value allowed object is {@link Option }
     */
    public void setOptionType(Option value) {
        this.optionType = value;
    }

    /**
     * Gets the value of the value property.
     *
     */
    public int getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     *
     */
    public void setValue(int value) {
        this.value = value;
    }

}
