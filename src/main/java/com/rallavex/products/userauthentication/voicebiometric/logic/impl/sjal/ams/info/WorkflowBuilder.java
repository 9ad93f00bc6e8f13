package com.rallavex.products.userauthentication.voicebiometric.logic.impl.sjal.ams.info;

import com.google.gson.JsonObject;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.ExecutionContext;

/**
 * The purpose of this class is to build the "Workflow" section of the "Info" section of the JSON message.
 *
 *
 */
public class WorkflowBuilder {

	public JsonObject buildObject(ExecutionContext executionContext, String algorithm) {
		Workflow workflow = new Workflow();
		workflow.setRepeatNumber(executionContext.getRepeatNumber());
		
		JsonObject workflowItems = new JsonObject(); 
		workflowItems.addProperty("RepeatNumber", workflow.getRepeatNumber());
		workflowItems.addProperty("UtteranceStage", algorithm);
		return workflowItems;
	}
}
