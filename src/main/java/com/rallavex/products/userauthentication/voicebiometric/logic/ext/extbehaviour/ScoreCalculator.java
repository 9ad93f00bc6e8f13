/*
 * Plugin that derives a score from the current SvpResult and the history of processed results.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.ext.extbehaviour;

public interface ScoreCalculator 
			extends ExtendedBehaviourPlugin 
{
	double calculate( 
			final SvpResult svpResult,
			final ProcessedResultHistory processedResultHistory ); 
}
