package com.rallavex.products.userauthentication.configuration.generated.voicebiometric.ext;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class anonymous complex type.
 * <p>
 * The following schema fragment specifies the expected content
 * contained within this class.
 * <p>
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="replay-device-detector" type="plugin-class" minOccurs="0"/>
 *         &lt;element name="score-calculator" type="plugin-class"/>
 *         &lt;element name="gender-detector" type="plugin-class" minOccurs="0"/>
 *         &lt;element name="threshold-behaviour" type="plugin-class"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "replayDeviceDetector",
        "scoreCalculator",
        "genderDetector",
        "thresholdBehaviour"
})
@XmlRootElement(name = "validsvp-extended-behaviour-configuration")
public class ValidsvpExtendedBehaviourConfiguration {

    @XmlElement(name = "replay-device-detector")
    protected PluginClass replayDeviceDetector;
    @XmlElement(name = "score-calculator", required = true)
    protected PluginClass scoreCalculator;
    @XmlElement(name = "gender-detector")
    protected PluginClass genderDetector;
    @XmlElement(name = "threshold-behaviour", required = true)
    protected PluginClass thresholdBehaviour;

    /**
     * Gets the value of the replayDeviceDetector property.
     *
     * @return possible object is
     * {@link PluginClass }
     */
    public PluginClass getReplayDeviceDetector() {
        return replayDeviceDetector;
    }

    /**
     * Sets the value of the replayDeviceDetector property.
     *
     * @param value allowed object is
     *              {@link PluginClass }
     */
    public void setReplayDeviceDetector(PluginClass value) {
        this.replayDeviceDetector = value;
    }

    /**
     * Gets the value of the scoreCalculator property.
     *
     * @return possible object is
     * {@link PluginClass }
     */
    public PluginClass getScoreCalculator() {
        return scoreCalculator;
    }

    /**
     * Sets the value of the scoreCalculator property.
     *
     * @param value allowed object is
     *              {@link PluginClass }
     */
    public void setScoreCalculator(PluginClass value) {
        this.scoreCalculator = value;
    }

    /**
     * Gets the value of the genderDetector property.
     *
     * @return possible object is
     * {@link PluginClass }
     */
    public PluginClass getGenderDetector() {
        return genderDetector;
    }

    /**
     * Sets the value of the genderDetector property.
     *
     * @param value allowed object is
     *              {@link PluginClass }
     */
    public void setGenderDetector(PluginClass value) {
        this.genderDetector = value;
    }

    /**
     * Gets the value of the thresholdBehaviour property.
     *
     * @return possible object is
     * {@link PluginClass }
     */
    public PluginClass getThresholdBehaviour() {
        return thresholdBehaviour;
    }

    /**
     * Sets the value of the thresholdBehaviour property.
     *
     * @param value allowed object is
     *              {@link PluginClass }
     */
    public void setThresholdBehaviour(PluginClass value) {
        this.thresholdBehaviour = value;
    }

}
