/*
 * Defines the server's error codes, each a fixed number with a readable description, and
 * translates error numbers from other numberings into them. byDataValueOf and byCallValueOf switch
 * over fixed tables, valueOf matches this enum's own codes, and voiceEngineValueOf searches only
 * the engine list built at class load. None of the lookups returns null: unmatched input yields
 * UNCLASSIFIED_ERROR or, for engine codes, ENGINE_UNCLASSIFIED_ERROR.
 */
package com.rallavex.products.userauthentication.server.common;

import cn.xs.vb.type.ErrorResponse.ErrorData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public enum UserAuthenticationErrorCode
{
	/**
	 * SUCCESS is the one constant with code 0.
	 */
	SUCCESS									(0, "Success"),	
											
	/**
	 * UNCLASSIFIED_ERROR (100) is the fallback for byDataValueOf, byCallValueOf and valueOf, so a
	 * result of 100 may mean a real 100 or an input with no match.
	 */
	UNCLASSIFIED_ERROR						(100, "Unclassified Error"),
	GENERAL_ERROR							(101, "General Error"),
	SERVICE_NOT_AVAILABILE					(102, "Service Not Available"),
	NETWORK_FAILURE							(103, "Network Failure"),
	SERVICE_REQS_MISSING					(104, "Mandatory Service Requirements Not Provided"),
	CRYPTO_FAILURE							(105, "Cryptographic Failure"),
	UNKNOWN_CLIENT_SERVICE					(106, "Unrecognised Client Service"),
	INVALID_PROTOCOL_MESSAGE				(107, "Invalid Protocol Message"),
	UNHANDLED_PROTOCOL_MESSAGE				(108, "Unhandled Protocol Message"),
	CLIENT_SERVICE_NOT_ACTIVE				(109, "Client Service Not Active"),
	CLIENT_SERVICE_CONFIGURATION_ERROR		(110, "Service Configuration Error"),
	AUDIO_CONFIGURATION_ERROR				(111, "Audio Configuration Error"),
	UNACCEPTABLE_PROTOCOL_MESSAGE			(112, "Unacceptable Protocol Message"),
	INSUFFICIENT_AUDIO_RECEIVED				(113, "Insufficient Audio Received"),
	UNKNOWN_USER							(114, "Unknown User"),
	VOICE_ENROL_FAILURE						(115, "Voice Enrolment Failure"),
	VOICE_AUTHENTICATION_FAILURE			(116, "Voice Authentication Error"),
	UNHANDLED_AUTHENTICATION_FAILURE		(117, "General Authentication Failure"),	
	ALREADY_ACTIVE_USER						(118, "Account Already Activated"),
	USER_IN_SESSION							(119, "User Already In Session"),
	USER_NOT_ENROLLED						(120, "User Not Enrolled"),
											
	PERMISSION_ERROR						(121,"Permissions Error"),
	INPUT_TIMEOUT							(122,"Input Timeout"),
	BUFFER_EMPTY							(123,"Audio Buffer Empty"),
	CLUSTER_NAME_NOT_PROVIDED				(124,"Cluster Not Provided"),
	CLUSTER_NOT_FOUND						(125,"Cluster Not Found"),
	ERROR_CLUSTERING_MODEL					(126,"Error Clustering Model"),
	ERROR_DECOMMISSIONING_SPEAKER			(127,"Error Decommissioning Speaker"),
	ERROR_MIGRATING_MODEL					(128,"Error Migrating Model"),
	ERROR_SELECTING_CANDIDATES				(129,"Error Selecting Candidates"),
	EXPECTED_IDENTIFICATION_CANDIDATE_MISSING(130,"Expected Identification Candidate Missing"),
	FILE_NOT_FOUND							(131,"File Not Found"),
	IDENTIFICATION_CLUSTER_NOT_FOUND		(132,"Identification Cluster Not Found"),
	INVALID_AUDIO_PROVISION					(133,"Invalid Audio Provision"),
	INVALID_AUDIO_STREAM_HANDLE				(134,"Invalid Audio Stream Handle"),
	INVALID_REQUEST							(135,"Invalid Request"),
	INVALID_REQUEST_SEQUENCE				(136,"Invalid Request Sequence"),
	LICENSE_EXPIRED							(137,"License Expired"),
	LICENSE_INVALID							(138,"License Invalid"),
	LICENSE_NOT_FOUND						(139,"License Not Found"),
	MULTIPLE_MODELS_FOUND					(140,"Multiple Models Found"),
	NOT_SUPPORTED							(141,"Request Not Supported"),
	SESSION_INITIALISATION_INCOMPLETE		(142,"Session Initialisation Incomplete"),
	SESSION_NOT_INITIALISED					(143,"Session Not Initialised"),
	UNSUPPORTED_AUDIO_FILE_TYPE				(144,"Unsupported Audio File Type"),
	VOICEPRINT_ID_MISSING					(145,"Voiceprint Identifier Missing"),
	VOICEPRINT_ID_NOT_EXIST					(146,"Voiceprint Identifier Not Exist"),
	INACTIVE_ACCOUNT						(147, "Inactive Account"),
	ERROR_REMOVING_ACCOUNT					(148, "Error Removing Account"),
	INVALID_VOICEPRINT_ID					(149, "Invalid Voiceprint Identifier"),
	ERROR_ADDING_ACCOUNT					(150,"Error Adding Account"),
	
	NO_AUTHENTICATION_DATA					(151,"No Authentication Data"),
	UNEXPECTED_PROTOCOL_MESSAGE				(152, "Unexpected Protocol Message"),
	SECRET_NOT_CORRECT						(153, "Secret Not Recognised"),
	INVALID_SERVICE_IDENTIFIER				(154, "Invalid Service Identifier"),
	
	
	DATABASE_ERROR							(155,"Database Error"),
	
	
	ONBOARDING_EXCEEDED_TIME				(156,"Onboarding Exceeded Allowed Time"),
	ONBOARDING_SERVICE_NOT_CONFIGURED		(157,"Onboarding Service Not Active"),
	AUTHENTICATION_EXCEEDED_TIME			(158, "Authentication Exceeded Allowed Time"),
	RESOURCE_NOT_AVAILABLE					(159, "Resources Not Available"),
	ALLOWABLE_REPEATS_EXCEEDED				(160, "Repeat Attempts Exceeded"),
	INVALID_CONFIGURATION					(161, "Configuration Is Not Valid"),
	MODEL_UPDATE_FAILURE					(162, "Model Update Failed"),
	AMS_FAILURE								(163, "Audio Management Failed"),
											
	// Converted BYData Errors				
	UNHANDLED_ACTIVATION_FAILURE			(1201, "General Activation Failure"),
	USER_NOT_ACTIVATED						(1202, "User Not Activated"),
	
	/**
	 * These codes overlap the input range of byDataValueOf: CALL_DISCONNECTED is 1001 here, yet
	 * byDataValueOf(1001) returns SERVICE_NOT_AVAILABILE, because that method reads a different
	 * numbering than getCode.
	 */
	CALL_NOT_CONNECTED						(1000,	"Call Could Not Be Connected"),	
	CALL_DISCONNECTED						(1001,	"Call Disconnected"),	
	ERROR_RETRIEVING_NUMBER					(1002,	"Error Retrieving Contact Number"),	
			
	// Voice Engine Specific Authentication Errors
	INSUFFICIENT_AUDIO						(1401, "Insufficient Audio Provided"),
	NO_ENGINES_AVAILABLE					(1402, "No Engine Available"),
	NO_ENROLLED_MODELS						(1403, "No Enrolled Models"),
	NO_CLUSTERED_MODELS						(1404, "No Models In Cluster"),
	REPLAY_DETCTED							(1405, "Potential Replay Detected"),
	INSUFFICIENT_AUDIO_FRAMES				(1406, "Insufficient Audio Frames"),
	DISTANCE_TO_PREVIOUS_UTTERANCE_FAILED	(1407, "Unacceptable Distance To Previous Utterance"),
	ENGINE_PROCESSING_FAILURE				(1408, "Engine Processing Failure"),
	ENGINE_VERSION_NOT_SUPPORTED			(1409, "Engine Version Not Supported"),
	VERIFY_AGENT_INIT_ERROR					(1410, "Verification Handler Initialisation Error"),
	ENROL_AGENT_INIT_ERROR					(1411, "Enrolment Handler Initialisation Error"),
	OPTION_NOT_SUPPORTED					(1412,"Requested Option Not Supported"),
	IDENTIFICATION_SCORING_ISSUE			(1413,"Error Scoring Identified Candidates"),																		
	UNSUPPORTED_BIOMETRIC_MODE				(1414, "Unsupported Biometric Mode"),

	// Voice Engine Errors

	ENGINE_GENERAL_FAILURE					(1, "Voice Engine - General Failure"),			
	ENGINE_CONFIGURATION_ERROR				(201, "Voice Engine - Configuration Error"),			
	ENGINE_MEMORY_ALLOCATION_ERROR			(202, "Voice Engine - Memory Allocation Error"),			
	ENGINE_IO_FAILURE						(203, "Voice Engine - IO Failure"),			
	ENGINE_DATA_FAILURE						(204, "Voice Engine - Data Failure"),			
	ENGINE_UNSUPPORTED_VOICEPRINT			(205, "Voice Engine - Unsupported Voiceprint"),			
	ENGINE_BG_DATA_FAILURE					(206, "Voice Engine - BG Data Failure"),			

	ENGINE_INVALID_AUDIO_DATA				(301, "Voice Engine - Invalid Audio Data"),			
	ENGINE_INVALID_AUDIO_TOO_LONG			(302, "Voice Engine - Invalid Audio Too Long"),			
	ENGINE_INVALID_AUDIO_TOO_SHORT			(303, "Voice Engine - Invalid Audio Too Short"),			
	ENGINE_INVALID_AUDIO_STATS				(304, "Voice Engine - Invalid Audio Stats"),			
	ENGINE_NOT_ENOUGH_SPEECH				(305, "Voice Engine - Not Enough Speech"),		
	ENGINE_AUDIO_NOT_11K					(306, "Voice Engine - Audio Not 11k"),			
	ENGINE_AUDIO_NOT_16K					(307, "Voice Engine - Audio Not 16k"),			

	ENGINE_REPLAY_DETECTION_AUDIO_TOO_SHORT	(401, "Voice Engine - Replay Detection Audio Too Short"),			
	ENGINE_REPLAY_DETECTION_NOT_ENOUGH_SPEECH(402, "Voice Engine - Replay Detection Not Enough Speech"),			

	ENGINE_INCORRECT_AUDIO_BYTES_SIZE		(501, "Voice Engine - Incorrect Audio Bytes Size"),			
	ENGINE_INCORRECT_AUDIO_FORMAT			(502, "Voice Engine - Incorrect Audio Format"),			
	ENGINE_AUDIO_FAILURE					(503, "Voice Engine - Audio Failure"),			
	ENGINE_INVALID_VOICE_DATA				(504, "Voice Engine - Invalid Voice Data"),			
	ENGINE_UNSUPPORTED_VOICEBIOMETRIC_MODE	(505, "Voice Engine - Unsupported Voice Biometric Mode"),			
	ENGINE_INVALID_VOICE_PRINTS				(506, "Voice Engine - Invalid Voice Prints"),			
	ENGINE_BM_IDENTITY_NOT_SUPPORTED		(507, "Voice Engine - BM Identity Not Supported"),  
	ENGINE_NO_OPTION_PASSED					(508, "Voice Engine - No Option Passed"),  

	/**
	 * Reuses the code and description of ENGINE_PROCESSING_FAILURE, which is legal only because
	 * that constant is declared earlier and already built. Both now have code 1408 and print as
	 * "Engine Processing Failure ( 1408 )", so only identity tells them apart.
	 */
	ENGINE_UNCLASSIFIED_ERROR				(ENGINE_PROCESSING_FAILURE.getCode(), ENGINE_PROCESSING_FAILURE.getDescription()),

	;	
	
	private static final Logger LOGGER = Logger.getLogger(UserAuthenticationErrorCode.class.getName());
	
	private final int errorCode;
	private final String errorDescription;	
	
	/**
	 * Holds the constants voiceEngineValueOf searches, in the order added; it is read-only, so the
	 * set is fixed once the class has loaded.
	 */
	private static final List<UserAuthenticationErrorCode> ENGINE_ERRORS;
	static
	{
		// Enum constants are built before any other static initialiser runs, so each constant
		// added here is already non-null.
		List<UserAuthenticationErrorCode> tmp = new ArrayList<>();
		tmp.add(ENGINE_GENERAL_FAILURE);
		tmp.add(ENGINE_CONFIGURATION_ERROR);
		tmp.add(ENGINE_MEMORY_ALLOCATION_ERROR);
		tmp.add(ENGINE_IO_FAILURE);
		tmp.add(ENGINE_DATA_FAILURE);
		tmp.add(ENGINE_UNSUPPORTED_VOICEPRINT);
		tmp.add(ENGINE_BG_DATA_FAILURE);
		tmp.add(ENGINE_INVALID_AUDIO_DATA);
		tmp.add(ENGINE_INVALID_AUDIO_TOO_LONG);
		tmp.add(ENGINE_INVALID_AUDIO_TOO_SHORT);
		tmp.add(ENGINE_INVALID_AUDIO_STATS);
		tmp.add(ENGINE_NOT_ENOUGH_SPEECH);		
		tmp.add(ENGINE_AUDIO_NOT_11K);			
		tmp.add(ENGINE_AUDIO_NOT_16K);			
		tmp.add(ENGINE_REPLAY_DETECTION_AUDIO_TOO_SHORT);			
		tmp.add(ENGINE_REPLAY_DETECTION_NOT_ENOUGH_SPEECH);			
		tmp.add(ENGINE_INCORRECT_AUDIO_BYTES_SIZE);			
		tmp.add(ENGINE_INCORRECT_AUDIO_FORMAT);			
		tmp.add(ENGINE_AUDIO_FAILURE);			
		tmp.add(ENGINE_INVALID_VOICE_DATA);			
		tmp.add(ENGINE_UNSUPPORTED_VOICEBIOMETRIC_MODE);			
		tmp.add(ENGINE_INVALID_VOICE_PRINTS);			
		tmp.add(ENGINE_BM_IDENTITY_NOT_SUPPORTED);
		tmp.add(ENGINE_NO_OPTION_PASSED);
		
		ENGINE_ERRORS = Collections.unmodifiableList(tmp);
	}
	
	private UserAuthenticationErrorCode(int errorCode, String errorDescription)
	{
		this.errorCode = errorCode;
		this.errorDescription = errorDescription;
	}
		
	public int getCode() 
	{
		return errorCode;
	}
	
	public String getDescription()
	{
		return errorDescription;	
	}
	
	/**
	 * NETWORK_FAILURE prints as "Network Failure ( 103 )"; name() and the built-in valueOf(String)
	 * still use the constant name, so this text cannot be passed back to valueOf.
	 */
	@Override
	public String toString()
	{
		return getDescription()+" ( "+getCode()+" )";
	}
	
	/**
	 * Takes the numbering passed to this method, not this enum's codes. 1001 maps to code 102,
	 * 1002 to 101 and 1003 to 104; 1005 to 1016 map in step to codes 105 to 116; 1017 maps to
	 * UNHANDLED_ACTIVATION_FAILURE (1201); and 1018 to 1021 map to codes 117 to 120. Values with
	 * no case, such as 1004 or 0, fall to UNCLASSIFIED_ERROR.
	 */
	public static UserAuthenticationErrorCode byDataValueOf(int byDataError)
	{
		switch (byDataError)
		{
			case 1001:			
				return SERVICE_NOT_AVAILABILE;
				
			case 1002:
				return GENERAL_ERROR;
				
			case 1003:
				return SERVICE_REQS_MISSING;
							
			case 1005:
				return CRYPTO_FAILURE;	
				
			case 1006:
				return UNKNOWN_CLIENT_SERVICE;
									
			case 1007:
				return INVALID_PROTOCOL_MESSAGE;
				
			case 1008:
				return UNHANDLED_PROTOCOL_MESSAGE;			
								
			case 1009:
				return CLIENT_SERVICE_NOT_ACTIVE;
				
			case 1010:
				return CLIENT_SERVICE_CONFIGURATION_ERROR;			
			
			case 1011:
				return AUDIO_CONFIGURATION_ERROR;
				
			case 1012:
				return UNACCEPTABLE_PROTOCOL_MESSAGE;
				
			case 1013:
				return INSUFFICIENT_AUDIO_RECEIVED;			
			
			case 1014:
				return UNKNOWN_USER;
				
			case 1015:
				return VOICE_ENROL_FAILURE;
				
			case 1016:
				return VOICE_AUTHENTICATION_FAILURE;			
									
			case 1017:
				return UNHANDLED_ACTIVATION_FAILURE;			
				
			case 1018:
				return UNHANDLED_AUTHENTICATION_FAILURE;
				
			case 1019:
				return ALREADY_ACTIVE_USER;			
								
			case 1020:
				return USER_IN_SESSION;
				
			case 1021:
				return USER_NOT_ENROLLED;			
												
			default:	
				return UNCLASSIFIED_ERROR;
		}
	}
	
	/**
	 * The String from getCode() goes through Integer.parseInt before the switch, so a null or
	 * non-numeric code such as "E12" or " 504" throws NumberFormatException instead of reaching
	 * the default. A null argument throws NullPointerException. "504" gives
	 * SERVICE_NOT_AVAILABILE, and an unlisted number such as "106" gives UNCLASSIFIED_ERROR.
	 */
	public static UserAuthenticationErrorCode byCallValueOf(ErrorData byCallError)
	{
		switch (Integer.parseInt(byCallError.getCode()))
		{
			case 100:
				return INACTIVE_ACCOUNT;
			
			case 101:
				return ERROR_REMOVING_ACCOUNT;
				
			case 102:
				return ERROR_RETRIEVING_NUMBER;
								
			case 103:
				return ERROR_ADDING_ACCOUNT;
				
			case 104:
				return UNKNOWN_USER;			
							
			case 105:
				return CALL_NOT_CONNECTED;			
				
			case 107:
				return NO_AUTHENTICATION_DATA;	
				
			case 200:
				return INVALID_PROTOCOL_MESSAGE;		
			
			case 201:
				return UNACCEPTABLE_PROTOCOL_MESSAGE;
								
			case 202:
				return NOT_SUPPORTED;
				
			case 300:
				return VERIFY_AGENT_INIT_ERROR;		
			
			case 301:
				return ENROL_AGENT_INIT_ERROR;
				
			case 401:
				return SECRET_NOT_CORRECT;
				
			case 404:
				return INVALID_SERVICE_IDENTIFIER;		
									
			case 500:
				return GENERAL_ERROR;
				
			case 501:
				return DATABASE_ERROR;
				
				
			case 502:
				return ONBOARDING_EXCEEDED_TIME;		
									
			case 503:
				return ONBOARDING_SERVICE_NOT_CONFIGURED;
				
			case 504:
				return SERVICE_NOT_AVAILABILE;		
								
			
			case 505:
				return UNHANDLED_AUTHENTICATION_FAILURE;
				
			case 506:
				return AUTHENTICATION_EXCEEDED_TIME;		
									
			case 507:
				return RESOURCE_NOT_AVAILABLE;
				
			case 508:
				return ALLOWABLE_REPEATS_EXCEEDED;										
			
				
			default:	
				return UNCLASSIFIED_ERROR;
		}
	}
	
	/**
	 * Scans values() in declaration order and returns the first constant with the code, so 1408
	 * always gives ENGINE_PROCESSING_FAILURE, never ENGINE_UNCLASSIFIED_ERROR. Unknown codes, and
	 * 100 itself, give UNCLASSIFIED_ERROR. values() copies the array on each call, so every lookup
	 * allocates and scans all constants.
	 */
	public static UserAuthenticationErrorCode valueOf(int errorCode)
	{
		for (UserAuthenticationErrorCode errorObject : values())
		{
			if (errorCode == errorObject.getCode())
			{
				return errorObject;
			}
		}
		
		return UNCLASSIFIED_ERROR;
	}
	
	public static UserAuthenticationErrorCode byCallValueOf(int byCallError)
	{
		return UserAuthenticationErrorCode.UNCLASSIFIED_ERROR;
	}
	
	/**
	 * Searches only ENGINE_ERRORS, so a code that valueOf finds elsewhere, such as 102 or 1408,
	 * counts as unmapped here: it logs a warning and returns ENGINE_UNCLASSIFIED_ERROR, whose own
	 * code is 1408. For example, 305 returns ENGINE_NOT_ENOUGH_SPEECH without logging.
	 */
	public static UserAuthenticationErrorCode voiceEngineValueOf(int voiceEngineApiError)
	{
		for (UserAuthenticationErrorCode error : ENGINE_ERRORS)
		{
			if (voiceEngineApiError == error.getCode())
			{
				return error;
			}
		}
		
		LOGGER.logp(Level.WARNING, "UserAuthenticationErrorCode", "voiceEngineValueOf", "Voice Engine Error Not Mapped [ Code: "+voiceEngineApiError+" ]");
		return ENGINE_UNCLASSIFIED_ERROR;
	}
}
