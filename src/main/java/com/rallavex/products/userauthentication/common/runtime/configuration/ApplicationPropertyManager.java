package com.rallavex.products.userauthentication.common.runtime.configuration;

import com.rallavex.products.userauthentication.common.runtime.encryption.configuration.JaspytApplicationPropertyManager;

import java.util.logging.Level;
import java.util.logging.Logger;

public class ApplicationPropertyManager extends JaspytApplicationPropertyManager {
   
    /**
     * Maps property names and values to encrypted values and back again
     *
     * @param propertyFile
     */
    public ApplicationPropertyManager(final String propertyFile) {
    	super(propertyFile);
    }

    /**
     * Returns the boolean value
     *
     * @param propertyName     Property name to look up
     * @param defaultValue     Value used when the property is missing or invalid
     * @return                 Currently stored value
     */
    public boolean getBooleanProperty(final String propertyName, final boolean defaultValue) {
        boolean toReturn = defaultValue;
        try {
            toReturn = Boolean.valueOf(getProperty(propertyName, ""+defaultValue));
        } catch ( final Throwable t ) {
            // tidy up
            getProperties().remove(propertyName);

            // if Error throw Anyway
            if ( t instanceof Error ) {
                throw (Error)t;
            }

            // else, throw other, log & use default
            Logger.getAnonymousLogger().log(Level.SEVERE, "The property " + propertyName + " in " + getPropertyFile()  + " is expected "
                                                        + "to convert to an boolean, this failed, using default value " + defaultValue);
        }
        return toReturn;
    }

    /**
     * Returns the integer value stored under the specified name.
     *
     * @param propertyName
     * @param defaultValue
     * @return
     */
    public int getIntProperty(final String propertyName, final int defaultValue) {
        int toReturn = defaultValue;
        try {
            toReturn = Integer.parseInt(getProperty(propertyName, ""+defaultValue));
        } catch ( final Throwable t ) {
            // tidy up
            getProperties().remove(propertyName);

            // if Error throw Anyway
            if ( t instanceof Error ) {
                throw (Error)t;
            }

            // else, throw other, log & use default
            Logger.getAnonymousLogger().log(Level.SEVERE, "The property " + propertyName + " in " + getPropertyFile()  + " is expected "
                                                        + "to convert to an int, this failed, using default value " + defaultValue);
        }
        return toReturn;
    }

    /**
     * Returns a floating point value stored under the specified name.
     *
     * @param propertyName
     * @param defaultValue
     * @return
     */
    public float getFloatProperty(final String propertyName, final float defaultValue) {
        float toReturn = defaultValue;
        try {
            toReturn = Float.parseFloat(getProperty(propertyName, ""+defaultValue));
        } catch ( final Throwable t ) {
            // tidy up
            getProperties().remove(propertyName);

            // if Error throw Anyway
            if ( t instanceof Error ) {
                throw (Error)t;
            }

            // else, throw other, log & use default
            Logger.getAnonymousLogger().log(Level.SEVERE, "The property " + propertyName + " in " + getPropertyFile()  + " is expected "
                                                        + "to convert to an float, this failed, using default value " + defaultValue);
        }
        return toReturn;
    }

    /**
     * Returns the stored value, storing and returning the default value
     * when the property is missing or empty.
     *
     * @param propertyName         Name of Property to look up
     * @param defaultValue         Default value to use if no value set
     * @return                     Currently stored value
     */
    @Override
    public String getProperty(final String propertyName, final String defaultValue) {
        String value = getProperty(propertyName);
        if( value == null
                || value.equals("")
        ){
            value = defaultValue;
            getProperties().put(propertyName, defaultValue);
        }
        
        return value;
    }

    /**
     * @param value
     * @return
     * @throws ConfigurationException
     */
    public String getProperty(final String value)
            throws ConfigurationException {
        String propertyValue = null;
        if (getProperties() == null) {
            return null;
        }
        propertyValue = getProperties().getProperty(value);
        
        return propertyValue;
    }
   
}
