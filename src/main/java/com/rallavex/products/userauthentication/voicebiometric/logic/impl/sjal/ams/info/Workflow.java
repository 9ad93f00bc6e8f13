package com.rallavex.products.userauthentication.voicebiometric.logic.impl.sjal.ams.info;

/**
 * The purpose of this class is to hold the values for the "Info" -> "Workflow" section of the JSON message.
 *
 *
 */
public class Workflow {
	
	private String utteranceStage;
	private int RepeatNumber;
	
	public String getUtteranceStage() {
		return utteranceStage;
	}
	public void setUtteranceStage(String utteranceStage) {
		this.utteranceStage = utteranceStage;
	}

	public int getRepeatNumber() {
		return RepeatNumber;
	}
	public void setRepeatNumber(int repeatNumber) {
		RepeatNumber = repeatNumber;
	}
	
}
