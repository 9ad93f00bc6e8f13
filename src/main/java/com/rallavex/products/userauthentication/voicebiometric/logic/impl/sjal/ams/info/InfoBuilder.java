/*
 * Assembles the Info section of the message from five section builders that read the same
 * execution context and AMS service configuration. It places their results under fixed keys beside
 * the Id, then wraps everything in an outer object with the single key Info.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.impl.sjal.ams.info;

import com.google.gson.JsonObject;
import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.AmsService;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.ExecutionContext;

import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * The purpose of this class is to build the "Info" section of the JSON message.
 *
 *
 */
public class InfoBuilder {

	/**
	 * A fresh builder is created for each section on every call, so no builder state carries over
	 * between calls.
	 */
	public JsonObject buildObject(
			String id,
			String algorithm,
			ExecutionContext executionContext,
			AmsService amsServiceConfiguration) throws FileNotFoundException, IOException {
		// The audio tag comes from the service configuration, not from the execution context.
		JsonObject contextObject = new ContextBuilder().buildObject(executionContext, amsServiceConfiguration.getAudioTag());
		JsonObject personalObject = new PersonalBuilder().buildObject(executionContext);
		JsonObject workflowObject = new WorkflowBuilder().buildObject(executionContext, algorithm);
		// This section takes no input, so it does not vary with the context or configuration.
		JsonObject dataManagementObject = new DataManagementBuilder().buildObject();
		JsonObject returnAddressObject = new ReturnAddressBuilder().buildObject(amsServiceConfiguration);

		JsonObject infoItems = new JsonObject();
		infoItems.addProperty("Id", id);
		infoItems.add("Context", contextObject);
		infoItems.add("Personal", personalObject);
		infoItems.add("Workflow", workflowObject);
		infoItems.add("DataManagement", dataManagementObject);
		infoItems.add("AcknowledgementReturnAddress", returnAddressObject);
		
		// The extra wrapper means callers get an object whose only key is Info.
		JsonObject infoObject = new JsonObject();
		infoObject.add("Info", infoItems);
		return infoObject;
	}
}
