/*
 * Pairs an SvpResult with the extended behaviour result calculated for it, forming one entry in
 * ProcessedResultHistory.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.ext.extbehaviour;

/*
 * This class is used as entry to ProcessedResultHistory 
 */
public class ProcessedResult
{
	private final ExtendedBehaviourCalculatedResult extendedBehaviourCalculatedResult;
	private final SvpResult svpResult;
	
	/**
	 * Argument order is SvpResult first, the reverse of the field order; both are stored as given,
	 * and null is not rejected.
	 */
	public ProcessedResult( 
			final SvpResult svpResult,
			final ExtendedBehaviourCalculatedResult extendedBehaviourCalculatedResult ) 
	{
		this.svpResult = svpResult;
		this.extendedBehaviourCalculatedResult = extendedBehaviourCalculatedResult;
	}

	public SvpResult getSvpResult() 
	{
		return svpResult;
	}

	public ExtendedBehaviourCalculatedResult getExtendedBehaviourCalculatedResult() 
	{
		return extendedBehaviourCalculatedResult;
	}
	
}
