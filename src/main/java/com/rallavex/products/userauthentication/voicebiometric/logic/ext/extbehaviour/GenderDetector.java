/*
 * Plugin that reads one SvpResult and returns a gender value of the Gender type defined by
 * CumulativeScoreGenderDetector.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.ext.extbehaviour;

import com.rallavex.products.userauthentication.voicebiometric.logic.ext.extbehaviour.impl.CumulativeScoreGenderDetector;

public interface GenderDetector
			extends ExtendedBehaviourPlugin 
{
	public CumulativeScoreGenderDetector.Gender detect( final SvpResult svpResult ); 
}
