package com.rallavex.products.userauthentication.voicebiometric.logic.ext;

public class ValidSvpVoiceprintId {

	/**
	 * The user associated with the voiceprint
	 */
	private final String 	userIdentifier;
	
	/**
	 * The voiceprint identifier belonging to the user
	 */
	private final String 	voiceprintIdPostfix;
	
	/**
	 * The full voiceprint identifier to be used within the
	 * SVP engine.
	 */
	private final String voiceprintId;
	
	public ValidSvpVoiceprintId(String userIdentifier, String voiceprintIdPostfix)
	{		
		// Only the part before a "--" separator is kept as the postfix
		if( voiceprintIdPostfix!=null && voiceprintIdPostfix.contains("--") )
		{
			String[] split = voiceprintIdPostfix.split("--");			
			voiceprintIdPostfix = split[0];		
		}
			
		this.userIdentifier = userIdentifier;
		this.voiceprintIdPostfix = voiceprintIdPostfix;
		StringBuffer buffer = new StringBuffer();
		buffer.append(userIdentifier).append(":").append(voiceprintIdPostfix);
		voiceprintId = buffer.toString();
	}
	
	public String getUserIdenitifier()
	{
		return userIdentifier;
	}
	
	public String getVoiceprintIdPostfix()
	{
		return voiceprintIdPostfix;
	}
	
	public String getVoiceprintId()
	{
		return voiceprintId;
	}
}
