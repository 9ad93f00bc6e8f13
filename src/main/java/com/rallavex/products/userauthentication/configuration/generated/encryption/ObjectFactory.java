package com.rallavex.products.userauthentication.configuration.generated.encryption;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each
 * Java content interface and Java element interface
 * generated in the com.rallavex.products.userauthentication.configuration.generated.encryption package.
 * <p>An ObjectFactory allows you to programatically
 * construct new instances of the Java representation
 * for XML content. The Java representation of XML
 * content can consist of schema derived interfaces
 * and classes representing the binding of schema
 * type definitions, element declarations and model
 * groups.  Factory methods for each of these are
 * provided in this class.
 */
@XmlRegistry
public class ObjectFactory {


    /**
     * Constructor.
     * <p>Construct a new ObjectFactory that can be used to create
     * new instances of schema derived classes for package:
     * com.rallavex.products.userauthentication.configuration.generated.encryption
     */
    public ObjectFactory() {
    }

    /**
     * Create a new {@link Encryption} instance.
     *
     * @return new {@link Encryption} instance.
     */
    public Encryption createEncryption() {
        return new Encryption();
    }

    /**
     * Create a new {@link ServiceEndpoint} instance.
     *
     * @return new {@link ServiceEndpoint} instance.
     */
    public ServiceEndpoint createServiceEndpoint() {
        return new ServiceEndpoint();
    }

    /**
     * Create a new {@link EncryptionConfiguration} instance.
     *
     * @return new {@link EncryptionConfiguration} instance.
     */
    public EncryptionConfiguration createEncryptionConfiguration() {
        return new EncryptionConfiguration();
    }

    /**
     * Create a new {@link EncryptionServices} instance.
     *
     * @return new {@link EncryptionServices} instance.
     */
    public EncryptionServices createEncryptionServices() {
        return new EncryptionServices();
    }

    /**
     * Create a new {@link Encryption.EncryptionSetMapping} instance.
     *
     * @return new {@link Encryption.EncryptionSetMapping} instance.
     */
    public Encryption.EncryptionSetMapping createEncryptionEncryptionSetMapping() {
        return new Encryption.EncryptionSetMapping();
    }

    /**
     * Create a new {@link Encryption.EncryptionSetMapping.ByService} instance.
     *
     * @return new {@link Encryption.EncryptionSetMapping.ByService} instance.
     */
    public Encryption.EncryptionSetMapping.ByService createEncryptionEncryptionSetMappingByService() {
        return new Encryption.EncryptionSetMapping.ByService();
    }

    /**
     * Create a new {@link Encryption.ActiveEncryptionSets} instance.
     *
     * @return new {@link Encryption.ActiveEncryptionSets} instance.
     */
    public Encryption.ActiveEncryptionSets createEncryptionActiveEncryptionSets() {
        return new Encryption.ActiveEncryptionSets();
    }

    /**
     * Create a new {@link EncryptionSet} instance.
     *
     * @return new {@link EncryptionSet} instance.
     */
    public EncryptionSet createEncryptionSet() {
        return new EncryptionSet();
    }

    /**
     * Create a new {@link ServiceEndpoint.Endpoint} instance.
     *
     * @return new {@link ServiceEndpoint.Endpoint} instance.
     */
    public ServiceEndpoint.Endpoint createServiceEndpointEndpoint() {
        return new ServiceEndpoint.Endpoint();
    }

    /**
     * Create a new {@link EncryptionConfiguration.Token} instance.
     *
     * @return new {@link EncryptionConfiguration.Token} instance.
     */
    public EncryptionConfiguration.Token createEncryptionConfigurationToken() {
        return new EncryptionConfiguration.Token();
    }

    /**
     * Create a new {@link EncryptionConfiguration.Key} instance.
     *
     * @return new {@link EncryptionConfiguration.Key} instance.
     */
    public EncryptionConfiguration.Key createEncryptionConfigurationKey() {
        return new EncryptionConfiguration.Key();
    }

    /**
     * Create a new {@link EncryptionConfiguration.EncryptionLease} instance.
     *
     * @return new {@link EncryptionConfiguration.EncryptionLease} instance.
     */
    public EncryptionConfiguration.EncryptionLease createEncryptionConfigurationEncryptionLease() {
        return new EncryptionConfiguration.EncryptionLease();
    }

    /**
     * Create a new {@link EncryptionServices.Vault} instance.
     *
     * @return new {@link EncryptionServices.Vault} instance.
     */
    public EncryptionServices.Vault createEncryptionServicesVault() {
        return new EncryptionServices.Vault();
    }

    /**
     * Create a new {@link Encryption.EncryptionSetMapping.ByService.ServiceMap} instance.
     *
     * @return new {@link Encryption.EncryptionSetMapping.ByService.ServiceMap} instance.
     */
    public Encryption.EncryptionSetMapping.ByService.ServiceMap createEncryptionEncryptionSetMappingByServiceServiceMap() {
        return new Encryption.EncryptionSetMapping.ByService.ServiceMap();
    }

    /**
     * Create a new {@link Encryption.ActiveEncryptionSets.EncryptionSet} instance.
     *
     * @return new {@link Encryption.ActiveEncryptionSets.EncryptionSet} instance.
     */
    public Encryption.ActiveEncryptionSets.EncryptionSet createEncryptionActiveEncryptionSetsEncryptionSet() {
        return new Encryption.ActiveEncryptionSets.EncryptionSet();
    }

}
