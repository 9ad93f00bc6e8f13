package com.rallavex.products.userauthentication.configuration.generated.telephony.address.mapping;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the com.rallavex.products.userauthentication.configuration.generated.telephony.address.mapping package. 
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
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.rallavex.products.userauthentication.configuration.generated.telephony.address.mapping
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link AddressTranslations }
     * 
     */
    public AddressTranslations createAddressTranslations() {
        return new AddressTranslations();
    }

    /**
     * Create an instance of {@link CharacterRemovalType }
     * 
     */
    public CharacterRemovalType createCharacterRemovalType() {
        return new CharacterRemovalType();
    }

    /**
     * Create an instance of {@link SequenceReplacementType }
     * 
     */
    public SequenceReplacementType createSequenceReplacementType() {
        return new SequenceReplacementType();
    }

    /**
     * Create an instance of {@link RegexReplacementType }
     * 
     */
    public RegexReplacementType createRegexReplacementType() {
        return new RegexReplacementType();
    }

    /**
     * Create an instance of {@link AddressTranslationType }
     * 
     */
    public AddressTranslationType createAddressTranslationType() {
        return new AddressTranslationType();
    }

}
