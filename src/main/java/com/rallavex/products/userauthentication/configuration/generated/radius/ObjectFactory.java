package com.rallavex.products.userauthentication.configuration.generated.radius;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the com.rallavex.products.userauthentication.
 * configuration.generated.radius package.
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

    private final static QName _AbstractContext_QNAME = new QName("http://rallavex.com/products/validima/xml/common", "abstract-context");
    private final static QName _PhoneContext_QNAME = new QName("http://rallavex.com/products/validima/xml/common", "phone-context");
    private final static QName _AppContext_QNAME = new QName("http://rallavex.com/products/validima/xml/common", "app-context");
    private final static QName _NetworkContext_QNAME = new QName("http://rallavex.com/products/validima/xml/common", "network-context");

    /**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for package:
	 * com.rallavex.products.userauthentication.configuration.generated.radius
	 *
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link RadiusConfiguration}
     * 
     */
    public RadiusConfiguration createRadiusConfiguration() {
        return new RadiusConfiguration();
    }

    /**
     * Create an instance of {@link LdapDetail}
     * 
     */
    public LdapDetail createLdapDetail() {
        return new LdapDetail();
    }

    /**
     * Create an instance of {@link LdapDetail.Query}
     * 
     */
    public LdapDetail.Query createLdapDetailQuery() {
        return new LdapDetail.Query();
    }

    /**
     * Create an instance of {@link LdapDetail.Query.MandatoryGroups}
     * 
     */
    public LdapDetail.Query.MandatoryGroups createLdapDetailQueryMandatoryGroups() {
        return new LdapDetail.Query.MandatoryGroups();
    }

    /**
     * Create an instance of {@link SslDetails}
     * 
     */
    public SslDetails createSslDetails() {
        return new SslDetails();
    }

    /**
     * Create an instance of {@link SslDetails.Certificate}
     * 
     */
    public SslDetails.Certificate createSslDetailsCertificate() {
        return new SslDetails.Certificate();
    }

    /**
     * Create an instance of {@link EncryptableText}
     * 
     */
    public EncryptableText createEncryptableText() {
        return new EncryptableText();
    }

    /**
     * Create an instance of {@link AmsService}
     * 
     */
    public AmsService createAmsService() {
        return new AmsService();
    }

    /**
     * Create an instance of {@link AmsService.AudioAccess}
     * 
     */
    public AmsService.AudioAccess createAmsServiceAudioAccess() {
        return new AmsService.AudioAccess();
    }

    /**
     * Create an instance of {@link AuthenticationService}
     * 
     */
    public AuthenticationService createAuthenticationService() {
        return new AuthenticationService();
    }

    /**
     * Create an instance of {@link ResponseAttribute}
     * 
     */
    public ResponseAttribute createResponseAttribute() {
        return new ResponseAttribute();
    }

    /**
     * Create an instance of {@link RadiusConfiguration.Runtime}
     * 
     */
    public RadiusConfiguration.Runtime createRadiusConfigurationRuntime() {
        return new RadiusConfiguration.Runtime();
    }

    /**
     * Create an instance of {@link Client}
     * 
     */
    public Client createClient() {
        return new Client();
    }

    /**
     * Create an instance of {@link Client.Service}
     * 
     */
    public Client.Service createClientService() {
        return new Client.Service();
    }

    /**
     * Create an instance of {@link AuthenticationData}
     * 
     */
    public AuthenticationData createAuthenticationData() {
        return new AuthenticationData();
    }

    /**
     * Create an instance of {@link ClientIpSettings}
     * 
     */
    public ClientIpSettings createClientIpSettings() {
        return new ClientIpSettings();
    }

    /**
     * Create an instance of {@link EnabledClientIp}
     * 
     */
    public EnabledClientIp createEnabledClientIp() {
        return new EnabledClientIp();
    }

    /**
     * Create an instance of {@link IpAddressRange}
     * 
     */
    public IpAddressRange createIpAddressRange() {
        return new IpAddressRange();
    }

    /**
     * Create an instance of {@link AttributeValue}
     * 
     */
    public AttributeValue createAttributeValue() {
        return new AttributeValue();
    }

    /**
     * Create an instance of {@link ResponseData}
     * 
     */
    public ResponseData createResponseData() {
        return new ResponseData();
    }

    /**
     * Create an instance of {@link ServiceBehaviour}
     * 
     */
    public ServiceBehaviour createServiceBehaviour() {
        return new ServiceBehaviour();
    }

    /**
     * Create an instance of {@link AuthenticationServiceUnavailableBehaviour}
     * 
     */
    public AuthenticationServiceUnavailableBehaviour createAuthenticationServiceUnavailableBehaviour() {
        return new AuthenticationServiceUnavailableBehaviour();
    }

    /**
     * Create an instance of {@link DuplicateAuthenticationRequestBehaviour}
     * 
     */
    public DuplicateAuthenticationRequestBehaviour createDuplicateAuthenticationRequestBehaviour() {
        return new DuplicateAuthenticationRequestBehaviour();
    }

    /**
     * Create an instance of {@link MatchClientBy}
     * 
     */
    public MatchClientBy createMatchClientBy() {
        return new MatchClientBy();
    }

    /**
     * Create an instance of {@link PhoneContext}
     * 
     */
    public PhoneContext createPhoneContext() {
        return new PhoneContext();
    }

    /**
     * Create an instance of {@link AppContext}
     * 
     */
    public AppContext createAppContext() {
        return new AppContext();
    }

    /**
     * Create an instance of {@link NetworkContext}
     * 
     */
    public NetworkContext createNetworkContext() {
        return new NetworkContext();
    }

    /**
     * Create an instance of {@link RabbitmqQueue}
     * 
     */
    public RabbitmqQueue createRabbitmqQueue() {
        return new RabbitmqQueue();
    }

    /**
     * Create an instance of {@link AudioFormat}
     * 
     */
    public AudioFormat createAudioFormat() {
        return new AudioFormat();
    }

    /**
     * Create an instance of {@link SslStore}
     * 
     */
    public SslStore createSslStore() {
        return new SslStore();
    }

    /**
     * Create an instance of {@link KeyValuePair}
     * 
     */
    public KeyValuePair createKeyValuePair() {
        return new KeyValuePair();
    }

    /**
     * Create an instance of {@link CryptographicKey}
     * 
     */
    public CryptographicKey createCryptographicKey() {
        return new CryptographicKey();
    }

    /**
     * Create an instance of {@link CryptographicKeyPair}
     * 
     */
    public CryptographicKeyPair createCryptographicKeyPair() {
        return new CryptographicKeyPair();
    }

    /**
     * Create an instance of {@link RuntimeData}
     * 
     */
    public RuntimeData createRuntimeData() {
        return new RuntimeData();
    }

    /**
     * Create an instance of {@link GenericFactory}
     * 
     */
    public GenericFactory createGenericFactory() {
        return new GenericFactory();
    }

    /**
     * Create an instance of {@link LdapDetail.Connection}
     * 
     */
    public LdapDetail.Connection createLdapDetailConnection() {
        return new LdapDetail.Connection();
    }

    /**
     * Create an instance of {@link LdapDetail.Query.MandatoryGroups.AllowAccess}
     * 
     */
    public LdapDetail.Query.MandatoryGroups.AllowAccess createLdapDetailQueryMandatoryGroupsAllowAccess() {
        return new LdapDetail.Query.MandatoryGroups.AllowAccess();
    }

    /**
     * Create an instance of
     * {@link LdapDetail.Query.MandatoryGroups.RequireAuthentication}
     * 
     */
    public LdapDetail.Query.MandatoryGroups.RequireAuthentication createLdapDetailQueryMandatoryGroupsRequireAuthentication() {
        return new LdapDetail.Query.MandatoryGroups.RequireAuthentication();
    }

    /**
     * Create an instance of {@link SslDetails.Certificate.X509}
     * 
     */
    public SslDetails.Certificate.X509 createSslDetailsCertificateX509() {
        return new SslDetails.Certificate.X509();
    }

    /**
     * Create an instance of {@link EncryptableText.EncryptedText}
     * 
     */
    public EncryptableText.EncryptedText createEncryptableTextEncryptedText() {
        return new EncryptableText.EncryptedText();
    }

    /**
     * Create an instance of {@link AmsService.InformationQueue}
     * 
     */
    public AmsService.InformationQueue createAmsServiceInformationQueue() {
        return new AmsService.InformationQueue();
    }

    /**
     * Create an instance of {@link AmsService.AudioQueue}
     * 
     */
    public AmsService.AudioQueue createAmsServiceAudioQueue() {
        return new AmsService.AudioQueue();
    }

    /**
     * Create an instance of {@link AmsService.AcknowledgementQueue}
     * 
     */
    public AmsService.AcknowledgementQueue createAmsServiceAcknowledgementQueue() {
        return new AmsService.AcknowledgementQueue();
    }

    /**
     * Create an instance of {@link AmsService.RabbitmqAccount}
     * 
     */
    public AmsService.RabbitmqAccount createAmsServiceRabbitmqAccount() {
        return new AmsService.RabbitmqAccount();
    }

    /**
     * Create an instance of {@link AmsService.AudioAccess.RequestQueue}
     * 
     */
    public AmsService.AudioAccess.RequestQueue createAmsServiceAudioAccessRequestQueue() {
        return new AmsService.AudioAccess.RequestQueue();
    }

    /**
     * Create an instance of {@link AmsService.AudioAccess.ResponseQueue}
     * 
     */
    public AmsService.AudioAccess.ResponseQueue createAmsServiceAudioAccessResponseQueue() {
        return new AmsService.AudioAccess.ResponseQueue();
    }

    /**
     * Create an instance of {@link AuthenticationService.Authentication}
     * 
     */
    public AuthenticationService.Authentication createAuthenticationServiceAuthentication() {
        return new AuthenticationService.Authentication();
    }

    /**
     * Create an instance of {@link AuthenticationService.Endpoint}
     * 
     */
    public AuthenticationService.Endpoint createAuthenticationServiceEndpoint() {
        return new AuthenticationService.Endpoint();
    }

    /**
     * Create an instance of {@link ResponseAttribute.AttributeValue}
     * 
     */
    public ResponseAttribute.AttributeValue createResponseAttributeAttributeValue() {
        return new ResponseAttribute.AttributeValue();
    }

    /**
     * Create an instance of {@link RadiusConfiguration.Runtime.Ports}
     * 
     */
    public RadiusConfiguration.Runtime.Ports createRadiusConfigurationRuntimePorts() {
        return new RadiusConfiguration.Runtime.Ports();
    }

    /**
     * Create an instance of {@link Client.ClientAuthentication}
     * 
     */
    public Client.ClientAuthentication createClientClientAuthentication() {
        return new Client.ClientAuthentication();
    }

    /**
     * Create an instance of {@link Client.Service.User}
     * 
     */
    public Client.Service.User createClientServiceUser() {
        return new Client.Service.User();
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
