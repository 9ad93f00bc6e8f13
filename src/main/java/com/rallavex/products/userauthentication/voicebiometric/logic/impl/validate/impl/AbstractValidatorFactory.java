/*
 * Base for the validator factories in this package. It gives subclasses a lookup of one named
 * configuration parameter, which they call from setParameters, and it stores the description
 * exposed through ValidatorFactory. A missing list or a missing name throws
 * RequiredParameterNotSet, so a factory whose required settings are absent fails while it is being
 * configured, not later during validation.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.impl.validate.impl;

import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.ClassParameter;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.validate.ValidSvpValidationException;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.validate.ValidatorFactory;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class AbstractValidatorFactory implements ValidatorFactory
{
    private static final Logger LOGGER = Logger.getLogger(AbstractValidatorFactory.class.getName());

    /**
     * Free text set through setDescription; OptionThresholdValidatorFactory passes it into each
     * validator, where it is used only in log messages.
     */
    private String description;

    /**
     * Linear scan that returns the first entry whose name equals parameterName, so among duplicate
     * names the earliest one wins. parameterName must not be null because equals is called on it.
     */
    protected ClassParameter getClassParameter(final String parameterName, final List<ClassParameter> classParameters)
        throws ValidSvpValidationException
    {
        // A null list counts the same as a list that lacks the name: both throw
        // RequiredParameterNotSet.
        if(null == classParameters)
        {
            LOGGER.logp(Level.SEVERE,"AbstractValidatorFactory", "getClassParameter",
                "No Validation Parameters Configured");
            throw new ValidSvpValidationException.RequiredParameterNotSet();
        }

        for(final ClassParameter parameter : classParameters)
        {
            if(parameterName.equals(parameter.getName()))
            {
                return parameter;
            }
        }
        LOGGER.logp(Level.SEVERE, "FrequencyDifferenceReplayDeviceDetectorFactory", "getClassParameter",
            "Validation Parameter Not Found [ " + parameterName + " ]");

        throw new ValidSvpValidationException.RequiredParameterNotSet();
    }

    @Override
    public void setDescription(final String description)
    {
        this.description = description;
    }

    @Override
    public String getDescription()
    {
        return description;
    }
}
