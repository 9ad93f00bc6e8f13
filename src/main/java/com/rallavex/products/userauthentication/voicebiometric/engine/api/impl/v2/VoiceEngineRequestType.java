/*
 * Lists the request kinds a request passes to its base class constructor.
 */
package com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.v2;

public enum VoiceEngineRequestType {
	ENROL,
	UPDATE, 
	VERIFY,
	IDENTIFY,
	IDENTIFY_N2N,
	IDENTIFY_N2M,
	REGISTRATION, 
	DETECT_SPOOFING 

}
