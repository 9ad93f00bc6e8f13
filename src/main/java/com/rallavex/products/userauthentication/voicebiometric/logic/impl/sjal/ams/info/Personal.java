package com.rallavex.products.userauthentication.voicebiometric.logic.impl.sjal.ams.info;

/**
 * The purpose of this class is to hold the values for the "Info" -> "Personal" section of the JSON message.
 *
 *
 */
public class Personal {

	public enum Gender {MALE, FEMALE};

	private String id;
	private Gender gender;

	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}

	public Gender getGender() {
		return gender;
	}
	public void setGender(Gender gender) {
		this.gender = gender;
	}
}
