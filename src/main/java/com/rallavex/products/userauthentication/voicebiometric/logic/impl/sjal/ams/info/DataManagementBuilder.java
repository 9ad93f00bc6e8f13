package com.rallavex.products.userauthentication.voicebiometric.logic.impl.sjal.ams.info;

import com.google.gson.JsonObject;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.sjal.ams.Utilities;

import java.util.Date;

/**
 * The purpose of this class is to build the "DataManagement" section of the "Info" section of the JSON message.
 *
 *
 */
public class DataManagementBuilder {

	public JsonObject buildObject() {
		DataManagement dataManagement = new DataManagement();
		dataManagement.setDate(new Date());
		
		JsonObject dataManagementItems = new JsonObject();
		dataManagementItems.addProperty("DateTime", Utilities.getISODateTime(dataManagement.getDate()));

		if (dataManagement.isAcknowledgementRequired()) {
			dataManagementItems.addProperty("ReturnAddress", dataManagement.getReturnAddress());
		}

		return dataManagementItems;
	}
}
