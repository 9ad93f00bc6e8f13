/*
 * Lists the three possible verdicts of an extended behaviour calculation: pass, fail or
 * inconclusive.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.ext.extbehaviour;

public enum ExtendedBehaviourCalculatedOutcome 
{
	PASS,
	FAIL,
	INCONCLUSIVE;
}
