package com.rallavex.products.userauthentication.configuration.generated.voicebiometric.ext;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each
 * Java content interface and Java element interface
 * generated in the com.rallavex.products.userauthentication.configuration.generated.voicebiometric.ext package.
 * <p>
 * An ObjectFactory allows you to programatically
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
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.rallavex.products.userauthentication.configuration.generated.voicebiometric.ext
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link ScoreBoundary }
     */
    public ScoreBoundary createScoreBoundary() {
        return new ScoreBoundary();
    }

    /**
     * Create an instance of {@link PluginClass }
     */
    public PluginClass createPluginClass() {
        return new PluginClass();
    }

    /**
     * Create an instance of {@link PluginClass.PluginFactory }
     */
    public PluginClass.PluginFactory createPluginClassPluginFactory() {
        return new PluginClass.PluginFactory();
    }

    /**
     * Create an instance of {@link PluginClass.PluginFactory.Configuration }
     */
    public PluginClass.PluginFactory.Configuration createPluginClassPluginFactoryConfiguration() {
        return new PluginClass.PluginFactory.Configuration();
    }

    /**
     * Create an instance of {@link ValidsvpExtendedBehaviourConfiguration }
     */
    public ValidsvpExtendedBehaviourConfiguration createValidsvpExtendedBehaviourConfiguration() {
        return new ValidsvpExtendedBehaviourConfiguration();
    }

    /**
     * Create an instance of {@link DynamicThresholdConfiguration }
     */
    public DynamicThresholdConfiguration createDynamicThresholdConfiguration() {
        return new DynamicThresholdConfiguration();
    }

    /**
     * Create an instance of {@link ScoreBoundaries }
     */
    public ScoreBoundaries createScoreBoundaries() {
        return new ScoreBoundaries();
    }

    /**
     * Create an instance of {@link ClassParameter }
     */
    public ClassParameter createClassParameter() {
        return new ClassParameter();
    }

    /**
     * Create an instance of {@link ScoreBoundary.Simple }
     */
    public ScoreBoundary.Simple createScoreBoundarySimple() {
        return new ScoreBoundary.Simple();
    }

    /**
     * Create an instance of {@link ScoreBoundary.GreyZone }
     */
    public ScoreBoundary.GreyZone createScoreBoundaryGreyZone() {
        return new ScoreBoundary.GreyZone();
    }

    /**
     * Create an instance of {@link PluginClass.PluginFactory.Configuration.Parameters }
     */
    public PluginClass.PluginFactory.Configuration.Parameters createPluginClassPluginFactoryConfigurationParameters() {
        return new PluginClass.PluginFactory.Configuration.Parameters();
    }

    /**
     * Create an instance of {@link PluginClass.PluginFactory.Configuration.Xml }
     */
    public PluginClass.PluginFactory.Configuration.Xml createPluginClassPluginFactoryConfigurationXml() {
        return new PluginClass.PluginFactory.Configuration.Xml();
    }

}
