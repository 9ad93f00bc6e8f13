package com.rallavex.products.userauthentication.configuration.generated.reporting;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java element interface generated in the com.rallavex.products.userauthentication.configuration.generated.reporting package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the Java representation for XML content. The Java representation of XML content can consist of schema derived interfaces and classes representing the binding of schema type definitions, element declarations and model groups. Factory methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

  private final static QName _AbstractContext_QNAME = new QName("http://rallavex.com/products/validima/xml/common", "abstract-context");
  private final static QName _PhoneContext_QNAME = new QName("http://rallavex.com/products/validima/xml/common", "phone-context");
  private final static QName _AppContext_QNAME = new QName("http://rallavex.com/products/validima/xml/common", "app-context");
  private final static QName _NetworkContext_QNAME = new QName("http://rallavex.com/products/validima/xml/common", "network-context");

  /**
   * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.rallavex.products.userauthentication.configuration.generated.reporting
   * 
   */
  public ObjectFactory() {
  }

  /**
   * Create an instance of {@link Reporting }
   * 
   */
  public Reporting createReporting() {
    return new Reporting();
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
   * Create an instance of {@link Report }
   * 
   */
  public Report createReport() {
    return new Report();
  }

  /**
   * Create an instance of {@link Report.Data }
   * 
   */
  public Report.Data createReportData() {
    return new Report.Data();
  }

  /**
   * Create an instance of {@link ReportingDataset }
   * 
   */
  public ReportingDataset createReportingDataset() {
    return new ReportingDataset();
  }

  /**
   * Create an instance of {@link ReportingDataset.Generation }
   * 
   */
  public ReportingDataset.Generation createReportingDatasetGeneration() {
    return new ReportingDataset.Generation();
  }

  /**
   * Create an instance of {@link ReportingDataset.Generation.ByQuery }
   * 
   */
  public ReportingDataset.Generation.ByQuery createReportingDatasetGenerationByQuery() {
    return new ReportingDataset.Generation.ByQuery();
  }

  /**
   * Create an instance of {@link Reporting.Reports }
   * 
   */
  public Reporting.Reports createReportingReports() {
    return new Reporting.Reports();
  }

  /**
   * Create an instance of {@link QueryColumnMap }
   * 
   */
  public QueryColumnMap createQueryColumnMap() {
    return new QueryColumnMap();
  }

  /**
   * Create an instance of {@link DatasetFileStructure }
   * 
   */
  public DatasetFileStructure createDatasetFileStructure() {
    return new DatasetFileStructure();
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
   * Create an instance of {@link Report.MandatoryCriteria }
   * 
   */
  public Report.MandatoryCriteria createReportMandatoryCriteria() {
    return new Report.MandatoryCriteria();
  }

  /**
   * Create an instance of {@link Report.Data.DatasetIdentifier }
   * 
   */
  public Report.Data.DatasetIdentifier createReportDataDatasetIdentifier() {
    return new Report.Data.DatasetIdentifier();
  }

  /**
   * Create an instance of {@link ReportingDataset.Generation.ByQuery.DataMap }
   * 
   */
  public ReportingDataset.Generation.ByQuery.DataMap createReportingDatasetGenerationByQueryDataMap() {
    return new ReportingDataset.Generation.ByQuery.DataMap();
  }

  /**
   * Create an instance of {@link ReportingDataset.Generation.ByQuery.BinDefinition }
   * 
   */
  public ReportingDataset.Generation.ByQuery.BinDefinition createReportingDatasetGenerationByQueryBinDefinition() {
    return new ReportingDataset.Generation.ByQuery.BinDefinition();
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link AbstractContext }{@code >}
   * 
   */
  @XmlElementDecl(namespace = "http://rallavex.com/products/validima/xml/common", name = "abstract-context")
  public JAXBElement<AbstractContext> createAbstractContext(final AbstractContext value) {
    return new JAXBElement<AbstractContext>(_AbstractContext_QNAME, AbstractContext.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link PhoneContext }{@code >}
   * 
   */
  @XmlElementDecl(namespace = "http://rallavex.com/products/validima/xml/common", name = "phone-context", substitutionHeadNamespace = "http://rallavex.com/products/validima/xml/common", substitutionHeadName = "abstract-context")
  public JAXBElement<PhoneContext> createPhoneContext(final PhoneContext value) {
    return new JAXBElement<PhoneContext>(_PhoneContext_QNAME, PhoneContext.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link AppContext }{@code >}
   * 
   */
  @XmlElementDecl(namespace = "http://rallavex.com/products/validima/xml/common", name = "app-context", substitutionHeadNamespace = "http://rallavex.com/products/validima/xml/common", substitutionHeadName = "abstract-context")
  public JAXBElement<AppContext> createAppContext(final AppContext value) {
    return new JAXBElement<AppContext>(_AppContext_QNAME, AppContext.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link NetworkContext }{@code >}
   * 
   */
  @XmlElementDecl(namespace = "http://rallavex.com/products/validima/xml/common", name = "network-context", substitutionHeadNamespace = "http://rallavex.com/products/validima/xml/common", substitutionHeadName = "abstract-context")
  public JAXBElement<NetworkContext> createNetworkContext(final NetworkContext value) {
    return new JAXBElement<NetworkContext>(_NetworkContext_QNAME, NetworkContext.class, null, value);
  }

}
