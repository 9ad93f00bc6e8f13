/*
 * Contract for receiving an audio handle and reporting readiness.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.impl.sjal.ams.audio;

public interface AmsAudioInterestedParty {
	
	void informAudioHandle(String audioHandle);
	
	boolean isReady();

}
