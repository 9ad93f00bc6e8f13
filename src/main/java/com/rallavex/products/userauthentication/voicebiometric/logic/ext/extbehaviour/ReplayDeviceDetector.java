/*
 * Plugin that inspects an SvpResult and signals a replay device by throwing ReplayDeviceDetected
 * instead of returning a value.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.ext.extbehaviour;

public interface ReplayDeviceDetector 
			extends ExtendedBehaviourPlugin 
{
	static class ReplayDeviceDetected extends Exception { };
	
	public void detect( final SvpResult svpResult )
				throws ReplayDeviceDetected; 
}
