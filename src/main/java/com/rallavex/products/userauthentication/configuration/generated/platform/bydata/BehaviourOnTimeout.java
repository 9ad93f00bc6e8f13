package com.rallavex.products.userauthentication.configuration.generated.platform.bydata;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * This is the behaviour to be adopted when the total audio end-point start time exceeds the allowance if no speech is detected.
 *
 * <p>Java class for behaviour-on-timeout.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;simpleType name="behaviour-on-timeout">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}NCName">
 *     &lt;enumeration value="flag-and-continue"/>
 *     &lt;enumeration value="flag-and-fail"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 */
@XmlType(name = "behaviour-on-timeout")
@XmlEnum
public enum BehaviourOnTimeout {

	@XmlEnumValue("flag-and-continue")
	FLAG_AND_CONTINUE("flag-and-continue"),
	@XmlEnumValue("flag-and-fail")
	FLAG_AND_FAIL("flag-and-fail");
	private final String value;

	BehaviourOnTimeout(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	public static BehaviourOnTimeout fromValue(String v) {
		for (BehaviourOnTimeout c : BehaviourOnTimeout.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
