package com.rallavex.products.userauthentication.voicebiometric.logic.impl.sjal.ams.info;

/**
 * The purpose of this class is to hold the values for the "Info" -> "ReturnAddress" section of the JSON message.
 *
 *
 */
public class ReturnAddress {

	private String channelName;
	private String channelURL;

	public String getChannelName() {
		return channelName;
	}
	public void setChannelName(String channelName) {
		this.channelName = channelName;
	}

	public String getChannelURL() {
		return channelURL;
	}
	public void setChannelURL(String channelURL) {
		this.channelURL = channelURL;
	}
}
