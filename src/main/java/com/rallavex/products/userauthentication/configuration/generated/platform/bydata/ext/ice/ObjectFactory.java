package com.rallavex.products.userauthentication.configuration.generated.platform.bydata.ext.ice;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each
 * Java content interface and Java element interface
 * generated in this package.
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
     * Create a new instance of {@link IcePluginConfiguration }
     * 
     * @return New instance of {@link IcePluginConfiguration }
     */
    public IcePluginConfiguration createIcePluginConfiguration() {
        return new IcePluginConfiguration();
    }

    /**
     * Create a new instance of {@link IceScoringRule }
     * 
     * @return New instance of {@link IceScoringRule }
     */
    public IceScoringRule createIceScoringRule() {
        return new IceScoringRule();
    }

    /**
     * Create a new instance of {@link IceScoringRule.Criteria }
     * 
     * @return New instance of {@link IceScoringRule.Criteria }
     */
    public IceScoringRule.Criteria createIceScoringRuleCriteria() {
        return new IceScoringRule.Criteria();
    }

    /**
     * Create a new instance of {@link IcePluginConfiguration.TextDepdendent }
     * 
     * @return New instance of {@link IcePluginConfiguration.TextDepdendent }
     */
    public IcePluginConfiguration.TextDepdendent createIcePluginConfigurationTextDepdendent() {
        return new IcePluginConfiguration.TextDepdendent();
    }

    /**
     * Create a new instance of {@link IcePluginConfiguration.TextIndependent }
     * 
     * @return New instance of {@link IcePluginConfiguration.TextIndependent }
     */
    public IcePluginConfiguration.TextIndependent createIcePluginConfigurationTextIndependent() {
        return new IcePluginConfiguration.TextIndependent();
    }

    /**
     * Create a new instance of {@link VerificationScoreBoundries }
     * 
     * @return New instance of {@link VerificationScoreBoundries }
     */
    public VerificationScoreBoundries createVerificationScoreBoundries() {
        return new VerificationScoreBoundries();
    }

    /**
     * Create a new instance of {@link IceScoringRule.ModelUpdateSettings }
     * 
     * @return New instance of {@link IceScoringRule.ModelUpdateSettings }
     */
    public IceScoringRule.ModelUpdateSettings createIceScoringRuleModelUpdateSettings() {
        return new IceScoringRule.ModelUpdateSettings();
    }

    /**
     * Create a new instance of {@link IceScoringRule.Criteria.GzlConfiguration }
     * 
     * @return New instance of {@link IceScoringRule.Criteria.GzlConfiguration }
     */
    public IceScoringRule.Criteria.GzlConfiguration createIceScoringRuleCriteriaGzlConfiguration() {
        return new IceScoringRule.Criteria.GzlConfiguration();
    }

}
