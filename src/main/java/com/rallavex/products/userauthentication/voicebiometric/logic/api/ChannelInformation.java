package com.rallavex.products.userauthentication.voicebiometric.logic.api;

/**
 * Information about the channel the audio of a voice handler comes over.
 */
public enum ChannelInformation 
{
	UNKNOWN
}
