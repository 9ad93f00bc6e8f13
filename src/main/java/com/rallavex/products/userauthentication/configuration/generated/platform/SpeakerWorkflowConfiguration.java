package com.rallavex.products.userauthentication.configuration.generated.platform;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for speaker-workflow-configuration complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "speaker-workflow-configuration", namespace = "http://rallavex.com/products/userauthentication/common/configuration", propOrder = {
    "workflowBehaviour",
    "timeouts"
})
@XmlSeeAlso({
    SvpConfiguration.Enrolment.class,
    SvpConfiguration.Verification.class
})
public class SpeakerWorkflowConfiguration {

    @XmlElement(name = "workflow-behaviour", required = true)
    protected SpeakerWorkflowConfiguration.WorkflowBehaviour workflowBehaviour;
    @XmlElement(required = true)
    protected SpeakerWorkflowConfiguration.Timeouts timeouts;

    /**
     * Gets the value of the workflowBehaviour property.
     * 
     * @return
     *     possible object is
     *     {@link SpeakerWorkflowConfiguration.WorkflowBehaviour }
     *     
     */
    public SpeakerWorkflowConfiguration.WorkflowBehaviour getWorkflowBehaviour() {
        return workflowBehaviour;
    }

    /**
     * Sets the value of the workflowBehaviour property.
     * 
     * @param value
     *     allowed object is
     *     {@link SpeakerWorkflowConfiguration.WorkflowBehaviour }
     *     
     */
    public void setWorkflowBehaviour(SpeakerWorkflowConfiguration.WorkflowBehaviour value) {
        this.workflowBehaviour = value;
    }

    /**
     * Gets the value of the timeouts property.
     * 
     * @return
     *     possible object is
     *     {@link SpeakerWorkflowConfiguration.Timeouts }
     *     
     */
    public SpeakerWorkflowConfiguration.Timeouts getTimeouts() {
        return timeouts;
    }

    /**
     * Sets the value of the timeouts property.
     * 
     * @param value
     *     allowed object is
     *     {@link SpeakerWorkflowConfiguration.Timeouts }
     *     
     */
    public void setTimeouts(SpeakerWorkflowConfiguration.Timeouts value) {
        this.timeouts = value;
    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "totalProcessTimeoutSecs",
        "svpStateTimeoutSecs"
    })
    public static class Timeouts {

        @XmlElement(name = "total-process-timeout-secs", namespace = "http://rallavex.com/products/userauthentication/common/configuration", defaultValue = "60")
        protected int totalProcessTimeoutSecs;
        @XmlElement(name = "svp-state-timeout-secs", namespace = "http://rallavex.com/products/userauthentication/common/configuration", defaultValue = "20")
        protected int svpStateTimeoutSecs;

        /**
         * Gets the value of the totalProcessTimeoutSecs property.
         * 
         */
        public int getTotalProcessTimeoutSecs() {
            return totalProcessTimeoutSecs;
        }

        /**
         * Sets the value of the totalProcessTimeoutSecs property.
         * 
         */
        public void setTotalProcessTimeoutSecs(int value) {
            this.totalProcessTimeoutSecs = value;
        }

        /**
         * Gets the value of the svpStateTimeoutSecs property.
         * 
         */
        public int getSvpStateTimeoutSecs() {
            return svpStateTimeoutSecs;
        }

        /**
         * Sets the value of the svpStateTimeoutSecs property.
         * 
         */
        public void setSvpStateTimeoutSecs(int value) {
            this.svpStateTimeoutSecs = value;
        }

    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "maxTimeoutRepeats",
        "maxTotalRepeats"
    })
    public static class WorkflowBehaviour {

        @XmlElement(name = "max-timeout-repeats", namespace = "http://rallavex.com/products/userauthentication/common/configuration", defaultValue = "3")
        protected int maxTimeoutRepeats;
        @XmlElement(name = "max-total-repeats", namespace = "http://rallavex.com/products/userauthentication/common/configuration", defaultValue = "10")
        protected Integer maxTotalRepeats;

        /**
         * Gets the value of the maxTimeoutRepeats property.
         * 
         */
        public int getMaxTimeoutRepeats() {
            return maxTimeoutRepeats;
        }

        /**
         * Sets the value of the maxTimeoutRepeats property.
         * 
         */
        public void setMaxTimeoutRepeats(int value) {
            this.maxTimeoutRepeats = value;
        }

        /**
         * Gets the value of the maxTotalRepeats property.
         * 
         * @return
         *     possible object is
         *     {@link Integer }
         *     
         */
        public Integer getMaxTotalRepeats() {
            return maxTotalRepeats;
        }

        /**
         * Sets the value of the maxTotalRepeats property.
         * 
         * @param value
         *     allowed object is
         *     {@link Integer }
         *     
         */
        public void setMaxTotalRepeats(Integer value) {
            this.maxTotalRepeats = value;
        }

    }

}
