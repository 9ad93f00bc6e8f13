/*
 * Lists six call behaviours (answer, reject, hangup, ignore, play, press) as XML enum tokens,
 * bound under their own explicitly named namespace. Each constant stores its token, value()
 * returns it for output, and fromValue() maps input text back to a constant.
 */
package com.rallavex.products.userauthentication.configuration.generated.testing.sip;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for behaviour-type.
 * 
 */
@XmlType(name = "behaviour-type", namespace = "http://rallavex.com/products/userauthentication/server/test/sip/configuration")
@XmlEnum
public enum BehaviourType {


    /**
     * 
     * 			Answer the call.
     * 		
     * 
     */
    @XmlEnumValue("answer")
    ANSWER("answer"),

    /**
     * 
     * 			Reject the call.
     * 		
     * 
     */
    @XmlEnumValue("reject")
    REJECT("reject"),

    /**
     * 
     * 			Terminate the call in progress.
     * 		
     * 
     */
    @XmlEnumValue("hangup")
    HANGUP("hangup"),

    /**
     * 
     * 			Ignore the call.
     * 		
     * 
     */
    @XmlEnumValue("ignore")
    IGNORE("ignore"),

    /**
     * 
     * 			Play audio.
     * 		
     * 
     */
    @XmlEnumValue("play")
    PLAY("play"),

    /**
     * 
     * 			Press digits.
     * 		
     * 
     */
    @XmlEnumValue("press")
    PRESS("press");
    /**
     * Lower-case token written to and read from XML; each constant's name is that token in upper
     * case.
     */
    private final String value;

    BehaviourType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Linear, case-sensitive search; fromValue("hangup") returns HANGUP, while "Hangup" or an
     * unknown token throws IllegalArgumentException carrying that text.
     */
    public static BehaviourType fromValue(String v) {
        for (BehaviourType c: BehaviourType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
