package com.rallavex.products.userauthentication.configuration.generated.platform;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java element interface generated in the
 * com.rallavex.products.userauthentication.configuration.generated.platform package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the Java representation for XML content. The Java representation of XML
 * content can consist of schema derived interfaces and classes representing the binding of schema type definitions, element declarations and model
 * groups.  Factory methods for each of these are provided in this class.
 */
@XmlRegistry
public class ObjectFactory {

  private final static QName _AbstractContext_QNAME = new QName("http://rallavex.com/products/validima/xml/common", "abstract-context");
  private final static QName _PhoneContext_QNAME = new QName("http://rallavex.com/products/validima/xml/common", "phone-context");
  private final static QName _AppContext_QNAME = new QName("http://rallavex.com/products/validima/xml/common", "app-context");
  private final static QName _NetworkContext_QNAME = new QName("http://rallavex.com/products/validima/xml/common", "network-context");

  /**
   * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.rallavex.products.userauthentication.configuration.generated.platform
   */
  public ObjectFactory() {
  }

  /**
   * Create an instance of {@link LdapDetail }
   */
  public LdapDetail createLdapDetail() {
    return new LdapDetail();
  }

  /**
   * Create an instance of {@link LdapDetail.Query }
   */
  public LdapDetail.Query createLdapDetailQuery() {
    return new LdapDetail.Query();
  }

  /**
   * Create an instance of {@link LdapDetail.Query.MandatoryGroups }
   */
  public LdapDetail.Query.MandatoryGroups createLdapDetailQueryMandatoryGroups() {
    return new LdapDetail.Query.MandatoryGroups();
  }

  /**
   * Create an instance of {@link SslDetails }
   */
  public SslDetails createSslDetails() {
    return new SslDetails();
  }

  /**
   * Create an instance of {@link SslDetails.Certificate }
   */
  public SslDetails.Certificate createSslDetailsCertificate() {
    return new SslDetails.Certificate();
  }

  /**
   * Create an instance of {@link EncryptableText }
   */
  public EncryptableText createEncryptableText() {
    return new EncryptableText();
  }

  /**
   * Create an instance of {@link AmsService }
   */
  public AmsService createAmsService() {
    return new AmsService();
  }

  /**
   * Create an instance of {@link AmsService.AudioAccess }
   */
  public AmsService.AudioAccess createAmsServiceAudioAccess() {
    return new AmsService.AudioAccess();
  }

  /**
   * Create an instance of {@link JaxrsConfiguration }
   */
  public JaxrsConfiguration createJaxrsConfiguration() {
    return new JaxrsConfiguration();
  }

  /**
   * Create an instance of {@link JaxrsConfiguration.Payload }
   */
  public JaxrsConfiguration.Payload createJaxrsConfigurationPayload() {
    return new JaxrsConfiguration.Payload();
  }

  /**
   * Create an instance of {@link JaxrsConfiguration.Payload.Encryption }
   */
  public JaxrsConfiguration.Payload.Encryption createJaxrsConfigurationPayloadEncryption() {
    return new JaxrsConfiguration.Payload.Encryption();
  }

  /**
   * Create an instance of {@link AudioWorkflow }
   */
  public AudioWorkflow createAudioWorkflow() {
    return new AudioWorkflow();
  }

  /**
   * Create an instance of {@link AudioSource }
   */
  public AudioSource createAudioSource() {
    return new AudioSource();
  }

  /**
   * Create an instance of {@link WorkflowConfiguration }
   */
  public WorkflowConfiguration createWorkflowConfiguration() {
    return new WorkflowConfiguration();
  }

  /**
   * Create an instance of {@link SpeakerWorkflowConfiguration }
   */
  public SpeakerWorkflowConfiguration createSpeakerWorkflowConfiguration() {
    return new SpeakerWorkflowConfiguration();
  }

  /**
   * Create an instance of {@link SvpConfiguration }
   */
  public SvpConfiguration createSvpConfiguration() {
    return new SvpConfiguration();
  }

  /**
   * Create an instance of {@link Service }
   */
  public Service createService() {
    return new Service();
  }

  /**
   * Create an instance of {@link AuthenticationConfiguration }
   */
  public AuthenticationConfiguration createAuthenticationConfiguration() {
    return new AuthenticationConfiguration();
  }

  /**
   * Create an instance of {@link InterrogatorConfiguration }
   */
  public InterrogatorConfiguration createInterrogatorConfiguration() {
    return new InterrogatorConfiguration();
  }

  /**
   * Create an instance of {@link Endpoint }
   */
  public Endpoint createEndpoint() {
    return new Endpoint();
  }

  /**
   * Create an instance of {@link Endpoint.Configuration }
   */
  public Endpoint.Configuration createEndpointConfiguration() {
    return new Endpoint.Configuration();
  }

  /**
   * Create an instance of {@link WorkflowsDefinition }
   */
  public WorkflowsDefinition createWorkflowsDefinition() {
    return new WorkflowsDefinition();
  }

  /**
   * Create an instance of {@link ServerConfiguration }
   */
  public ServerConfiguration createServerConfiguration() {
    return new ServerConfiguration();
  }

  /**
   * Create an instance of {@link ServerConfiguration.ActiveEndpoints }
   */
  public ServerConfiguration.ActiveEndpoints createServerConfigurationActiveEndpoints() {
    return new ServerConfiguration.ActiveEndpoints();
  }

  /**
   * Create an instance of {@link UserAuthenticationConfiguration }
   */
  public UserAuthenticationConfiguration createUserAuthenticationConfiguration() {
    return new UserAuthenticationConfiguration();
  }

  /**
   * Create an instance of {@link BiometricModelConfiguration }
   */
  public BiometricModelConfiguration createBiometricModelConfiguration() {
    return new BiometricModelConfiguration();
  }

  /**
   * Create an instance of {@link AudioWorkflowSection }
   */
  public AudioWorkflowSection createAudioWorkflowSection() {
    return new AudioWorkflowSection();
  }

  /**
   * Create an instance of {@link PhraseAudioWorkflowSection }
   */
  public PhraseAudioWorkflowSection createPhraseAudioWorkflowSection() {
    return new PhraseAudioWorkflowSection();
  }

  /**
   * Create an instance of {@link PhoneContext }
   */
  public PhoneContext createPhoneContext() {
    return new PhoneContext();
  }

  /**
   * Create an instance of {@link AppContext }
   */
  public AppContext createAppContext() {
    return new AppContext();
  }

  /**
   * Create an instance of {@link NetworkContext }
   */
  public NetworkContext createNetworkContext() {
    return new NetworkContext();
  }

  /**
   * Create an instance of {@link RabbitmqQueue }
   */
  public RabbitmqQueue createRabbitmqQueue() {
    return new RabbitmqQueue();
  }

  /**
   * Create an instance of {@link AudioFormat }
   */
  public AudioFormat createAudioFormat() {
    return new AudioFormat();
  }

  /**
   * Create an instance of {@link SslStore }
   */
  public SslStore createSslStore() {
    return new SslStore();
  }

  /**
   * Create an instance of {@link KeyValuePair }
   */
  public KeyValuePair createKeyValuePair() {
    return new KeyValuePair();
  }

  /**
   * Create an instance of {@link CryptographicKey }
   */
  public CryptographicKey createCryptographicKey() {
    return new CryptographicKey();
  }

  /**
   * Create an instance of {@link CryptographicKeyPair }
   */
  public CryptographicKeyPair createCryptographicKeyPair() {
    return new CryptographicKeyPair();
  }

  /**
   * Create an instance of {@link RuntimeData }
   */
  public RuntimeData createRuntimeData() {
    return new RuntimeData();
  }

  /**
   * Create an instance of {@link GenericFactory }
   */
  public GenericFactory createGenericFactory() {
    return new GenericFactory();
  }

  /**
   * Create an instance of {@link LdapDetail.Connection }
   */
  public LdapDetail.Connection createLdapDetailConnection() {
    return new LdapDetail.Connection();
  }

  /**
   * Create an instance of {@link LdapDetail.Query.MandatoryGroups.AllowAccess }
   */
  public LdapDetail.Query.MandatoryGroups.AllowAccess createLdapDetailQueryMandatoryGroupsAllowAccess() {
    return new LdapDetail.Query.MandatoryGroups.AllowAccess();
  }

  /**
   * Create an instance of {@link LdapDetail.Query.MandatoryGroups.RequireAuthentication }
   */
  public LdapDetail.Query.MandatoryGroups.RequireAuthentication createLdapDetailQueryMandatoryGroupsRequireAuthentication() {
    return new LdapDetail.Query.MandatoryGroups.RequireAuthentication();
  }

  /**
   * Create an instance of {@link SslDetails.Certificate.X509 }
   */
  public SslDetails.Certificate.X509 createSslDetailsCertificateX509() {
    return new SslDetails.Certificate.X509();
  }

  /**
   * Create an instance of {@link EncryptableText.EncryptedText }
   */
  public EncryptableText.EncryptedText createEncryptableTextEncryptedText() {
    return new EncryptableText.EncryptedText();
  }

  /**
   * Create an instance of {@link AmsService.InformationQueue }
   */
  public AmsService.InformationQueue createAmsServiceInformationQueue() {
    return new AmsService.InformationQueue();
  }

  /**
   * Create an instance of {@link AmsService.AudioQueue }
   */
  public AmsService.AudioQueue createAmsServiceAudioQueue() {
    return new AmsService.AudioQueue();
  }

  /**
   * Create an instance of {@link AmsService.AcknowledgementQueue }
   */
  public AmsService.AcknowledgementQueue createAmsServiceAcknowledgementQueue() {
    return new AmsService.AcknowledgementQueue();
  }

  /**
   * Create an instance of {@link AmsService.RabbitmqAccount }
   */
  public AmsService.RabbitmqAccount createAmsServiceRabbitmqAccount() {
    return new AmsService.RabbitmqAccount();
  }

  /**
   * Create an instance of {@link AmsService.AudioAccess.RequestQueue }
   */
  public AmsService.AudioAccess.RequestQueue createAmsServiceAudioAccessRequestQueue() {
    return new AmsService.AudioAccess.RequestQueue();
  }

  /**
   * Create an instance of {@link AmsService.AudioAccess.ResponseQueue }
   */
  public AmsService.AudioAccess.ResponseQueue createAmsServiceAudioAccessResponseQueue() {
    return new AmsService.AudioAccess.ResponseQueue();
  }

  /**
   * Create an instance of {@link JaxrsConfiguration.Payload.Encryption.SymmetricKey }
   */
  public JaxrsConfiguration.Payload.Encryption.SymmetricKey createJaxrsConfigurationPayloadEncryptionSymmetricKey() {
    return new JaxrsConfiguration.Payload.Encryption.SymmetricKey();
  }

  /**
   * Create an instance of {@link JaxrsConfiguration.Payload.Encryption.InitializationVector }
   */
  public JaxrsConfiguration.Payload.Encryption.InitializationVector createJaxrsConfigurationPayloadEncryptionInitializationVector() {
    return new JaxrsConfiguration.Payload.Encryption.InitializationVector();
  }

  /**
   * Create an instance of {@link AudioWorkflow.Defaults }
   */
  public AudioWorkflow.Defaults createAudioWorkflowDefaults() {
    return new AudioWorkflow.Defaults();
  }

  /**
   * Create an instance of {@link AudioSource.Filename }
   */
  public AudioSource.Filename createAudioSourceFilename() {
    return new AudioSource.Filename();
  }

  /**
   * Create an instance of {@link WorkflowConfiguration.Flags }
   */
  public WorkflowConfiguration.Flags createWorkflowConfigurationFlags() {
    return new WorkflowConfiguration.Flags();
  }

  /**
   * Create an instance of {@link SpeakerWorkflowConfiguration.WorkflowBehaviour }
   */
  public SpeakerWorkflowConfiguration.WorkflowBehaviour createSpeakerWorkflowConfigurationWorkflowBehaviour() {
    return new SpeakerWorkflowConfiguration.WorkflowBehaviour();
  }

  /**
   * Create an instance of {@link SpeakerWorkflowConfiguration.Timeouts }
   */
  public SpeakerWorkflowConfiguration.Timeouts createSpeakerWorkflowConfigurationTimeouts() {
    return new SpeakerWorkflowConfiguration.Timeouts();
  }

  /**
   * Create an instance of {@link SvpConfiguration.Enrolment }
   */
  public SvpConfiguration.Enrolment createSvpConfigurationEnrolment() {
    return new SvpConfiguration.Enrolment();
  }

  /**
   * Create an instance of {@link SvpConfiguration.Verification }
   */
  public SvpConfiguration.Verification createSvpConfigurationVerification() {
    return new SvpConfiguration.Verification();
  }

  /**
   * Create an instance of {@link Service.Configuration }
   */
  public Service.Configuration createServiceConfiguration() {
    return new Service.Configuration();
  }

  /**
   * Create an instance of {@link Service.OnboardingWorkflow }
   */
  public Service.OnboardingWorkflow createServiceOnboardingWorkflow() {
    return new Service.OnboardingWorkflow();
  }

  /**
   * Create an instance of {@link Service.AuthenticationWorkflow }
   */
  public Service.AuthenticationWorkflow createServiceAuthenticationWorkflow() {
    return new Service.AuthenticationWorkflow();
  }

  /**
   * Create an instance of {@link AuthenticationConfiguration.Defaults }
   */
  public AuthenticationConfiguration.Defaults createAuthenticationConfigurationDefaults() {
    return new AuthenticationConfiguration.Defaults();
  }

  /**
   * Create an instance of {@link InterrogatorConfiguration.AudioStreaming }
   */
  public InterrogatorConfiguration.AudioStreaming createInterrogatorConfigurationAudioStreaming() {
    return new InterrogatorConfiguration.AudioStreaming();
  }

  /**
   * Create an instance of {@link InterrogatorConfiguration.Timeouts }
   */
  public InterrogatorConfiguration.Timeouts createInterrogatorConfigurationTimeouts() {
    return new InterrogatorConfiguration.Timeouts();
  }

  /**
   * Create an instance of {@link Endpoint.Connection }
   */
  public Endpoint.Connection createEndpointConnection() {
    return new Endpoint.Connection();
  }

  /**
   * Create an instance of {@link Endpoint.RuntimeData }
   */
  public Endpoint.RuntimeData createEndpointRuntimeData() {
    return new Endpoint.RuntimeData();
  }

  /**
   * Create an instance of {@link Endpoint.Configuration.Jaxrs }
   */
  public Endpoint.Configuration.Jaxrs createEndpointConfigurationJaxrs() {
    return new Endpoint.Configuration.Jaxrs();
  }

  /**
   * Create an instance of {@link WorkflowsDefinition.Defaults }
   */
  public WorkflowsDefinition.Defaults createWorkflowsDefinitionDefaults() {
    return new WorkflowsDefinition.Defaults();
  }

  /**
   * Create an instance of {@link ServerConfiguration.ActiveEndpoints.Endpoint }
   */
  public ServerConfiguration.ActiveEndpoints.Endpoint createServerConfigurationActiveEndpointsEndpoint() {
    return new ServerConfiguration.ActiveEndpoints.Endpoint();
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link AbstractContext }{@code >}}
   */
  @XmlElementDecl(namespace = "http://rallavex.com/products/validima/xml/common", name = "abstract-context")
  public JAXBElement<AbstractContext> createAbstractContext(final AbstractContext value) {
    return new JAXBElement<AbstractContext>(_AbstractContext_QNAME, AbstractContext.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link PhoneContext }{@code >}}
   */
  @XmlElementDecl(namespace = "http://rallavex.com/products/validima/xml/common", name = "phone-context", substitutionHeadNamespace = "http://rallavex.com/products/validima/xml/common", substitutionHeadName = "abstract-context")
  public JAXBElement<PhoneContext> createPhoneContext(final PhoneContext value) {
    return new JAXBElement<PhoneContext>(_PhoneContext_QNAME, PhoneContext.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link AppContext }{@code >}}
   */
  @XmlElementDecl(namespace = "http://rallavex.com/products/validima/xml/common", name = "app-context", substitutionHeadNamespace = "http://rallavex.com/products/validima/xml/common", substitutionHeadName = "abstract-context")
  public JAXBElement<AppContext> createAppContext(final AppContext value) {
    return new JAXBElement<AppContext>(_AppContext_QNAME, AppContext.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link NetworkContext }{@code >}}
   */
  @XmlElementDecl(namespace = "http://rallavex.com/products/validima/xml/common", name = "network-context", substitutionHeadNamespace = "http://rallavex.com/products/validima/xml/common", substitutionHeadName = "abstract-context")
  public JAXBElement<NetworkContext> createNetworkContext(final NetworkContext value) {
    return new JAXBElement<NetworkContext>(_NetworkContext_QNAME, NetworkContext.class, null, value);
  }

}
