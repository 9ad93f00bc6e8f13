/*
 * Immutable record of one extended behaviour calculation: the verdict, the score behind it, the
 * threshold it was judged against and an optional error code. Whether the result is final is not
 * stored on its own; it is read from the threshold each time it is asked.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.ext.extbehaviour;

import com.rallavex.products.userauthentication.server.common.UserAuthenticationErrorCode;

public class ExtendedBehaviourCalculatedResult
{
	private final ExtendedBehaviourCalculatedOutcome calculatedOutcome;
	private final double calculatedVerificationScore;
	private final Threshold threshold;
	private final UserAuthenticationErrorCode errorCode;
	
	public ExtendedBehaviourCalculatedResult(
			final ExtendedBehaviourCalculatedOutcome calculatedOutcome,
			final double calculatedVerificationScore,
			final Threshold threshold,
			final UserAuthenticationErrorCode errorCode )
	{
		this.calculatedOutcome = calculatedOutcome;
		this.calculatedVerificationScore = calculatedVerificationScore;
		this.threshold = threshold;
		this.errorCode = errorCode;
	}

	public UserAuthenticationErrorCode getErrorCode()
	{
		return errorCode;
	}
	
	public ExtendedBehaviourCalculatedOutcome getCalculatedOutcome()
	{
		return calculatedOutcome;
	}
	
	public double getCalculatedVerificationScore() 
	{
		return calculatedVerificationScore;
	}

	/**
	 * Finality belongs to the threshold used, so two results with the same outcome and score can
	 * still differ here.
	 */
	public boolean isFinalResult()
	{
		return threshold.isFinalThreshold();
	}

	public Threshold getThresholdUsed()
	{
		return threshold;
	}
	
}
