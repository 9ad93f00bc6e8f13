/*
 * Serves as the JAXB registry for this package: each no-argument create method returns a new,
 * empty instance of one bound type or nested type, and four one-argument methods wrap context
 * objects in JAXBElement instances under fixed element names. The element names come from shared
 * static QName constants. The phone, app and network context declarations name abstract-context as
 * their substitution head, so any of the three can stand where an abstract-context element is
 * expected. The class holds no instance state; its only fields are those static QName constants.
 */
package com.rallavex.products.userauthentication.configuration.generated.testing.sip;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory
{

    private final static QName _AbstractContext_QNAME = new QName(
            "http://rallavex.com/products/validima/xml/common", "abstract-context");
    private final static QName _PhoneContext_QNAME = new QName(
            "http://rallavex.com/products/validima/xml/common", "phone-context");
    private final static QName _AppContext_QNAME = new QName(
            "http://rallavex.com/products/validima/xml/common", "app-context");
    private final static QName _NetworkContext_QNAME = new QName(
            "http://rallavex.com/products/validima/xml/common", "network-context");


    /**
     * JAXB instantiates the registry through this public no-argument constructor, so it must
     * remain accessible.
     */
    public ObjectFactory()
    {
    }


    /**
     * Each plain create method hands back a fresh object with every property unset; nothing is
     * cached, so two calls never return the same instance.
     */
    public SipTesting createSipTesting()
    {
        return new SipTesting();
    }

    public LdapDetail createLdapDetail()
    {
        return new LdapDetail();
    }

    /**
     * Nested types get their own methods, named by joining the nesting path, e.g.
     * LdapDetail.Query.MandatoryGroups becomes createLdapDetailQueryMandatoryGroups.
     */
    public LdapDetail.Query createLdapDetailQuery()
    {
        return new LdapDetail.Query();
    }

    public LdapDetail.Query.MandatoryGroups createLdapDetailQueryMandatoryGroups()
    {
        return new LdapDetail.Query.MandatoryGroups();
    }

    public SslDetails createSslDetails()
    {
        return new SslDetails();
    }

    public SslDetails.Certificate createSslDetailsCertificate()
    {
        return new SslDetails.Certificate();
    }

    public EncryptableText createEncryptableText()
    {
        return new EncryptableText();
    }

    public AmsService createAmsService()
    {
        return new AmsService();
    }

    public AmsService.AudioAccess createAmsServiceAudioAccess()
    {
        return new AmsService.AudioAccess();
    }


    public TestExecution createTestExecution()
    {
        return new TestExecution();
    }

    public OnAction createOnAction()
    {
        return new OnAction();
    }

    public OnAction.Behavior createOnActionBehavior()
    {
        return new OnAction.Behavior();
    }

    /**
     * Runtime here is this package's own bound type, not java.lang.Runtime, because a type in the
     * same package shadows the implicitly imported java.lang name.
     */
    public Runtime createRuntime()
    {
        return new Runtime();
    }

    public Runtime.TelephonyServer createRuntimeTelephonyServer()
    {
        return new Runtime.TelephonyServer();
    }

    public Runtime.SipClients createRuntimeSipClients()
    {
        return new Runtime.SipClients();
    }

    public Runtime.SipClients.Behaviour createRuntimeSipClientsBehaviour()
    {
        return new Runtime.SipClients.Behaviour();
    }

    public SipTesting.Behaviours createSipTestingBehaviours()
    {
        return new SipTesting.Behaviours();
    }

    public SipClient createSipClient()
    {
        return new SipClient();
    }

    public SipTrunk createSipTrunk()
    {
        return new SipTrunk();
    }

    public SipClientBehaviour createSipClientBehaviour()
    {
        return new SipClientBehaviour();
    }

    public OnActionBehaviour createOnActionBehaviour()
    {
        return new OnActionBehaviour();
    }

    /**
     * This no-argument overload returns a bare PhoneContext; the one-argument createPhoneContext
     * further down wraps an existing one as an element. The same pairing holds for app and network
     * contexts.
     */
    public PhoneContext createPhoneContext()
    {
        return new PhoneContext();
    }

    public AppContext createAppContext()
    {
        return new AppContext();
    }

    public NetworkContext createNetworkContext()
    {
        return new NetworkContext();
    }

    public RabbitmqQueue createRabbitmqQueue()
    {
        return new RabbitmqQueue();
    }

    public AudioFormat createAudioFormat()
    {
        return new AudioFormat();
    }

    public SslStore createSslStore()
    {
        return new SslStore();
    }

    public KeyValuePair createKeyValuePair()
    {
        return new KeyValuePair();
    }

    public CryptographicKey createCryptographicKey()
    {
        return new CryptographicKey();
    }

    public CryptographicKeyPair createCryptographicKeyPair()
    {
        return new CryptographicKeyPair();
    }

    public RuntimeData createRuntimeData()
    {
        return new RuntimeData();
    }

    public GenericFactory createGenericFactory()
    {
        return new GenericFactory();
    }

    public LdapDetail.Connection createLdapDetailConnection()
    {
        return new LdapDetail.Connection();
    }

    public LdapDetail.Query.MandatoryGroups.AllowAccess createLdapDetailQueryMandatoryGroupsAllowAccess()
    {
        return new LdapDetail.Query.MandatoryGroups.AllowAccess();
    }

    public LdapDetail.Query.MandatoryGroups.RequireAuthentication createLdapDetailQueryMandatoryGroupsRequireAuthentication()
    {
        return new LdapDetail.Query.MandatoryGroups.RequireAuthentication();
    }

    public SslDetails.Certificate.X509 createSslDetailsCertificateX509()
    {
        return new SslDetails.Certificate.X509();
    }

    public EncryptableText.EncryptedText createEncryptableTextEncryptedText()
    {
        return new EncryptableText.EncryptedText();
    }

    /**
     * AmsService has four nested queue or account types plus AudioAccess, whose own RequestQueue
     * and ResponseQueue sit one level deeper.
     */
    public AmsService.InformationQueue createAmsServiceInformationQueue()
    {
        return new AmsService.InformationQueue();
    }

    public AmsService.AudioQueue createAmsServiceAudioQueue()
    {
        return new AmsService.AudioQueue();
    }

    public AmsService.AcknowledgementQueue createAmsServiceAcknowledgementQueue()
    {
        return new AmsService.AcknowledgementQueue();
    }

    public AmsService.RabbitmqAccount createAmsServiceRabbitmqAccount()
    {
        return new AmsService.RabbitmqAccount();
    }

    public AmsService.AudioAccess.RequestQueue createAmsServiceAudioAccessRequestQueue()
    {
        return new AmsService.AudioAccess.RequestQueue();
    }

    public AmsService.AudioAccess.ResponseQueue createAmsServiceAudioAccessResponseQueue()
    {
        return new AmsService.AudioAccess.ResponseQueue();
    }


    public TestExecution.Tests createTestExecutionTests()
    {
        return new TestExecution.Tests();
    }

    public TestExecution.BycallService createTestExecutionBycallService()
    {
        return new TestExecution.BycallService();
    }

    public OnAction.Criteria createOnActionCriteria()
    {
        return new OnAction.Criteria();
    }

    public OnAction.Behavior.ScheduledBehaviour createOnActionBehaviorScheduledBehaviour()
    {
        return new OnAction.Behavior.ScheduledBehaviour();
    }

    public Runtime.ServletEndpoint createRuntimeServletEndpoint()
    {
        return new Runtime.ServletEndpoint();
    }

    public Runtime.TelephonyServer.RabbitmqAccount createRuntimeTelephonyServerRabbitmqAccount()
    {
        return new Runtime.TelephonyServer.RabbitmqAccount();
    }

    public Runtime.SipClients.Configuration createRuntimeSipClientsConfiguration()
    {
        return new Runtime.SipClients.Configuration();
    }

    public Runtime.SipClients.Behaviour.ActiveBehaviour createRuntimeSipClientsBehaviourActiveBehaviour()
    {
        return new Runtime.SipClients.Behaviour.ActiveBehaviour();
    }

    /**
     * Declares the abstract-context element itself, the head of the substitution group used below.
     * The null scope argument makes the element global rather than local to one enclosing class.
     */
    @XmlElementDecl(
        namespace = "http://rallavex.com/products/validima/xml/common",
        name = "abstract-context")
    public JAXBElement<AbstractContext> createAbstractContext(final AbstractContext value)
    {
        return new JAXBElement<AbstractContext>(_AbstractContext_QNAME,
                AbstractContext.class, null, value);
    }


    /**
     * Because phone-context names abstract-context as its substitution head, a slot typed as an
     * abstract-context element can hold this wrapper, and the element name phone-context tells a
     * reader which subtype follows.
     */
    @XmlElementDecl(
        namespace = "http://rallavex.com/products/validima/xml/common",
        name = "phone-context",
        substitutionHeadNamespace = "http://rallavex.com/products/validima/xml/common",
        substitutionHeadName = "abstract-context")
    public JAXBElement<PhoneContext> createPhoneContext(final PhoneContext value)
    {
        return new JAXBElement<PhoneContext>(_PhoneContext_QNAME, PhoneContext.class, null,
                value);
    }


    @XmlElementDecl(
        namespace = "http://rallavex.com/products/validima/xml/common",
        name = "app-context",
        substitutionHeadNamespace = "http://rallavex.com/products/validima/xml/common",
        substitutionHeadName = "abstract-context")
    public JAXBElement<AppContext> createAppContext(final AppContext value)
    {
        return new JAXBElement<AppContext>(_AppContext_QNAME, AppContext.class, null, value);
    }


    /**
     * Network contexts join the same substitution group; on unmarshalling, a network-context
     * element in an abstract-context slot yields a NetworkContext value.
     */
    @XmlElementDecl(
        namespace = "http://rallavex.com/products/validima/xml/common",
        name = "network-context",
        substitutionHeadNamespace = "http://rallavex.com/products/validima/xml/common",
        substitutionHeadName = "abstract-context")
    public JAXBElement<NetworkContext> createNetworkContext(final NetworkContext value)
    {
        // The declared type NetworkContext.class matches the generic parameter, so
        // getDeclaredType() on the result reports the subtype rather than AbstractContext.
        return new JAXBElement<NetworkContext>(_NetworkContext_QNAME, NetworkContext.class,
                null, value);
    }
}
