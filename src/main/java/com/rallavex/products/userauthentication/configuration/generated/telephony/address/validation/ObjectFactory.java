package com.rallavex.products.userauthentication.configuration.generated.telephony.address.validation;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the com.rallavex.products.userauthentication.configuration.generated.telephony.address.validation package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.rallavex.products.userauthentication.configuration.generated.telephony.address.validation
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link ValidationRules }
     * 
     */
    public ValidationRules createValidationRules() {
        return new ValidationRules();
    }

    /**
     * Create an instance of {@link BlacklistRulesType }
     * 
     */
    public BlacklistRulesType createBlacklistRulesType() {
        return new BlacklistRulesType();
    }

    /**
     * Create an instance of {@link WhitelistRulesType }
     * 
     */
    public WhitelistRulesType createWhitelistRulesType() {
        return new WhitelistRulesType();
    }

    /**
     * Create an instance of {@link PrefixSequenceType }
     * 
     */
    public PrefixSequenceType createPrefixSequenceType() {
        return new PrefixSequenceType();
    }

    /**
     * Create an instance of {@link RegexType }
     * 
     */
    public RegexType createRegexType() {
        return new RegexType();
    }

    /**
     * Create an instance of {@link NumericOnlyType }
     * 
     */
    public NumericOnlyType createNumericOnlyType() {
        return new NumericOnlyType();
    }

}
