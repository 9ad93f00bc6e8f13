package com.rallavex.products.userauthentication.configuration.generated.asr.telisma;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * An option with a string value
 *
 *
 * <p>Java class for option-string-parameter complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "option-string-parameter")
public class OptionStringParameter
{

    /**
     * Type of the option
     *
     *
     */
    @XmlAttribute(name = "option-type", required = true)
    protected OptionString optionType;

    /**
     * String value of the option
     *
     *
     */
    @XmlAttribute(name = "value", required = true)
    protected String value;

    /**
     * Gets the value of the optionType property.
     *
     * @return possible object is {@link OptionString }
     */
    public OptionString getOptionType() {
        return optionType;
    }

    /**
     * Sets the value of the optionType property.
     *
     * @param value allowed object is {@link OptionString }
     */
    public void setOptionType(OptionString value) {
        this.optionType = value;
    }

    /**
     * Gets the value of the value property.
     *
     * @return possible object is {@link String }
     */
    public String getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     *
     * @param value allowed object is {@link String }
     */
    public void setValue(String value) {
        this.value = value;
    }

}
