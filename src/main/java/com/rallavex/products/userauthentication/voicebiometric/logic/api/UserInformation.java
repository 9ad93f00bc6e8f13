/*
 * Pairs a voiceprint identifier with a Sex value. Both are final and set only in the constructor,
 * so an instance never changes after it is built.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.api;

public class UserInformation 
{
	public static enum Sex 
	{ 
		MALE, 
		FEMALE, 
		UNKNOWN
	};

	private final String voiceprintId;
	private final Sex sex;
	
	public UserInformation(String voiceprintId, Sex sex) 
	{
		this.voiceprintId = voiceprintId;
		this.sex = sex;
	}

	/**
	 * Prints only the sex and leaves out the voiceprint identifier.
	 */
	@Override
	public String toString() 
	{
		StringBuilder builder = new StringBuilder();
		builder.append("UserInformation[").append(sex).append("]");
		return builder.toString();
	}

	public String getVoicePrintId() {
		return voiceprintId;
	}

	public Sex getSex() {
		return sex;
	}
	
	
}
