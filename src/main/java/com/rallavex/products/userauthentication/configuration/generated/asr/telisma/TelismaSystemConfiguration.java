package com.rallavex.products.userauthentication.configuration.generated.asr.telisma;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Information related to the system internal configuration of the Telisma recognition engine
 *
 *
 * <p>Java class for telisma-system-configuration complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "telisma-system-configuration", propOrder = {"option", "optionString"})
public class TelismaSystemConfiguration
{

    /**
     * A list of possible system parameters
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link OptionParameter }
     */
    protected List<OptionParameter> option;

    /**
     * A list of possible system string parameters
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link OptionStringParameter }
     */
    @XmlElement(name = "option-string")
    protected List<OptionStringParameter> optionString;

    /**
     * Gets the live option list, creating it when absent. For instance, to add a new item, do as follows: getOption().add(newItem) Objects of the following type(s) are allowed in the list {@link OptionParameter }
     */
    public List<OptionParameter> getOption() {
        if (option == null) {
            option = new ArrayList<OptionParameter>();
        }
        return this.option;
    }

    /**
     * Gets the live option string list, creating it when absent. For instance, to add a new item, do as follows: getOptionString().add(newItem) Objects of the following type(s) are allowed in the list {@link OptionStringParameter }
     */
    public List<OptionStringParameter> getOptionString() {
        if (optionString == null) {
            optionString = new ArrayList<OptionStringParameter>();
        }
        return this.optionString;
    }

}
