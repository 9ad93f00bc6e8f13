package com.rallavex.products.userauthentication.configuration.generated.voicebiometric;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the
 * com.rallavex.products.userauthentication.configuration.generated.voicebiometric
 * package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _AbstractContext_QNAME = new QName("http://rallavex.com/products/validima/xml/common",
            "abstract-context");
    private final static QName _PhoneContext_QNAME = new QName("http://rallavex.com/products/validima/xml/common",
            "phone-context");
    private final static QName _AppContext_QNAME = new QName("http://rallavex.com/products/validima/xml/common",
            "app-context");
    private final static QName _NetworkContext_QNAME = new QName("http://rallavex.com/products/validima/xml/common",
            "network-context");

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for package:
     * com.rallavex.products.userauthentication.configuration.generated.voicebiometric
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link LdapDetail }
     * 
     */
    public LdapDetail createLdapDetail() {
        return new LdapDetail();
    }

    /**
     * Create an instance of {@link LdapDetail.Query }
     * 
     */
    public LdapDetail.Query createLdapDetailQuery() {
        return new LdapDetail.Query();
    }

    /**
     * Create an instance of {@link LdapDetail.Query.MandatoryGroups }
     * 
     */
    public LdapDetail.Query.MandatoryGroups createLdapDetailQueryMandatoryGroups() {
        return new LdapDetail.Query.MandatoryGroups();
    }

    /**
     * Create an instance of {@link SslDetails }
     * 
     */
    public SslDetails createSslDetails() {
        return new SslDetails();
    }

    /**
     * Create an instance of {@link SslDetails.Certificate }
     * 
     */
    public SslDetails.Certificate createSslDetailsCertificate() {
        return new SslDetails.Certificate();
    }

    /**
     * Create an instance of {@link EncryptableText }
     * 
     */
    public EncryptableText createEncryptableText() {
        return new EncryptableText();
    }

    /**
     * Create an instance of {@link AmsService }
     * 
     */
    public AmsService createAmsService() {
        return new AmsService();
    }

    /**
     * Create an instance of {@link AmsService.AudioAccess }
     * 
     */
    public AmsService.AudioAccess createAmsServiceAudioAccess() {
        return new AmsService.AudioAccess();
    }

    /**
     * Create an instance of {@link BiometricEngine }
     * 
     */
    public BiometricEngine createBiometricEngine() {
        return new BiometricEngine();
    }

    /**
     * Create an instance of {@link BiometricEngine.RuntimeConstraints }
     * 
     */
    public BiometricEngine.RuntimeConstraints createBiometricEngineRuntimeConstraints() {
        return new BiometricEngine.RuntimeConstraints();
    }

    /**
     * Create an instance of {@link EndPoint }
     * 
     */
    public EndPoint createEndPoint() {
        return new EndPoint();
    }

    /**
     * Create an instance of {@link JavaFactory }
     * 
     */
    public JavaFactory createJavaFactory() {
        return new JavaFactory();
    }

    /**
     * Create an instance of {@link ClassParameter }
     * 
     */
    public ClassParameter createClassParameter() {
        return new ClassParameter();
    }

    /**
     * Create an instance of {@link BiometricEngineInformation }
     * 
     */
    public BiometricEngineInformation createBiometricEngineInformation() {
        return new BiometricEngineInformation();
    }

    /**
     * Create an instance of {@link BiometricEngineInformation.CompatibleEngines }
     * 
     */
    public BiometricEngineInformation.CompatibleEngines createBiometricEngineInformationCompatibleEngines() {
        return new BiometricEngineInformation.CompatibleEngines();
    }

    /**
     * Create an instance of {@link RuntimeConfiguration }
     * 
     */
    public RuntimeConfiguration createRuntimeConfiguration() {
        return new RuntimeConfiguration();
    }

    /**
     * Create an instance of {@link RuntimeConfiguration.Engines }
     * 
     */
    public RuntimeConfiguration.Engines createRuntimeConfigurationEngines() {
        return new RuntimeConfiguration.Engines();
    }

    /**
     * Create an instance of {@link RuntimeConfiguration.ValidatorLibrary }
     * 
     */
    public RuntimeConfiguration.ValidatorLibrary createRuntimeConfigurationValidatorLibrary() {
        return new RuntimeConfiguration.ValidatorLibrary();
    }

    /**
     * Create an instance of {@link ValidSvpConfiguration }
     * 
     */
    public ValidSvpConfiguration createValidSvpConfiguration() {
        return new ValidSvpConfiguration();
    }

    /**
     * Create an instance of {@link EnrolmentConfiguration }
     * 
     */
    public EnrolmentConfiguration createEnrolmentConfiguration() {
        return new EnrolmentConfiguration();
    }

    /**
     * Create an instance of {@link VerificationConfiguration }
     * 
     */
    public VerificationConfiguration createVerificationConfiguration() {
        return new VerificationConfiguration();
    }

    /**
     * Create an instance of {@link IdentificationConfiguration }
     * 
     */
    public IdentificationConfiguration createIdentificationConfiguration() {
        return new IdentificationConfiguration();
    }

    /**
     * Create an instance of {@link TextDependentVerification }
     * 
     */
    public TextDependentVerification createTextDependentVerification() {
        return new TextDependentVerification();
    }

    /**
     * Create an instance of {@link TextIndependentVerification }
     * 
     */
    public TextIndependentVerification createTextIndependentVerification() {
        return new TextIndependentVerification();
    }

    /**
     * Create an instance of {@link TextDependentEnrolment }
     * 
     */
    public TextDependentEnrolment createTextDependentEnrolment() {
        return new TextDependentEnrolment();
    }

    /**
     * Create an instance of {@link TextIndependentEnrolment }
     * 
     */
    public TextIndependentEnrolment createTextIndependentEnrolment() {
        return new TextIndependentEnrolment();
    }

    /**
     * Create an instance of {@link TextDependentIdentification }
     * 
     */
    public TextDependentIdentification createTextDependentIdentification() {
        return new TextDependentIdentification();
    }

    /**
     * Create an instance of {@link TextIndependentIdentification }
     * 
     */
    public TextIndependentIdentification createTextIndependentIdentification() {
        return new TextIndependentIdentification();
    }

    /**
     * Create an instance of {@link ScoreBoundries }
     * 
     */
    public ScoreBoundries createScoreBoundries() {
        return new ScoreBoundries();
    }

    /**
     * Create an instance of {@link VerificationSupplementors }
     * 
     */
    public VerificationSupplementors createVerificationSupplementors() {
        return new VerificationSupplementors();
    }

    /**
     * Create an instance of {@link SupplementaryVerification }
     * 
     */
    public SupplementaryVerification createSupplementaryVerification() {
        return new SupplementaryVerification();
    }

    /**
     * Create an instance of {@link EnrolledModelToUse }
     * 
     */
    public EnrolledModelToUse createEnrolledModelToUse() {
        return new EnrolledModelToUse();
    }

    /**
     * Create an instance of {@link MetadataValidation }
     * 
     */
    public MetadataValidation createMetadataValidation() {
        return new MetadataValidation();
    }

    /**
     * Create an instance of {@link MetadataValidator }
     * 
     */
    public MetadataValidator createMetadataValidator() {
        return new MetadataValidator();
    }

    /**
     * Create an instance of {@link ProcessingOptions }
     * 
     */
    public ProcessingOptions createProcessingOptions() {
        return new ProcessingOptions();
    }

    /**
     * Create an instance of {@link EndOfSpeech }
     * 
     */
    public EndOfSpeech createEndOfSpeech() {
        return new EndOfSpeech();
    }

    /**
     * Create an instance of {@link PhoneContext }
     * 
     */
    public PhoneContext createPhoneContext() {
        return new PhoneContext();
    }

    /**
     * Create an instance of {@link AppContext }
     * 
     */
    public AppContext createAppContext() {
        return new AppContext();
    }

    /**
     * Create an instance of {@link NetworkContext }
     * 
     */
    public NetworkContext createNetworkContext() {
        return new NetworkContext();
    }

    /**
     * Create an instance of {@link RabbitmqQueue }
     * 
     */
    public RabbitmqQueue createRabbitmqQueue() {
        return new RabbitmqQueue();
    }

    /**
     * Create an instance of {@link AudioFormat }
     * 
     */
    public AudioFormat createAudioFormat() {
        return new AudioFormat();
    }

    /**
     * Create an instance of {@link SslStore }
     * 
     */
    public SslStore createSslStore() {
        return new SslStore();
    }

    /**
     * Create an instance of {@link KeyValuePair }
     * 
     */
    public KeyValuePair createKeyValuePair() {
        return new KeyValuePair();
    }

    /**
     * Create an instance of {@link CryptographicKey }
     * 
     */
    public CryptographicKey createCryptographicKey() {
        return new CryptographicKey();
    }

    /**
     * Create an instance of {@link CryptographicKeyPair }
     * 
     */
    public CryptographicKeyPair createCryptographicKeyPair() {
        return new CryptographicKeyPair();
    }

    /**
     * Create an instance of {@link RuntimeData }
     * 
     */
    public RuntimeData createRuntimeData() {
        return new RuntimeData();
    }

    /**
     * Create an instance of {@link GenericFactory }
     * 
     */
    public GenericFactory createGenericFactory() {
        return new GenericFactory();
    }

    /**
     * Create an instance of {@link LdapDetail.Connection }
     * 
     */
    public LdapDetail.Connection createLdapDetailConnection() {
        return new LdapDetail.Connection();
    }

    /**
     * Create an instance of {@link LdapDetail.Query.MandatoryGroups.AllowAccess }
     * 
     */
    public LdapDetail.Query.MandatoryGroups.AllowAccess createLdapDetailQueryMandatoryGroupsAllowAccess() {
        return new LdapDetail.Query.MandatoryGroups.AllowAccess();
    }

    /**
     * Create an instance of
     * {@link LdapDetail.Query.MandatoryGroups.RequireAuthentication }
     * 
     */
    public LdapDetail.Query.MandatoryGroups.RequireAuthentication createLdapDetailQueryMandatoryGroupsRequireAuthentication() {
        return new LdapDetail.Query.MandatoryGroups.RequireAuthentication();
    }

    /**
     * Create an instance of {@link SslDetails.Certificate.X509 }
     * 
     */
    public SslDetails.Certificate.X509 createSslDetailsCertificateX509() {
        return new SslDetails.Certificate.X509();
    }

    /**
     * Create an instance of {@link EncryptableText.EncryptedText }
     * 
     */
    public EncryptableText.EncryptedText createEncryptableTextEncryptedText() {
        return new EncryptableText.EncryptedText();
    }

    /**
     * Create an instance of {@link AmsService.InformationQueue }
     * 
     */
    public AmsService.InformationQueue createAmsServiceInformationQueue() {
        return new AmsService.InformationQueue();
    }

    /**
     * Create an instance of {@link AmsService.AudioQueue }
     * 
     */
    public AmsService.AudioQueue createAmsServiceAudioQueue() {
        return new AmsService.AudioQueue();
    }

    /**
     * Create an instance of {@link AmsService.AcknowledgementQueue }
     * 
     */
    public AmsService.AcknowledgementQueue createAmsServiceAcknowledgementQueue() {
        return new AmsService.AcknowledgementQueue();
    }

    /**
     * Create an instance of {@link AmsService.RabbitmqAccount }
     * 
     */
    public AmsService.RabbitmqAccount createAmsServiceRabbitmqAccount() {
        return new AmsService.RabbitmqAccount();
    }

    /**
     * Create an instance of {@link AmsService.AudioAccess.RequestQueue }
     * 
     */
    public AmsService.AudioAccess.RequestQueue createAmsServiceAudioAccessRequestQueue() {
        return new AmsService.AudioAccess.RequestQueue();
    }

    /**
     * Create an instance of {@link AmsService.AudioAccess.ResponseQueue }
     * 
     */
    public AmsService.AudioAccess.ResponseQueue createAmsServiceAudioAccessResponseQueue() {
        return new AmsService.AudioAccess.ResponseQueue();
    }

    /**
     * Create an instance of {@link BiometricEngine.Service }
     * 
     */
    public BiometricEngine.Service createBiometricEngineService() {
        return new BiometricEngine.Service();
    }

    /**
     * Create an instance of {@link BiometricEngine.RuntimeConstraints.GenderSpecific }
     * 
     */
    public BiometricEngine.RuntimeConstraints.GenderSpecific createBiometricEngineRuntimeConstraintsGenderSpecific() {
        return new BiometricEngine.RuntimeConstraints.GenderSpecific();
    }

    /**
     * Create an instance of {@link BiometricEngine.RuntimeConstraints.LanguageSpecific }
     * 
     */
    public BiometricEngine.RuntimeConstraints.LanguageSpecific createBiometricEngineRuntimeConstraintsLanguageSpecific() {
        return new BiometricEngine.RuntimeConstraints.LanguageSpecific();
    }

    /**
     * Create an instance of {@link BiometricEngine.RuntimeConstraints.SupportAudioFormats }
     * 
     */
    public BiometricEngine.RuntimeConstraints.SupportAudioFormats createBiometricEngineRuntimeConstraintsSupportAudioFormats() {
        return new BiometricEngine.RuntimeConstraints.SupportAudioFormats();
    }

    /**
     * Create an instance of {@link EndPoint.Options }
     * 
     */
    public EndPoint.Options createEndPointOptions() {
        return new EndPoint.Options();
    }

    /**
     * Create an instance of {@link EndPoint.Authentication }
     * 
     */
    public EndPoint.Authentication createEndPointAuthentication() {
        return new EndPoint.Authentication();
    }

    /**
     * Create an instance of {@link JavaFactory.Parameters }
     * 
     */
    public JavaFactory.Parameters createJavaFactoryParameters() {
        return new JavaFactory.Parameters();
    }

    /**
     * Create an instance of {@link ClassParameter.Value }
     * 
     */
    public ClassParameter.Value createClassParameterValue() {
        return new ClassParameter.Value();
    }

    /**
     * Create an instance of {@link BiometricEngineInformation.VersionInformation }
     * 
     */
    public BiometricEngineInformation.VersionInformation createBiometricEngineInformationVersionInformation() {
        return new BiometricEngineInformation.VersionInformation();
    }

    /**
     * Create an instance of {@link BiometricEngineInformation.AudioTransferMode }
     * 
     */
    public BiometricEngineInformation.AudioTransferMode createBiometricEngineInformationAudioTransferMode() {
        return new BiometricEngineInformation.AudioTransferMode();
    }

    /**
     * Create an instance of {@link BiometricEngineInformation.CompatibleEngines.VersionInformation }
     * 
     */
    public BiometricEngineInformation.CompatibleEngines.VersionInformation createBiometricEngineInformationCompatibleEnginesVersionInformation() {
        return new BiometricEngineInformation.CompatibleEngines.VersionInformation();
    }

    /**
     * Create an instance of {@link RuntimeConfiguration.Engines.Engine }
     * 
     */
    public RuntimeConfiguration.Engines.Engine createRuntimeConfigurationEnginesEngine() {
        return new RuntimeConfiguration.Engines.Engine();
    }

    /**
     * Create an instance of {@link RuntimeConfiguration.ValidatorLibrary.Validator }
     * 
     */
    public RuntimeConfiguration.ValidatorLibrary.Validator createRuntimeConfigurationValidatorLibraryValidator() {
        return new RuntimeConfiguration.ValidatorLibrary.Validator();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AbstractContext }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://rallavex.com/products/validima/xml/common", name = "abstract-context")
    public JAXBElement<AbstractContext> createAbstractContext(AbstractContext value) {
        return new JAXBElement<AbstractContext>(_AbstractContext_QNAME, AbstractContext.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PhoneContext }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://rallavex.com/products/validima/xml/common", name = "phone-context", substitutionHeadNamespace = "http://rallavex.com/products/validima/xml/common", substitutionHeadName = "abstract-context")
    public JAXBElement<PhoneContext> createPhoneContext(PhoneContext value) {
        return new JAXBElement<PhoneContext>(_PhoneContext_QNAME, PhoneContext.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AppContext }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://rallavex.com/products/validima/xml/common", name = "app-context", substitutionHeadNamespace = "http://rallavex.com/products/validima/xml/common", substitutionHeadName = "abstract-context")
    public JAXBElement<AppContext> createAppContext(AppContext value) {
        return new JAXBElement<AppContext>(_AppContext_QNAME, AppContext.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link NetworkContext }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://rallavex.com/products/validima/xml/common", name = "network-context", substitutionHeadNamespace = "http://rallavex.com/products/validima/xml/common", substitutionHeadName = "abstract-context")
    public JAXBElement<NetworkContext> createNetworkContext(NetworkContext value) {
        return new JAXBElement<NetworkContext>(_NetworkContext_QNAME, NetworkContext.class, null, value);
    }

}
