package com.rallavex.products.userauthentication.common.runtime.configuration;

import com.rallavex.products.userauthentication.common.log.alerting.Alert;
import com.rallavex.products.userauthentication.common.log.alerting.AlertMessage;
import com.rallavex.products.userauthentication.common.runtime.RuntimeOption;
import com.rallavex.products.userauthentication.common.runtime.encryption.EncryptionPassword;

import java.util.Properties;

/**
 * 
 *
 * Handles property mapping between text names, text values and
 * objects and performs various types of conversions. Writes
 * to a two way mapping messages back to calling classes
 */
public abstract  class AbstractApplicationPropertyManager {
    /* properties that exist in a configuration file */
    private Properties properties = new Properties();
    /* property file from which we read values */
    private final String propertyFile;
    /* simple startup success / failure */
    private final boolean initSuccess;
    
    private boolean mandatoryConfigFile= true;
	private final String masterPassword;

    /**
     * Maps property names and values to encrypted values and back again
     *
     * @param propertyFile
     */
    public AbstractApplicationPropertyManager(final String propertyFile) {
    	this(propertyFile, true);
    }
    
    /**
     * Maps property names and values to encrypted values and back again
     *
     * @param propertyFile
     * @param mandatoryConfigFile
     */
    public AbstractApplicationPropertyManager(final String propertyFile, final boolean mandatoryConfigFile) {
    	this.mandatoryConfigFile = mandatoryConfigFile;
        this.propertyFile = propertyFile;
     
        String tmp = null;
		try {
			tmp = EncryptionPassword.getEncryptionPassword();
		} catch (final RuntimeOption.MandatoryRuntimeOptionValueNotAvailable e) {
			tmp = null;
		}
		
		masterPassword = tmp;
        
        
        if(masterPassword==null ) {
            Alert.getInstance().alertEvent(AlertMessage.initPasswordNotPresent, "Must supply initiation password to start process", AbstractApplicationPropertyManager.class);
        }

        if ( masterPassword != null ) {
            initSuccess = init();

            if ( initSuccess == false ) {
                Alert.getInstance().alertEvent(AlertMessage.initConfigurationDataError, "Exception on Configuration initiation", AbstractApplicationPropertyManager.class);
            }
        }
        else {
            initSuccess = false;
        }


    }

	/**
     * Return the set of properties
     *
     * @return
     */
    public Properties getProperties() {
        return properties;
    }

    /**
     * Returns the boolean value of a property
     *
     * @param value     Property name to look up
     * @return         Currently stored value
     * @throws ConfigurationException
     *
     * @deprecated Use {@link #getBooleanProperty(com.rallavex.products.userauthentication.common.runtime.configuration.ConfigurationObject)}
     */
    @Deprecated
	public Boolean getBooleanProperty(final ConfigurationValue value)
            throws ConfigurationException {
        final Object defVal = value.getDefaultValue();
        // check param type
        if (!(defVal instanceof Boolean)) {
            // alert
            Alert.getInstance().alertEvent(AlertMessage.configValueError,
                    "Wrongly Typed config value " + value.name(),
                    AbstractApplicationPropertyManager.class);
            // throw/exit/return
            throw new ConfigurationException("Wrongly Typed config value "
                    + value, value);
        }

        Boolean toReturn = (Boolean) defVal;
        try {
            toReturn = Boolean.valueOf(this.getProperty(value));
            
        } catch (final Throwable t) {
            // alert
            Alert.getInstance().alertEvent(
                    AlertMessage.configValueError,
                    "The property " + value.getPropertyName() + " in "
                            + this.getPropertyFile() + " is expected "
                            + "to convert to an boolean, this failed, using default value "
                            + value.getDefaultValue(),
                    AbstractApplicationPropertyManager.class);

            // exit
            throw new ConfigurationException("Wrongly Typed config value "
                    + value, value);
        }
        return toReturn;
    }
    
    /**
     * Returns the boolean value of a property
     *
     * @param value     Property name to look up
     * @return         Currently stored value
     * @throws ConfigurationObjectException
     */
    public Boolean getBooleanProperty(final ConfigurationObject value)
            throws ConfigurationObjectException {
        final Object defVal = value.getDefaultValue();
        // check param type
        if (!(defVal instanceof Boolean)) {
            // alert
            Alert.getInstance().alertEvent(AlertMessage.configValueError,
                    "Wrongly Typed config value " + value.getPropertyName(),
                    AbstractApplicationPropertyManager.class);
            // throw/exit/return
            throw new ConfigurationObjectException("Wrongly Typed config value "
                    + value.getPropertyName(), value);
        }

        Boolean toReturn = (Boolean) defVal;
        try {
            toReturn = Boolean.valueOf(this.getProperty(value));
            
        } catch (final Throwable t) {
            // alert
            Alert.getInstance().alertEvent(
                    AlertMessage.configValueError,
                    "The property " + value.getPropertyName() + " in "
                            + this.getPropertyFile() + " is expected "
                            + "to convert to an boolean, this failed, using default value "
                            + value.getDefaultValue(),
                    AbstractApplicationPropertyManager.class);

            // exit
            throw new ConfigurationObjectException("Wrongly Typed config value "
                    + value, value);
        }
        return toReturn;
    }

    /**
     * Return an integer value stored under a particular configuration item
     *
     * @param value     Configuration item to look up
     * @return         Currently stored integer value
     * @throws ConfigurationException
     *
     * @deprecated Use {@link #getIntProperty(com.rallavex.products.userauthentication.common.runtime.configuration.ConfigurationObject)}
     */
    @Deprecated
	public int getIntProperty(final ConfigurationValue value)
            throws ConfigurationException {
        
        final Object defVal = value.getDefaultValue();
        // check param type
        if (!(defVal instanceof Integer)) {
            // alert
            Alert.getInstance().alertEvent(AlertMessage.configValueError,
                    "Wrongly Typed config value " + value.name(),
                    AbstractApplicationPropertyManager.class);
            // throw/exit/return
            throw new ConfigurationException("Wrongly Typed config value "
                    + value, value);
        }

        int toReturn = (Integer) defVal;
        try {
            toReturn = Integer.parseInt(this.getProperty(value));
            
        } catch (final Throwable t) {
            // alert
            Alert.getInstance().alertEvent(
                    AlertMessage.configValueError,
                    "The property " + value.getPropertyName() + " in "
                            + this.getPropertyFile() + " is expected "
                            + "to convert to an int, this failed, using default value "
                            + value.getDefaultValue(),
                    AbstractApplicationPropertyManager.class);

            // exit
            throw new ConfigurationException("Wrongly Typed config value "
                    + value, value);
        }
        return toReturn;
    }

    /**
     * Return an integer value stored under a particular configuration item
     *
     * @param value     Configuration item to look up
     * @return         Currently stored integer value
     * @throws ConfigurationObjectException
     */
    public int getIntProperty(final ConfigurationObject value)
            throws ConfigurationObjectException {
        
        final Object defVal = value.getDefaultValue();
        // check param type
        if (!(defVal instanceof Integer)) {
            // alert
            Alert.getInstance().alertEvent(AlertMessage.configValueError,
                    "Wrongly Typed config value " + value.getPropertyName(),
                    AbstractApplicationPropertyManager.class);
            // throw/exit/return
            throw new ConfigurationObjectException("Wrongly Typed config value "
                    + value.getPropertyName(), value);
        }

        int toReturn = (Integer) defVal;
        try {
            toReturn = Integer.parseInt(this.getProperty(value));
            
        } catch (final Throwable t) {
            // alert
            Alert.getInstance().alertEvent(
                    AlertMessage.configValueError,
                    "The property " + value.getPropertyName() + " in "
                            + this.getPropertyFile() + " is expected "
                            + "to convert to an int, this failed, using default value "
                            + value.getDefaultValue(),
                    AbstractApplicationPropertyManager.class);

            // exit
            throw new ConfigurationObjectException("Wrongly Typed config value "
                    + value, value);
        }
        return toReturn;
    }

    /**
     * Update a property and log the update
     *
     * @param propertyName         Name of Property to update
     * @param newValue             New value
     */
    public void updateProperty(final String propertyName,
            final String newValue) {
    	String currentPropertyValue = null;
    	if (properties == null) {
    	    return;
    	}
		currentPropertyValue = properties.getProperty(propertyName);
        
        // alert
        Alert.getInstance().alertEvent(
                AlertMessage.configValueChange,
                "Updated property " + propertyName + " from "
                        + currentPropertyValue + " to " + newValue,
                AbstractApplicationPropertyManager.class);
    	
        // process
        properties.put(propertyName, newValue);
    }

    /**
     * Return a float value stored under a particular configuration item
     *
     * @param value     Configuration item to look up
     * @return         Currently stored float value
     * @throws ConfigurationException
     *
     * @deprecated Use {@link #getFloatProperty(com.rallavex.products.userauthentication.common.runtime.configuration.ConfigurationObject)}
     */
    @Deprecated
	public float getFloatProperty(final ConfigurationValue value)
            throws ConfigurationException {
        final Object defVal = value.getDefaultValue();
        // check param type
        if (!(defVal instanceof Float)) {
            // alert
            Alert.getInstance().alertEvent(AlertMessage.configValueError,
                    "Wrongly Typed config value " + value.name(),
                    AbstractApplicationPropertyManager.class);
            // throw/exit/return
            throw new ConfigurationException("Wrongly Typed config value "
                    + value, value);
        }

        float toReturn = (Float) defVal;
        try {
            toReturn = Float.parseFloat(this.getProperty(value));
            
        } catch (final Throwable t) {
            // alert
            Alert.getInstance().alertEvent(
                    AlertMessage.configValueError,
                    "The property " + value.getPropertyName() + " in "
                            + this.getPropertyFile() + " is expected "
                            + "to convert to an float, this failed, using default value "
                            + value.getDefaultValue(),
                    AbstractApplicationPropertyManager.class);

            // exit
            throw new ConfigurationException("Wrongly Typed config value "
                    + value, value);
        }
        return toReturn;
    }

    /**
     * Return a float value stored under a particular configuration item
     *
     * @param value     Configuration item to look up
     * @return         Currently stored float value
     * @throws ConfigurationObjectException
     */
    public float getFloatProperty(final ConfigurationObject value)
            throws ConfigurationObjectException {
        final Object defVal = value.getDefaultValue();
        // check param type
        if (!(defVal instanceof Float)) {
            // alert
            Alert.getInstance().alertEvent(AlertMessage.configValueError,
                    "Wrongly Typed config value " + value.getPropertyName(),
                    AbstractApplicationPropertyManager.class);
            // throw/exit/return
            throw new ConfigurationObjectException("Wrongly Typed config value "
                    + value.getPropertyName(), value);
        }

        float toReturn = (Float) defVal;
        try {
            toReturn = Float.parseFloat(this.getProperty(value));
            
        } catch (final Throwable t) {
            // alert
            Alert.getInstance().alertEvent(
                    AlertMessage.configValueError,
                    "The property " + value.getPropertyName() + " in "
                            + this.getPropertyFile() + " is expected "
                            + "to convert to an float, this failed, using default value "
                            + value.getDefaultValue(),
                    AbstractApplicationPropertyManager.class);

            // exit
            throw new ConfigurationObjectException("Wrongly Typed config value "
                    + value.getPropertyName(), value);
        }
        return toReturn;
    }

    /**
     * Return an double value stored under a particular configuration item
     *
     * @param value     Configuration item to look up
     * @return         Currently stored double value
     * @throws ConfigurationException
     *
     * @deprecated Use {@link #getDoubleProperty(com.rallavex.products.userauthentication.common.runtime.configuration.ConfigurationObject)}
     */
    @Deprecated
	public double getDoubleProperty(final ConfigurationValue value)
            throws ConfigurationException {
        final Object defVal = value.getDefaultValue();
        // check param type
        if (!(defVal instanceof Double)) {
            // alert
            Alert.getInstance().alertEvent(AlertMessage.configValueError,
                    "Wrongly Typed config value " + value.name(),
                    AbstractApplicationPropertyManager.class);
            // throw/exit/return
            throw new ConfigurationException("Wrongly Typed config value "
                    + value, value);
        }

        double toReturn = (Double) defVal;
        try {
            toReturn = Double.parseDouble(this.getProperty(value));
            
        } catch (final Throwable t) {
            // alert
            Alert.getInstance().alertEvent(
                    AlertMessage.configValueError,
                    "The property " + value.getPropertyName() + " in "
                            + this.getPropertyFile() + " is expected "
                            + "to convert to an double, this failed, using default value "
                            + value.getDefaultValue(),
                    AbstractApplicationPropertyManager.class);

            // exit
            throw new ConfigurationException("Wrongly Typed config value "
                    + value, value);
        }
        return toReturn;
    }

    /**
     * Return an double value stored under a particular configuration item
     *
     * @param value     Configuration item to look up
     * @return         Currently stored double value
     * @throws ConfigurationObjectException
     */
    public double getDoubleProperty(final ConfigurationObject value)
            throws ConfigurationObjectException {
        final Object defVal = value.getDefaultValue();
        // check param type
        if (!(defVal instanceof Double)) {
            // alert
            Alert.getInstance().alertEvent(AlertMessage.configValueError,
                    "Wrongly Typed config value " + value.getPropertyName(),
                    AbstractApplicationPropertyManager.class);
            // throw/exit/return
            throw new ConfigurationObjectException("Wrongly Typed config value "
                    + value.getPropertyName(), value);
        }

        double toReturn = (Double) defVal;
        try {
            toReturn = Double.parseDouble(this.getProperty(value));
            
        } catch (final Throwable t) {
            // alert
            Alert.getInstance().alertEvent(
                    AlertMessage.configValueError,
                    "The property " + value.getPropertyName() + " in "
                            + this.getPropertyFile() + " is expected "
                            + "to convert to an double, this failed, using default value "
                            + value.getDefaultValue(),
                    AbstractApplicationPropertyManager.class);

            // exit
            throw new ConfigurationObjectException("Wrongly Typed config value "
                    + value.getPropertyName(), value);
        }
        return toReturn;
    }

    /**
     * Retrieves the currently stored value for the specified configuration value
     *
     * @param property     Name of Config value to look up
     * @return             Configuration value
     *
     * @deprecated Use {@link #getProperty(com.rallavex.products.userauthentication.common.runtime.configuration.ConfigurationObject)}
     */
    @Deprecated
	public String getProperty(final ConfigurationValue property) {
    	String propertyValue = null;
    	if (properties == null) {
    	    return null;
    	}
		propertyValue = properties.getProperty(property.getPropertyName());
		
		if ( propertyValue == null || propertyValue.equals("") ) {
            propertyValue = property.getDefaultValueAsString();
            properties.put(property.getPropertyName(), property.getDefaultValue().toString());
        }
        return propertyValue;
    }

    /**
     * Retrieves the currently stored value for the specified configuration value
     *
     * @param property     Name of Config value to look up
     * @return             Configuration value
     */
    public String getProperty(final ConfigurationObject property) {
    	String propertyValue = null;
    	if (properties == null) {
    	    return null;
    	}
		propertyValue = properties.getProperty(property.getPropertyName());
		
		if ( propertyValue == null || propertyValue.equals("") ) {
            propertyValue = property.getDefaultValueAsString();
            properties.put(property.getPropertyName(), property.getDefaultValue().toString());
        }
        return propertyValue;
    }
    
    /**
     * Retrieves the currently stored value for the specified Property Name
     *
     * @param propertyName         Name of Property to look up
     * @param defaultValue         Default value to return if no value set
     * @return                     Configuration value
     */
    public String getProperty(final String propertyName, final String defaultValue) {
        String propertyValue = null;
        if (properties == null) {
        	return null;
        }
        propertyValue = properties.getProperty(propertyName);
        
        if ( propertyValue == null || propertyValue.equals("") ) {
            propertyValue = defaultValue;
            if ( defaultValue != null ) {
                properties.put(propertyName, defaultValue);
            }
        }
        return propertyValue;
    }

    /**
     * Return the property file
     *
     * @return
     */
    public String getPropertyFile() {
        return propertyFile;
    }

    /**
     * Perform the necessary initialisation of the application property file
     * @return              True if initialisation successful, else False
     */
    protected abstract boolean init();

    /**
     * @return the initSuccess
     */
    public synchronized boolean isInitSuccess() {
        return initSuccess;
    }

	/**
	 * @return the masterPassword
	 */
	public String getMasterPassword() {
		return masterPassword;
	}

	/**
	 * @param properties
	 */
	public void setProperties(Properties properties) {
		this.properties = properties;
	}

	/**
	 * @return the mandatoryConfigFile
	 */
	public boolean isMandatoryConfigFile() {
		return mandatoryConfigFile;
	}


}
