/*
 * Computes a verification score by adding the SVP scores of every earlier result in the history
 * whose calculated outcome was inconclusive to the current SVP score; earlier results with any
 * other outcome add nothing.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.ext.extbehaviour.impl;

import com.rallavex.products.userauthentication.voicebiometric.logic.ext.extbehaviour.ProcessedResult;
import com.rallavex.products.userauthentication.voicebiometric.logic.ext.extbehaviour.ProcessedResultHistory;
import com.rallavex.products.userauthentication.voicebiometric.logic.ext.extbehaviour.ScoreCalculator;
import com.rallavex.products.userauthentication.voicebiometric.logic.ext.extbehaviour.SvpResult;

import java.util.logging.Level;
import java.util.logging.Logger;

public class InconclusiveScoreAdd implements ScoreCalculator {

	private static final Logger LOGGER = Logger.getLogger(InconclusiveScoreAdd.class.getName());
	
	@Override
	public double calculate(SvpResult svpResult, ProcessedResultHistory processingHistory) {
		
		double finalScore = svpResult.getSvpVerificationScore();
		
		// Example: a current score of 1.2 and a history of inconclusive 0.8, another outcome 2.0
		// and inconclusive 0.5 gives 1.2 + 0.8 + 0.5 = 2.5. An empty history returns the current
		// score unchanged.
		for(ProcessedResult historicalResult : processingHistory.getHistoricalResults()){
			
			switch (historicalResult.getExtendedBehaviourCalculatedResult().getCalculatedOutcome()) {
		
				case INCONCLUSIVE:
					LOGGER.logp(
						Level.INFO, 
							"InconclusiveScoreAdd",
							"calculate",
							"adding previous inconclusive score [ " +
							finalScore +
							" + " +
							historicalResult.getSvpResult().getSvpVerificationScore() + " ]");
					
					finalScore += historicalResult.getSvpResult().getSvpVerificationScore();
					break;
				default:
					break;
			}
		}	
		
		return finalScore;
	}
}
