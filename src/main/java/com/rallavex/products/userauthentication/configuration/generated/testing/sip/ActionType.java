/*
 * Enumerates the call actions of a SIP test configuration, each bound to the exact string its XML
 * form uses; value() returns that string and fromValue maps a string back to its constant.
 */
package com.rallavex.products.userauthentication.configuration.generated.testing.sip;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for action-type.
 * 
 */
@XmlType(name = "action-type", namespace = "http://rallavex.com/products/userauthentication/server/test/sip/configuration")
@XmlEnum
public enum ActionType {


    /**
     * 
     * 			Dialling a phone number.
     * 		
     * 
     */
    @XmlEnumValue("dialling")
    DIALLING("dialling"),

    /**
     * 
     * 			Call connected.
     * 		
     * 
     */
    @XmlEnumValue("connected")
    CONNECTED("connected"),

    /**
     * 
     * 			Play a wav file.
     * 		
     * 
     */
    @XmlEnumValue("played-wav")
    PLAYED_WAV("played-wav"),

    /**
     * 
     * 			Play an audio stream.
     * 		
     * 
     */
    @XmlEnumValue("played-stream")
    PLAYED_STREAM("played-stream"),

    /**
     * 
     * 			Start recording a message.
     * 		
     * 
     */
    @XmlEnumValue("recording-start")
    RECORDING_START("recording-start"),

    /**
     * 
     * 			Stop recording a message.
     * 		
     * 
     */
    @XmlEnumValue("recording-stop")
    RECORDING_STOP("recording-stop"),

    /**
     * 
     * 			Collect a series of digits.
     * 		
     * 
     */
    @XmlEnumValue("getting-digits")
    GETTING_DIGITS("getting-digits"),

    /**
     * 
     * 			Disconnect from the call.
     * 		
     * 
     */
    @XmlEnumValue("disconected")
    DISCONECTED("disconected");
    /**
     * Holds the XML spelling, which differs from name(), e.g. PLAYED_WAV is stored as
     * "played-wav".
     */
    private final String value;

    ActionType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Scans values() in declaration order and compares with equals, so matching is exact and
     * case-sensitive: "Connected" matches nothing, while "connected" gives CONNECTED.
     */
    public static ActionType fromValue(String v) {
        for (ActionType c: ActionType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Reached when no constant matches, including a null argument, because equals(null) is
        // false; the message is the rejected input.
        throw new IllegalArgumentException(v);
    }

}
