/*
 * Builds the acknowledgement return address as JSON with ChannelName and ChannelURL. Both values
 * come from the configured acknowledgement queue, or from fixed fallbacks when no queue is
 * configured.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.impl.sjal.ams.info;

import com.google.gson.JsonObject;
import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.AmsService;

public class ReturnAddressBuilder {
	
	public JsonObject buildObject(AmsService amsServiceConfiguration) {
		AmsService.AcknowledgementQueue acknowledgementQueue = amsServiceConfiguration.getAcknowledgementQueue();
		ReturnAddress returnAddress = new ReturnAddress();
		
		//---------------------------------------------------------------------\\
		// WARNING: if the configuration is not present, we should log a good  ||
		// error message and refuse to start.                                  ||
		//---------------------------------------------------------------------//
		if (acknowledgementQueue == null) {
			// With no queue configured, the result falls back to channel AcknowledgementChannel at
			// localhost.
			returnAddress.setChannelName("AcknowledgementChannel");
			returnAddress.setChannelURL("localhost");
		} else {
			returnAddress.setChannelName(acknowledgementQueue.getChannelName());
			// The queue's bind address is sent as the ChannelURL.
			returnAddress.setChannelURL(acknowledgementQueue.getBindAddress());
		}
		
		// Only these two values are serialized, both as string properties.
		JsonObject returnAddressItems = new JsonObject();
		returnAddressItems.addProperty("ChannelName", returnAddress.getChannelName());
		returnAddressItems.addProperty("ChannelURL", returnAddress.getChannelURL());
		return returnAddressItems;	
	}

}
