/*
 * Score calculator that returns the current SVP verification score as given and never reads the
 * processed result history, so earlier attempts never change the score.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.ext.extbehaviour.impl;

import com.rallavex.products.userauthentication.voicebiometric.logic.ext.extbehaviour.ProcessedResultHistory;
import com.rallavex.products.userauthentication.voicebiometric.logic.ext.extbehaviour.ScoreCalculator;
import com.rallavex.products.userauthentication.voicebiometric.logic.ext.extbehaviour.SvpResult;

import java.util.logging.Logger;

public class UnmodifiedScore implements ScoreCalculator {

	private static final Logger LOGGER = Logger.getLogger(UnmodifiedScore.class.getName());
	
	@Override
	public double calculate(SvpResult svpResult, ProcessedResultHistory processingHistory) {
			
		// The score is returned with no scaling, rounding or bounds applied.
		return svpResult.getSvpVerificationScore();
	}
}
