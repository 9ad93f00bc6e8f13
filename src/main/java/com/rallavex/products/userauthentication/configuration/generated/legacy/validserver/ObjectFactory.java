package com.rallavex.products.userauthentication.configuration.generated.legacy.validserver;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.rallavex.products.userauthentication.configuration.generated.legacy.validserver
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link SecureCipher }
     */
    public SecureCipher createSecureCipher() {
        return new SecureCipher();
    }

    /**
     * Create an instance of {@link SecureCipher.Init }
     */
    public SecureCipher.Init createSecureCipherInit() {
        return new SecureCipher.Init();
    }

    /**
     * Create an instance of {@link NetworkInterface }
     */
    public NetworkInterface createNetworkInterface() {
        return new NetworkInterface();
    }

    /**
     * Create an instance of {@link Service }
     */
    public Service createService() {
        return new Service();
    }

    /**
     * Create an instance of {@link Service.Access }
     */
    public Service.Access createServiceAccess() {
        return new Service.Access();
    }

    /**
     * Create an instance of {@link ValidServerConfiguation }
     */
    public ValidServerConfiguation createValidServerConfiguation() {
        return new ValidServerConfiguation();
    }

    /**
     * Create an instance of {@link SecureKeyStore }
     */
    public SecureKeyStore createSecureKeyStore() {
        return new SecureKeyStore();
    }

    /**
     * Create an instance of {@link ServiceSecurityData }
     */
    public ServiceSecurityData createServiceSecurityData() {
        return new ServiceSecurityData();
    }

    /**
     * Create an instance of {@link Application }
     */
    public Application createApplication() {
        return new Application();
    }

    /**
     * Create an instance of {@link EncryptableText }
     */
    public EncryptableText createEncryptableText() {
        return new EncryptableText();
    }

    /**
     * Create an instance of {@link EncryptableBinary }
     */
    public EncryptableBinary createEncryptableBinary() {
        return new EncryptableBinary();
    }

    /**
     * Create an instance of {@link EncryptedText }
     */
    public EncryptedText createEncryptedText() {
        return new EncryptedText();
    }

    /**
     * Create an instance of {@link EncryptedBinary }
     */
    public EncryptedBinary createEncryptedBinary() {
        return new EncryptedBinary();
    }

    /**
     * Create an instance of {@link Binary }
     */
    public Binary createBinary() {
        return new Binary();
    }

    /**
     * Create an instance of {@link Digest }
     */
    public Digest createDigest() {
        return new Digest();
    }

    /**
     * Create an instance of {@link Stream }
     */
    public Stream createStream() {
        return new Stream();
    }

    /**
     * Create an instance of {@link SecureCipher.Init.UseCertificate }
     */
    public SecureCipher.Init.UseCertificate createSecureCipherInitUseCertificate() {
        return new SecureCipher.Init.UseCertificate();
    }

    /**
     * Create an instance of {@link NetworkInterface.Allow }
     */
    public NetworkInterface.Allow createNetworkInterfaceAllow() {
        return new NetworkInterface.Allow();
    }

    /**
     * Create an instance of {@link Service.Access.UseRallavexSocket }
     */
    public Service.Access.UseRallavexSocket createServiceAccessUseRallavexSocket() {
        return new Service.Access.UseRallavexSocket();
    }

}
