/*
 * Describes one configuration entry by its type, property name, default value and description,
 * with fields fixed at construction. Instances come only from the two static factories, either
 * built directly or copied from a ConfigurationValue, and the property manager methods that take a
 * ConfigurationObject read its name for lookup and its default as the fallback.
 */
package com.rallavex.products.userauthentication.common.runtime.configuration;

import com.rallavex.products.userauthentication.common.util.string.StringUtility;

public class ConfigurationObject {

    protected final ConfigType configType;

    protected final String propertyName;

    protected final Object defaultValue;

    protected final String description;

    /**
     * Private, so every instance passes this check; only the type and name are tested, while
     * defaultValue and description are stored unchecked.
     */
    private ConfigurationObject(final ConfigType configType, final String propertyName, final Object defaultValue, final String description) {
        if (!StringUtility.isParasPopulated(configType, propertyName)) {
            throw new IllegalArgumentException("Invalid ConfigurationObject parameters.");
        }
        this.configType = configType;
        this.propertyName = propertyName;
        this.defaultValue = defaultValue;
        this.description = description;

    }

    public String getPropertyName() {
        return propertyName;
    }

    public Object getDefaultValue() {
        return defaultValue;
    }

    /**
     * String concatenation turns a null default into the text "null" instead of throwing;
     * getDescription behaves the same way.
     */
    public String getDefaultValueAsString() {
        return "" + defaultValue;
    }

    /**
     * @return the description
     */
    public String getDescription() {
        return "" + description;
    }

    /**
     * @return the type
     */
    public ConfigType getConfigType() {
        return configType;
    }

    /**
     * Copies all four fields, so the same constructor check applies to the converted value.
     */
    public final static ConfigurationObject toConfigurationObject(final ConfigurationValue value) {
        return new ConfigurationObject(value.getConfigType(), value.getPropertyName(), value.getDefaultValue(), value.getDescription());
    }

    public final static ConfigurationObject create(final ConfigType configType, final String propertyName, final Object defaultValue, final String description) {
        return new ConfigurationObject(configType, propertyName, defaultValue, description);
    }

    public static void main(final String[] args) {

        final ConfigurationObject configurationObject = toConfigurationObject(ConfigurationValue.EngineServerBusyThreshold);

        System.out.println(configurationObject.getPropertyName() + ":" + configurationObject.getDefaultValue());

    }

}
