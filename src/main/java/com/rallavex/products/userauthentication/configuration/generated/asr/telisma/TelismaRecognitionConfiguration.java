package com.rallavex.products.userauthentication.configuration.generated.asr.telisma;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Information related to the static configuration of recognizer Description of the configuration parameters of the recognition engine
 *
 *
 * <p>Java class anonymous complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"answerInterpreterFactory", "telismaEngineConfiguration", "telismaSystemConfiguration"})
@XmlRootElement(name = "telisma-recognition-configuration")
public class TelismaRecognitionConfiguration
{

    /**
     * Information related to the answer interpreter
     *
     *
     */
    @XmlElement(name = "answer-interpreter-factory")
    protected AnswerInterpreterFactory answerInterpreterFactory;

    /**
     * Information related to the configuration of the Telisma recognition engine (engine configuration)
     *
     *
     */
    @XmlElement(name = "telisma-engine-configuration")
    protected TelismaEngineConfiguration telismaEngineConfiguration;

    @XmlElement(name = "telisma-system-configuration")
    protected TelismaSystemConfiguration telismaSystemConfiguration;

    /**
     * Gets the value of the answerInterpreterFactory property.
     *
     * @return possible object is {@link AnswerInterpreterFactory }
     */
    public AnswerInterpreterFactory getAnswerInterpreterFactory() {
        return answerInterpreterFactory;
    }

    /**
     * Sets the value of the answerInterpreterFactory property.
     *
     * @param value allowed object is {@link AnswerInterpreterFactory }
     */
    public void setAnswerInterpreterFactory(AnswerInterpreterFactory value) {
        this.answerInterpreterFactory = value;
    }

    /**
     * Gets the value of the telismaEngineConfiguration property.
     *
     * @return possible object is {@link TelismaEngineConfiguration }
     */
    public TelismaEngineConfiguration getTelismaEngineConfiguration() {
        return telismaEngineConfiguration;
    }

    /**
     * Sets the value of the telismaEngineConfiguration property.
     *
     * @param value allowed object is {@link TelismaEngineConfiguration }
     */
    public void setTelismaEngineConfiguration(TelismaEngineConfiguration value) {
        this.telismaEngineConfiguration = value;
    }

    /**
     * Gets the value of the telismaSystemConfiguration property.
     *
     * @return possible object is {@link TelismaSystemConfiguration }
     */
    public TelismaSystemConfiguration getTelismaSystemConfiguration() {
        return telismaSystemConfiguration;
    }

    /**
     * Sets the value of the telismaSystemConfiguration property.
     *
     * @param value allowed object is {@link TelismaSystemConfiguration }
     */
    public void setTelismaSystemConfiguration(TelismaSystemConfiguration value) {
        this.telismaSystemConfiguration = value;
    }

}
