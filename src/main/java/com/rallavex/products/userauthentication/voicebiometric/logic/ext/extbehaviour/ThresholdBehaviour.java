/*
 * Picks the threshold for one verification result, given the session's earlier processed results.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.ext.extbehaviour;

public interface ThresholdBehaviour extends ExtendedBehaviourPlugin {

	Threshold getThreshold(
							SvpResult svpResult, 
							ProcessedResultHistory calculatedOutcomesHistory
						  );
	
}
