package com.rallavex.products.userauthentication.configuration.generated.platform;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for service complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "service", namespace = "http://rallavex.com/products/userauthentication/common/configuration", propOrder = {
    "configuration",
    "onboardingWorkflow",
    "authenticationWorkflow"
})
public class Service {

    @XmlElement(required = true)
    protected Service.Configuration configuration;
    @XmlElement(name = "onboarding-workflow")
    protected Service.OnboardingWorkflow onboardingWorkflow;
    @XmlElement(name = "authentication-workflow")
    protected Service.AuthenticationWorkflow authenticationWorkflow;
    @XmlAttribute(name = "service-identifier", required = true)
    protected String serviceIdentifier;

    /**
     * Gets the value of the configuration property.
     * 
     * @return
     *     possible object is
     *     {@link Service.Configuration }
     *     
     */
    public Service.Configuration getConfiguration() {
        return configuration;
    }

    /**
     * Sets the value of the configuration property.
     * 
     * @param value
     *     allowed object is
     *     {@link Service.Configuration }
     *     
     */
    public void setConfiguration(Service.Configuration value) {
        this.configuration = value;
    }

    /**
     * Gets the value of the onboardingWorkflow property.
     * 
     * @return
     *     possible object is
     *     {@link Service.OnboardingWorkflow }
     *     
     */
    public Service.OnboardingWorkflow getOnboardingWorkflow() {
        return onboardingWorkflow;
    }

    /**
     * Sets the value of the onboardingWorkflow property.
     * 
     * @param value
     *     allowed object is
     *     {@link Service.OnboardingWorkflow }
     *     
     */
    public void setOnboardingWorkflow(Service.OnboardingWorkflow value) {
        this.onboardingWorkflow = value;
    }

    /**
     * Gets the value of the authenticationWorkflow property.
     * 
     * @return
     *     possible object is
     *     {@link Service.AuthenticationWorkflow }
     *     
     */
    public Service.AuthenticationWorkflow getAuthenticationWorkflow() {
        return authenticationWorkflow;
    }

    /**
     * Sets the value of the authenticationWorkflow property.
     * 
     * @param value
     *     allowed object is
     *     {@link Service.AuthenticationWorkflow }
     *     
     */
    public void setAuthenticationWorkflow(Service.AuthenticationWorkflow value) {
        this.authenticationWorkflow = value;
    }

    /**
     * Gets the value of the serviceIdentifier property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getServiceIdentifier() {
        return serviceIdentifier;
    }

    /**
     * Sets the value of the serviceIdentifier property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setServiceIdentifier(String value) {
        this.serviceIdentifier = value;
    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "audio",
        "configuration"
    })
    public static class AuthenticationWorkflow {

        @XmlElement(namespace = "http://rallavex.com/products/userauthentication/common/configuration", required = true)
        protected AudioWorkflow audio;
        @XmlElement(namespace = "http://rallavex.com/products/userauthentication/common/configuration", required = true)
        protected com.rallavex.products.userauthentication.configuration.generated.platform.WorkflowConfiguration configuration;

        /**
         * Gets the value of the audio property.
         * 
         * @return
         *     possible object is
         *     {@link AudioWorkflow }
         *     
         */
        public AudioWorkflow getAudio() {
            return audio;
        }

        /**
         * Sets the value of the audio property.
         * 
         * @param value
         *     allowed object is
         *     {@link AudioWorkflow }
         *     
         */
        public void setAudio(AudioWorkflow value) {
            this.audio = value;
        }

        /**
         * Gets the value of the configuration property.
         * 
         * @return
         *     possible object is
         *     {@link com.rallavex.products.userauthentication.configuration.generated.platform.WorkflowConfiguration }
         *     
         */
        public com.rallavex.products.userauthentication.configuration.generated.platform.WorkflowConfiguration getConfiguration() {
            return configuration;
        }

        /**
         * Sets the value of the configuration property.
         * 
         * @param value
         *     allowed object is
         *     {@link com.rallavex.products.userauthentication.configuration.generated.platform.WorkflowConfiguration }
         *     
         */
        public void setConfiguration(com.rallavex.products.userauthentication.configuration.generated.platform.WorkflowConfiguration value) {
            this.configuration = value;
        }

    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "interrogator",
        "svp"
    })
    public static class Configuration {

        @XmlElement(namespace = "http://rallavex.com/products/userauthentication/common/configuration")
        protected com.rallavex.products.userauthentication.configuration.generated.platform.InterrogatorConfiguration interrogator;
        @XmlElement(namespace = "http://rallavex.com/products/userauthentication/common/configuration")
        protected SvpConfiguration svp;

        /**
         * Gets the value of the interrogator property.
         * 
         * @return
         *     possible object is
         *     {@link com.rallavex.products.userauthentication.configuration.generated.platform.InterrogatorConfiguration }
         *     
         */
        public com.rallavex.products.userauthentication.configuration.generated.platform.InterrogatorConfiguration getInterrogator() {
            return interrogator;
        }

        /**
         * Sets the value of the interrogator property.
         * 
         * @param value
         *     allowed object is
         *     {@link com.rallavex.products.userauthentication.configuration.generated.platform.InterrogatorConfiguration }
         *     
         */
        public void setInterrogator(com.rallavex.products.userauthentication.configuration.generated.platform.InterrogatorConfiguration value) {
            this.interrogator = value;
        }

        /**
         * Gets the value of the svp property.
         * 
         * @return
         *     possible object is
         *     {@link SvpConfiguration }
         *     
         */
        public SvpConfiguration getSvp() {
            return svp;
        }

        /**
         * Sets the value of the svp property.
         * 
         * @param value
         *     allowed object is
         *     {@link SvpConfiguration }
         *     
         */
        public void setSvp(SvpConfiguration value) {
            this.svp = value;
        }

    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "audio",
        "configuration"
    })
    public static class OnboardingWorkflow {

        @XmlElement(namespace = "http://rallavex.com/products/userauthentication/common/configuration", required = true)
        protected AudioWorkflow audio;
        @XmlElement(namespace = "http://rallavex.com/products/userauthentication/common/configuration", required = true)
        protected com.rallavex.products.userauthentication.configuration.generated.platform.WorkflowConfiguration configuration;

        /**
         * Gets the value of the audio property.
         * 
         * @return
         *     possible object is
         *     {@link AudioWorkflow }
         *     
         */
        public AudioWorkflow getAudio() {
            return audio;
        }

        /**
         * Sets the value of the audio property.
         * 
         * @param value
         *     allowed object is
         *     {@link AudioWorkflow }
         *     
         */
        public void setAudio(AudioWorkflow value) {
            this.audio = value;
        }

        /**
         * Gets the value of the configuration property.
         * 
         * @return
         *     possible object is
         *     {@link com.rallavex.products.userauthentication.configuration.generated.platform.WorkflowConfiguration }
         *     
         */
        public com.rallavex.products.userauthentication.configuration.generated.platform.WorkflowConfiguration getConfiguration() {
            return configuration;
        }

        /**
         * Sets the value of the configuration property.
         * 
         * @param value
         *     allowed object is
         *     {@link com.rallavex.products.userauthentication.configuration.generated.platform.WorkflowConfiguration }
         *     
         */
        public void setConfiguration(com.rallavex.products.userauthentication.configuration.generated.platform.WorkflowConfiguration value) {
            this.configuration = value;
        }

    }

}
