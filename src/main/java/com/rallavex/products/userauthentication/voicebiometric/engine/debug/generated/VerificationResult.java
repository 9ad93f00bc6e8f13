/*
 * Carries a verification score. Being a primitive float, it reads 0.0 when no score element was
 * present.
 */
package com.rallavex.products.userauthentication.voicebiometric.engine.debug.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "verification-result", propOrder = { "score" })
public class VerificationResult {

	protected float score;

	public float getScore() {
		return score;
	}

	public void setScore(float value) {
		this.score = value;
	}

}
