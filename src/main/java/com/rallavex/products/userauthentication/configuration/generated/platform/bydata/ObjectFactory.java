package com.rallavex.products.userauthentication.configuration.generated.platform.bydata;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the com.rallavex.products.userauthentication.configuration.generated.platform.bydata package. 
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

    private final static QName _AbstractContext_QNAME = new QName("http://rallavex.com/products/validima/xml/common", "abstract-context");
    private final static QName _PhoneContext_QNAME = new QName("http://rallavex.com/products/validima/xml/common", "phone-context");
    private final static QName _AppContext_QNAME = new QName("http://rallavex.com/products/validima/xml/common", "app-context");
    private final static QName _NetworkContext_QNAME = new QName("http://rallavex.com/products/validima/xml/common", "network-context");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.rallavex.products.userauthentication.configuration.generated.platform.bydata
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link BydataConfiguration }
     * 
     */
    public BydataConfiguration createBydataConfiguration() {
        return new BydataConfiguration();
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
     * Create an instance of {@link PortHandshake }
     * 
     */
    public PortHandshake createPortHandshake() {
        return new PortHandshake();
    }

    /**
     * Create an instance of {@link ConnectionSettings }
     * 
     */
    public ConnectionSettings createConnectionSettings() {
        return new ConnectionSettings();
    }

    /**
     * Create an instance of {@link DebugSettings }
     * 
     */
    public DebugSettings createDebugSettings() {
        return new DebugSettings();
    }

    /**
     * Create an instance of {@link PhraseAssurancePlugin }
     * 
     */
    public PhraseAssurancePlugin createPhraseAssurancePlugin() {
        return new PhraseAssurancePlugin();
    }

    /**
     * Create an instance of {@link DynamicContingencyPlugin }
     * 
     */
    public DynamicContingencyPlugin createDynamicContingencyPlugin() {
        return new DynamicContingencyPlugin();
    }

    /**
     * Create an instance of {@link ServiceAnalyserPlugin }
     * 
     */
    public ServiceAnalyserPlugin createServiceAnalyserPlugin() {
        return new ServiceAnalyserPlugin();
    }

    /**
     * Create an instance of {@link EndPointDetails }
     * 
     */
    public EndPointDetails createEndPointDetails() {
        return new EndPointDetails();
    }

    /**
     * Create an instance of {@link ServiceChallengeResponseSettings }
     * 
     */
    public ServiceChallengeResponseSettings createServiceChallengeResponseSettings() {
        return new ServiceChallengeResponseSettings();
    }

    /**
     * Create an instance of {@link ServiceChallengeResponseSettings.RecognitionEngines }
     * 
     */
    public ServiceChallengeResponseSettings.RecognitionEngines createServiceChallengeResponseSettingsRecognitionEngines() {
        return new ServiceChallengeResponseSettings.RecognitionEngines();
    }

    /**
     * Create an instance of {@link RecognitionEngine }
     * 
     */
    public RecognitionEngine createRecognitionEngine() {
        return new RecognitionEngine();
    }

    /**
     * Create an instance of {@link ServiceOobSettings }
     * 
     */
    public ServiceOobSettings createServiceOobSettings() {
        return new ServiceOobSettings();
    }

    /**
     * Create an instance of {@link ServiceVoiceVerifySettings }
     * 
     */
    public ServiceVoiceVerifySettings createServiceVoiceVerifySettings() {
        return new ServiceVoiceVerifySettings();
    }

    /**
     * Create an instance of {@link ServiceVoiceVerifySettings.ScoreAnalyserPlugins }
     * 
     */
    public ServiceVoiceVerifySettings.ScoreAnalyserPlugins createServiceVoiceVerifySettingsScoreAnalyserPlugins() {
        return new ServiceVoiceVerifySettings.ScoreAnalyserPlugins();
    }

    /**
     * Create an instance of {@link ServiceBiometricSettings }
     * 
     */
    public ServiceBiometricSettings createServiceBiometricSettings() {
        return new ServiceBiometricSettings();
    }

    /**
     * Create an instance of {@link ServiceBiometricSettings.Configuration }
     * 
     */
    public ServiceBiometricSettings.Configuration createServiceBiometricSettingsConfiguration() {
        return new ServiceBiometricSettings.Configuration();
    }

    /**
     * Create an instance of {@link ServiceBiometricSettings.Configuration.Phrase }
     * 
     */
    public ServiceBiometricSettings.Configuration.Phrase createServiceBiometricSettingsConfigurationPhrase() {
        return new ServiceBiometricSettings.Configuration.Phrase();
    }

    /**
     * Create an instance of {@link ServiceBiometricSettings.Configuration.Phrase.Assurance }
     * 
     */
    public ServiceBiometricSettings.Configuration.Phrase.Assurance createServiceBiometricSettingsConfigurationPhraseAssurance() {
        return new ServiceBiometricSettings.Configuration.Phrase.Assurance();
    }

    /**
     * Create an instance of {@link ServiceBiometricSettings.Configuration.Phrase.Assurance.Plugin }
     * 
     */
    public ServiceBiometricSettings.Configuration.Phrase.Assurance.Plugin createServiceBiometricSettingsConfigurationPhraseAssurancePlugin() {
        return new ServiceBiometricSettings.Configuration.Phrase.Assurance.Plugin();
    }

    /**
     * Create an instance of {@link ClientServiceDefinition }
     * 
     */
    public ClientServiceDefinition createClientServiceDefinition() {
        return new ClientServiceDefinition();
    }

    /**
     * Create an instance of {@link ClientServiceDefinition.Workflows }
     * 
     */
    public ClientServiceDefinition.Workflows createClientServiceDefinitionWorkflows() {
        return new ClientServiceDefinition.Workflows();
    }

    /**
     * Create an instance of {@link ClientServiceDefinition.RuntimeSettings }
     * 
     */
    public ClientServiceDefinition.RuntimeSettings createClientServiceDefinitionRuntimeSettings() {
        return new ClientServiceDefinition.RuntimeSettings();
    }

    /**
     * Create an instance of {@link ClientServiceDefinition.RuntimeSettings.Protocol }
     * 
     */
    public ClientServiceDefinition.RuntimeSettings.Protocol createClientServiceDefinitionRuntimeSettingsProtocol() {
        return new ClientServiceDefinition.RuntimeSettings.Protocol();
    }

    /**
     * Create an instance of {@link ClientServiceDefinition.RuntimeSettings.Protocol.Audio }
     * 
     */
    public ClientServiceDefinition.RuntimeSettings.Protocol.Audio createClientServiceDefinitionRuntimeSettingsProtocolAudio() {
        return new ClientServiceDefinition.RuntimeSettings.Protocol.Audio();
    }

    /**
     * Create an instance of {@link ClientServiceDefinition.RuntimeSettings.Authentication }
     * 
     */
    public ClientServiceDefinition.RuntimeSettings.Authentication createClientServiceDefinitionRuntimeSettingsAuthentication() {
        return new ClientServiceDefinition.RuntimeSettings.Authentication();
    }

    /**
     * Create an instance of {@link ClientServiceDefinition.RuntimeSettings.Authentication.ExternalAuthentication }
     * 
     */
    public ClientServiceDefinition.RuntimeSettings.Authentication.ExternalAuthentication createClientServiceDefinitionRuntimeSettingsAuthenticationExternalAuthentication() {
        return new ClientServiceDefinition.RuntimeSettings.Authentication.ExternalAuthentication();
    }

    /**
     * Create an instance of {@link ClientServiceDefinition.RuntimeSettings.Authentication.ExternalAuthentication.Otp }
     * 
     */
    public ClientServiceDefinition.RuntimeSettings.Authentication.ExternalAuthentication.Otp createClientServiceDefinitionRuntimeSettingsAuthenticationExternalAuthenticationOtp() {
        return new ClientServiceDefinition.RuntimeSettings.Authentication.ExternalAuthentication.Otp();
    }

    /**
     * Create an instance of {@link ClientServiceDefinition.RuntimeSettings.Authentication.ExternalAuthentication.Otp.Validation }
     * 
     */
    public ClientServiceDefinition.RuntimeSettings.Authentication.ExternalAuthentication.Otp.Validation createClientServiceDefinitionRuntimeSettingsAuthenticationExternalAuthenticationOtpValidation() {
        return new ClientServiceDefinition.RuntimeSettings.Authentication.ExternalAuthentication.Otp.Validation();
    }

    /**
     * Create an instance of {@link AudioConfiguration }
     * 
     */
    public AudioConfiguration createAudioConfiguration() {
        return new AudioConfiguration();
    }

    /**
     * Create an instance of {@link RuntimeConfiguration }
     * 
     */
    public RuntimeConfiguration createRuntimeConfiguration() {
        return new RuntimeConfiguration();
    }

    /**
     * Create an instance of {@link RuntimeConfiguration.Comms }
     * 
     */
    public RuntimeConfiguration.Comms createRuntimeConfigurationComms() {
        return new RuntimeConfiguration.Comms();
    }

    /**
     * Create an instance of {@link RuntimeConfiguration.Comms.ProtocolHandshaking }
     * 
     */
    public RuntimeConfiguration.Comms.ProtocolHandshaking createRuntimeConfigurationCommsProtocolHandshaking() {
        return new RuntimeConfiguration.Comms.ProtocolHandshaking();
    }

    /**
     * Create an instance of {@link RuntimeConfiguration.ProtocolDefaults }
     * 
     */
    public RuntimeConfiguration.ProtocolDefaults createRuntimeConfigurationProtocolDefaults() {
        return new RuntimeConfiguration.ProtocolDefaults();
    }

    /**
     * Create an instance of {@link BydataConfiguration.ClientServiceDefinitions }
     * 
     */
    public BydataConfiguration.ClientServiceDefinitions createBydataConfigurationClientServiceDefinitions() {
        return new BydataConfiguration.ClientServiceDefinitions();
    }

    /**
     * Create an instance of {@link ServiceCryptographySettings }
     * 
     */
    public ServiceCryptographySettings createServiceCryptographySettings() {
        return new ServiceCryptographySettings();
    }

    /**
     * Create an instance of {@link ServiceVoiceEnrolSettings }
     * 
     */
    public ServiceVoiceEnrolSettings createServiceVoiceEnrolSettings() {
        return new ServiceVoiceEnrolSettings();
    }

    /**
     * Create an instance of {@link VoiceAuthenticationAudioSettings }
     * 
     */
    public VoiceAuthenticationAudioSettings createVoiceAuthenticationAudioSettings() {
        return new VoiceAuthenticationAudioSettings();
    }

    /**
     * Create an instance of {@link ServiceUserDataSettings }
     * 
     */
    public ServiceUserDataSettings createServiceUserDataSettings() {
        return new ServiceUserDataSettings();
    }

    /**
     * Create an instance of {@link ServiceWorkflow }
     * 
     */
    public ServiceWorkflow createServiceWorkflow() {
        return new ServiceWorkflow();
    }

    /**
     * Create an instance of {@link WebService }
     * 
     */
    public WebService createWebService() {
        return new WebService();
    }

    /**
     * Create an instance of {@link PhraseGenerator }
     * 
     */
    public PhraseGenerator createPhraseGenerator() {
        return new PhraseGenerator();
    }

    /**
     * Create an instance of {@link RetrySettings }
     * 
     */
    public RetrySettings createRetrySettings() {
        return new RetrySettings();
    }

    /**
     * Create an instance of {@link RetrySetting }
     * 
     */
    public RetrySetting createRetrySetting() {
        return new RetrySetting();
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
     * Create an instance of {@link LdapDetail.Query.MandatoryGroups.RequireAuthentication }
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
     * Create an instance of {@link PortHandshake.HandshakeFactory }
     * 
     */
    public PortHandshake.HandshakeFactory createPortHandshakeHandshakeFactory() {
        return new PortHandshake.HandshakeFactory();
    }

    /**
     * Create an instance of {@link ConnectionSettings.Settings }
     * 
     */
    public ConnectionSettings.Settings createConnectionSettingsSettings() {
        return new ConnectionSettings.Settings();
    }

    /**
     * Create an instance of {@link DebugSettings.RuntimeFlags }
     * 
     */
    public DebugSettings.RuntimeFlags createDebugSettingsRuntimeFlags() {
        return new DebugSettings.RuntimeFlags();
    }

    /**
     * Create an instance of {@link PhraseAssurancePlugin.PhraseAssurancePluginFactory }
     * 
     */
    public PhraseAssurancePlugin.PhraseAssurancePluginFactory createPhraseAssurancePluginPhraseAssurancePluginFactory() {
        return new PhraseAssurancePlugin.PhraseAssurancePluginFactory();
    }

    /**
     * Create an instance of {@link DynamicContingencyPlugin.DynamicContingencyPluginFactory }
     * 
     */
    public DynamicContingencyPlugin.DynamicContingencyPluginFactory createDynamicContingencyPluginDynamicContingencyPluginFactory() {
        return new DynamicContingencyPlugin.DynamicContingencyPluginFactory();
    }

    /**
     * Create an instance of {@link ServiceAnalyserPlugin.AnalyserPluginFactory }
     * 
     */
    public ServiceAnalyserPlugin.AnalyserPluginFactory createServiceAnalyserPluginAnalyserPluginFactory() {
        return new ServiceAnalyserPlugin.AnalyserPluginFactory();
    }

    /**
     * Create an instance of {@link EndPointDetails.Options }
     * 
     */
    public EndPointDetails.Options createEndPointDetailsOptions() {
        return new EndPointDetails.Options();
    }

    /**
     * Create an instance of {@link EndPointDetails.Authentication }
     * 
     */
    public EndPointDetails.Authentication createEndPointDetailsAuthentication() {
        return new EndPointDetails.Authentication();
    }

    /**
     * Create an instance of {@link ServiceChallengeResponseSettings.RecognitionEngines.RecognitionEngineKey }
     * 
     */
    public ServiceChallengeResponseSettings.RecognitionEngines.RecognitionEngineKey createServiceChallengeResponseSettingsRecognitionEnginesRecognitionEngineKey() {
        return new ServiceChallengeResponseSettings.RecognitionEngines.RecognitionEngineKey();
    }

    /**
     * Create an instance of {@link RecognitionEngine.SupportedLocales }
     * 
     */
    public RecognitionEngine.SupportedLocales createRecognitionEngineSupportedLocales() {
        return new RecognitionEngine.SupportedLocales();
    }

    /**
     * Create an instance of {@link ServiceOobSettings.OobWorkflow }
     * 
     */
    public ServiceOobSettings.OobWorkflow createServiceOobSettingsOobWorkflow() {
        return new ServiceOobSettings.OobWorkflow();
    }

    /**
     * Create an instance of {@link ServiceVoiceVerifySettings.DynamicContingencyPlugin }
     * 
     */
    public ServiceVoiceVerifySettings.DynamicContingencyPlugin createServiceVoiceVerifySettingsDynamicContingencyPlugin() {
        return new ServiceVoiceVerifySettings.DynamicContingencyPlugin();
    }

    /**
     * Create an instance of {@link ServiceVoiceVerifySettings.ScoreAnalyserPlugins.ScoreAnalyserPlugin }
     * 
     */
    public ServiceVoiceVerifySettings.ScoreAnalyserPlugins.ScoreAnalyserPlugin createServiceVoiceVerifySettingsScoreAnalyserPluginsScoreAnalyserPlugin() {
        return new ServiceVoiceVerifySettings.ScoreAnalyserPlugins.ScoreAnalyserPlugin();
    }

    /**
     * Create an instance of {@link ServiceBiometricSettings.Voiceprint }
     * 
     */
    public ServiceBiometricSettings.Voiceprint createServiceBiometricSettingsVoiceprint() {
        return new ServiceBiometricSettings.Voiceprint();
    }

    /**
     * Create an instance of {@link ServiceBiometricSettings.Configuration.Phrase.Text }
     * 
     */
    public ServiceBiometricSettings.Configuration.Phrase.Text createServiceBiometricSettingsConfigurationPhraseText() {
        return new ServiceBiometricSettings.Configuration.Phrase.Text();
    }

    /**
     * Create an instance of {@link ServiceBiometricSettings.Configuration.Phrase.Assurance.Plugin.RecognitionEngineKey }
     * 
     */
    public ServiceBiometricSettings.Configuration.Phrase.Assurance.Plugin.RecognitionEngineKey createServiceBiometricSettingsConfigurationPhraseAssurancePluginRecognitionEngineKey() {
        return new ServiceBiometricSettings.Configuration.Phrase.Assurance.Plugin.RecognitionEngineKey();
    }

    /**
     * Create an instance of {@link ClientServiceDefinition.Workflows.Activate }
     * 
     */
    public ClientServiceDefinition.Workflows.Activate createClientServiceDefinitionWorkflowsActivate() {
        return new ClientServiceDefinition.Workflows.Activate();
    }

    /**
     * Create an instance of {@link ClientServiceDefinition.Workflows.Authenticate }
     * 
     */
    public ClientServiceDefinition.Workflows.Authenticate createClientServiceDefinitionWorkflowsAuthenticate() {
        return new ClientServiceDefinition.Workflows.Authenticate();
    }

    /**
     * Create an instance of {@link ClientServiceDefinition.RuntimeSettings.AlertHandling }
     * 
     */
    public ClientServiceDefinition.RuntimeSettings.AlertHandling createClientServiceDefinitionRuntimeSettingsAlertHandling() {
        return new ClientServiceDefinition.RuntimeSettings.AlertHandling();
    }

    /**
     * Create an instance of {@link ClientServiceDefinition.RuntimeSettings.Protocol.Compression }
     * 
     */
    public ClientServiceDefinition.RuntimeSettings.Protocol.Compression createClientServiceDefinitionRuntimeSettingsProtocolCompression() {
        return new ClientServiceDefinition.RuntimeSettings.Protocol.Compression();
    }

    /**
     * Create an instance of {@link ClientServiceDefinition.RuntimeSettings.Protocol.Comms }
     * 
     */
    public ClientServiceDefinition.RuntimeSettings.Protocol.Comms createClientServiceDefinitionRuntimeSettingsProtocolComms() {
        return new ClientServiceDefinition.RuntimeSettings.Protocol.Comms();
    }

    /**
     * Create an instance of {@link ClientServiceDefinition.RuntimeSettings.Protocol.Audio.CustomAudioFormat }
     * 
     */
    public ClientServiceDefinition.RuntimeSettings.Protocol.Audio.CustomAudioFormat createClientServiceDefinitionRuntimeSettingsProtocolAudioCustomAudioFormat() {
        return new ClientServiceDefinition.RuntimeSettings.Protocol.Audio.CustomAudioFormat();
    }

    /**
     * Create an instance of {@link ClientServiceDefinition.RuntimeSettings.Authentication.ExternalAuthentication.Otp.Validation.RecognitionEngineKey }
     * 
     */
    public ClientServiceDefinition.RuntimeSettings.Authentication.ExternalAuthentication.Otp.Validation.RecognitionEngineKey createClientServiceDefinitionRuntimeSettingsAuthenticationExternalAuthenticationOtpValidationRecognitionEngineKey() {
        return new ClientServiceDefinition.RuntimeSettings.Authentication.ExternalAuthentication.Otp.Validation.RecognitionEngineKey();
    }

    /**
     * Create an instance of {@link AudioConfiguration.GlobalAudioFormat }
     * 
     */
    public AudioConfiguration.GlobalAudioFormat createAudioConfigurationGlobalAudioFormat() {
        return new AudioConfiguration.GlobalAudioFormat();
    }

    /**
     * Create an instance of {@link RuntimeConfiguration.WebServices }
     * 
     */
    public RuntimeConfiguration.WebServices createRuntimeConfigurationWebServices() {
        return new RuntimeConfiguration.WebServices();
    }

    /**
     * Create an instance of {@link RuntimeConfiguration.RecognitionEngines }
     * 
     */
    public RuntimeConfiguration.RecognitionEngines createRuntimeConfigurationRecognitionEngines() {
        return new RuntimeConfiguration.RecognitionEngines();
    }

    /**
     * Create an instance of {@link RuntimeConfiguration.ServiceAnalyserPlugins }
     * 
     */
    public RuntimeConfiguration.ServiceAnalyserPlugins createRuntimeConfigurationServiceAnalyserPlugins() {
        return new RuntimeConfiguration.ServiceAnalyserPlugins();
    }

    /**
     * Create an instance of {@link RuntimeConfiguration.DynamicContingencyPlugins }
     * 
     */
    public RuntimeConfiguration.DynamicContingencyPlugins createRuntimeConfigurationDynamicContingencyPlugins() {
        return new RuntimeConfiguration.DynamicContingencyPlugins();
    }

    /**
     * Create an instance of {@link RuntimeConfiguration.PhraseAssurancePlugins }
     * 
     */
    public RuntimeConfiguration.PhraseAssurancePlugins createRuntimeConfigurationPhraseAssurancePlugins() {
        return new RuntimeConfiguration.PhraseAssurancePlugins();
    }

    /**
     * Create an instance of {@link RuntimeConfiguration.PhraseGenerators }
     * 
     */
    public RuntimeConfiguration.PhraseGenerators createRuntimeConfigurationPhraseGenerators() {
        return new RuntimeConfiguration.PhraseGenerators();
    }

    /**
     * Create an instance of {@link RuntimeConfiguration.Comms.FromExternalAuth }
     * 
     */
    public RuntimeConfiguration.Comms.FromExternalAuth createRuntimeConfigurationCommsFromExternalAuth() {
        return new RuntimeConfiguration.Comms.FromExternalAuth();
    }

    /**
     * Create an instance of {@link RuntimeConfiguration.Comms.ProtocolHandshaking.Tcp }
     * 
     */
    public RuntimeConfiguration.Comms.ProtocolHandshaking.Tcp createRuntimeConfigurationCommsProtocolHandshakingTcp() {
        return new RuntimeConfiguration.Comms.ProtocolHandshaking.Tcp();
    }

    /**
     * Create an instance of {@link RuntimeConfiguration.ProtocolDefaults.Audio }
     * 
     */
    public RuntimeConfiguration.ProtocolDefaults.Audio createRuntimeConfigurationProtocolDefaultsAudio() {
        return new RuntimeConfiguration.ProtocolDefaults.Audio();
    }

    /**
     * Create an instance of {@link RuntimeConfiguration.ProtocolDefaults.Compression }
     * 
     */
    public RuntimeConfiguration.ProtocolDefaults.Compression createRuntimeConfigurationProtocolDefaultsCompression() {
        return new RuntimeConfiguration.ProtocolDefaults.Compression();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AbstractContext }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://rallavex.com/products/validima/xml/common", name = "abstract-context")
    public JAXBElement<AbstractContext> createAbstractContext(AbstractContext value) {
        return new JAXBElement<AbstractContext>(_AbstractContext_QNAME, AbstractContext.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PhoneContext }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://rallavex.com/products/validima/xml/common", name = "phone-context", substitutionHeadNamespace = "http://rallavex.com/products/validima/xml/common", substitutionHeadName = "abstract-context")
    public JAXBElement<PhoneContext> createPhoneContext(PhoneContext value) {
        return new JAXBElement<PhoneContext>(_PhoneContext_QNAME, PhoneContext.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AppContext }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://rallavex.com/products/validima/xml/common", name = "app-context", substitutionHeadNamespace = "http://rallavex.com/products/validima/xml/common", substitutionHeadName = "abstract-context")
    public JAXBElement<AppContext> createAppContext(AppContext value) {
        return new JAXBElement<AppContext>(_AppContext_QNAME, AppContext.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link NetworkContext }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://rallavex.com/products/validima/xml/common", name = "network-context", substitutionHeadNamespace = "http://rallavex.com/products/validima/xml/common", substitutionHeadName = "abstract-context")
    public JAXBElement<NetworkContext> createNetworkContext(NetworkContext value) {
        return new JAXBElement<NetworkContext>(_NetworkContext_QNAME, NetworkContext.class, null, value);
    }

}
