package com.rallavex.products.userauthentication.configuration.generated.telephony.provider.xms;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the com.rallavex.products.userauthentication.configuration.generated.telephony.provider.xms package. 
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
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.rallavex.products.userauthentication.configuration.generated.telephony.provider.xms
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link XmsConfiguration }
     * 
     */
    public XmsConfiguration createXmsConfiguration() {
        return new XmsConfiguration();
    }

    /**
     * Create an instance of {@link AssuranceMethod }
     * 
     */
    public AssuranceMethod createAssuranceMethod() {
        return new AssuranceMethod();
    }

    /**
     * Create an instance of {@link MonitoredException }
     * 
     */
    public MonitoredException createMonitoredException() {
        return new MonitoredException();
    }

    /**
     * Create an instance of {@link SipTrunk }
     * 
     */
    public SipTrunk createSipTrunk() {
        return new SipTrunk();
    }

    /**
     * Create an instance of {@link SipTrunk.SipTranslation }
     * 
     */
    public SipTrunk.SipTranslation createSipTrunkSipTranslation() {
        return new SipTrunk.SipTranslation();
    }

    /**
     * Create an instance of {@link SipTrunk.SipTranslation.RegularExpressions }
     * 
     */
    public SipTrunk.SipTranslation.RegularExpressions createSipTrunkSipTranslationRegularExpressions() {
        return new SipTrunk.SipTranslation.RegularExpressions();
    }

    /**
     * Create an instance of {@link XmsConfiguration.Xms }
     * 
     */
    public XmsConfiguration.Xms createXmsConfigurationXms() {
        return new XmsConfiguration.Xms();
    }

    /**
     * Create an instance of {@link XmsConfiguration.Xms.Recording }
     * 
     */
    public XmsConfiguration.Xms.Recording createXmsConfigurationXmsRecording() {
        return new XmsConfiguration.Xms.Recording();
    }

    /**
     * Create an instance of {@link XmsConfiguration.Xms.Recording.Files }
     * 
     */
    public XmsConfiguration.Xms.Recording.Files createXmsConfigurationXmsRecordingFiles() {
        return new XmsConfiguration.Xms.Recording.Files();
    }

    /**
     * Create an instance of {@link XmsConfiguration.SipTrunking }
     * 
     */
    public XmsConfiguration.SipTrunking createXmsConfigurationSipTrunking() {
        return new XmsConfiguration.SipTrunking();
    }

    /**
     * Create an instance of {@link XmsConfiguration.Monitoring }
     * 
     */
    public XmsConfiguration.Monitoring createXmsConfigurationMonitoring() {
        return new XmsConfiguration.Monitoring();
    }

    /**
     * Create an instance of {@link SipTrunkRouting }
     * 
     */
    public SipTrunkRouting createSipTrunkRouting() {
        return new SipTrunkRouting();
    }

    /**
     * Create an instance of {@link AssuranceMethod.SipAccount }
     * 
     */
    public AssuranceMethod.SipAccount createAssuranceMethodSipAccount() {
        return new AssuranceMethod.SipAccount();
    }

    /**
     * Create an instance of {@link MonitoredException.Threshold }
     * 
     */
    public MonitoredException.Threshold createMonitoredExceptionThreshold() {
        return new MonitoredException.Threshold();
    }

    /**
     * Create an instance of {@link SipTrunk.Timeouts }
     * 
     */
    public SipTrunk.Timeouts createSipTrunkTimeouts() {
        return new SipTrunk.Timeouts();
    }

    /**
     * Create an instance of {@link SipTrunk.ServiceAssurance }
     * 
     */
    public SipTrunk.ServiceAssurance createSipTrunkServiceAssurance() {
        return new SipTrunk.ServiceAssurance();
    }

    /**
     * Create an instance of {@link SipTrunk.SipTranslation.RegularExpressions.Expression }
     * 
     */
    public SipTrunk.SipTranslation.RegularExpressions.Expression createSipTrunkSipTranslationRegularExpressionsExpression() {
        return new SipTrunk.SipTranslation.RegularExpressions.Expression();
    }

    /**
     * Create an instance of {@link XmsConfiguration.Xms.TerminateDigits }
     * 
     */
    public XmsConfiguration.Xms.TerminateDigits createXmsConfigurationXmsTerminateDigits() {
        return new XmsConfiguration.Xms.TerminateDigits();
    }

    /**
     * Create an instance of {@link XmsConfiguration.Xms.Recording.Streaming }
     * 
     */
    public XmsConfiguration.Xms.Recording.Streaming createXmsConfigurationXmsRecordingStreaming() {
        return new XmsConfiguration.Xms.Recording.Streaming();
    }

    /**
     * Create an instance of {@link XmsConfiguration.Xms.Recording.Files.Location }
     * 
     */
    public XmsConfiguration.Xms.Recording.Files.Location createXmsConfigurationXmsRecordingFilesLocation() {
        return new XmsConfiguration.Xms.Recording.Files.Location();
    }

    /**
     * Create an instance of {@link XmsConfiguration.SipTrunking.ActiveTrunks }
     * 
     */
    public XmsConfiguration.SipTrunking.ActiveTrunks createXmsConfigurationSipTrunkingActiveTrunks() {
        return new XmsConfiguration.SipTrunking.ActiveTrunks();
    }

    /**
     * Create an instance of {@link XmsConfiguration.SipTrunking.TrunkRouting }
     * 
     */
    public XmsConfiguration.SipTrunking.TrunkRouting createXmsConfigurationSipTrunkingTrunkRouting() {
        return new XmsConfiguration.SipTrunking.TrunkRouting();
    }

}
