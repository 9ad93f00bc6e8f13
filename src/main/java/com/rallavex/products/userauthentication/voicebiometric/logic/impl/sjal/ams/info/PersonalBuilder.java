package com.rallavex.products.userauthentication.voicebiometric.logic.impl.sjal.ams.info;

import com.google.gson.JsonObject;
import com.rallavex.products.userauthentication.common.util.string.StringUtility;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.ExecutionContext;

import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * The purpose of this class is to build the "Personal" section of the "Info" section of the JSON message.
 *
 *
 */
public class PersonalBuilder {

	// IMPROVEMENT:
	// remove the condition for the MALE case as it will fall through to the default anyway
	//
	public JsonObject buildObject(ExecutionContext executionContext) throws FileNotFoundException, IOException {
		Personal personal = new Personal();

		if (StringUtility.isPopulated(executionContext.getVoiceprintIdentifier())) {
			personal.setId(executionContext.getVoiceprintIdentifier());
		} else {
			personal.setId("");
		}

		JsonObject personalItems = new JsonObject();
		personalItems.addProperty("Id", personal.getId());

		if (executionContext.getSpeakerGender() != null) {
			String gender = executionContext.getSpeakerGender().name();
			switch (gender.toUpperCase()) {
			case "FEMALE" :
				personal.setGender(Personal.Gender.FEMALE);
				break;
			case "MALE" :
				personal.setGender(Personal.Gender.MALE);
				break;
			default :
				personal.setGender(Personal.Gender.MALE);
				break;
			}
			personalItems.addProperty("Gender", personal.getGender().name());
		}
		return personalItems;
	}
}
