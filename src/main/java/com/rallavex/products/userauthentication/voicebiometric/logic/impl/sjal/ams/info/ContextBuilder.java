/*
 * Collects the session, tag, language, phrase, service and deployment values into a flat JSON
 * object of string properties. It reads them from an execution context and an audio tag.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.impl.sjal.ams.info;

import com.google.gson.JsonObject;
import com.rallavex.products.userauthentication.common.util.string.StringUtility;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.ExecutionContext;

import java.util.Map;
import java.util.Set;

/**
 * The purpose of this class is to build the "Context" section of the "Info" section of the JSON message.
 *
 *
 */
public class ContextBuilder {

	public JsonObject buildObject(ExecutionContext executionContext, String audioTag) {
		Context context = new Context();
		context.add("SessionId", executionContext.getSessionIdentifier());

		// The tag is optional and is added only when it is populated.
		if (StringUtility.isPopulated(audioTag)) {
			context.add("Tag", audioTag);
		}

		// Missing languages are left out instead of being written as empty values.
		if (executionContext.getSpokenLanguage() != null) {
			context.add("SpokenLanguage", executionContext.getSpokenLanguage().toString());
		}

		if (executionContext.getNativeLanguage() != null) {
			context.add("NativeLanguage", executionContext.getNativeLanguage().toString());
		}


		if (StringUtility.isPopulated(executionContext.getExpectedPhrase())) {
			context.add("Phrase", executionContext.getExpectedPhrase());
		}

		context.add("Service", executionContext.getServiceIdentifier());
		context.add("CustomerDeployment", executionContext.getDeploymentIdentifier());

		JsonObject items = new JsonObject();
		Map<String, String> contextMapping = context.getContext();
		Set<String> keys = contextMapping.keySet();
		// Copies each Context entry into the JSON; property order follows that map's iteration
		// order.
		for (String key : keys) {
			items.addProperty(key, contextMapping.get(key));
		}

		return items;
	}
}
