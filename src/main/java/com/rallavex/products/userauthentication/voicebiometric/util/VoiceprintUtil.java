package com.rallavex.products.userauthentication.voicebiometric.util;

import com.rallavex.products.userauthentication.voicebiometric.logic.impl.validate.ValidSvpValidationException;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Rejects voiceprint identifiers that contain any of fourteen listed characters, such as quotes,
 * brackets, slashes and colons.
 */
public class VoiceprintUtil {

	private static final List<String> INVALID_CHARACTERS;

	static {
		List<String> tmp = Arrays.asList("*", "(", ")", "[", "]", "<", ">", "=", "+", "'", "\"", "/", "\\", ":");
		INVALID_CHARACTERS = Collections.unmodifiableList(tmp);
	}

	public static void validate(String voiceprintIdentifier) throws ValidSvpValidationException {
		// Each character is checked in order and the first listed one throws; for example,
		// "user:1" fails at ':'. An empty string passes, and a null identifier throws
		// NullPointerException.
		for (char character: voiceprintIdentifier.toCharArray()) {
			if (INVALID_CHARACTERS.contains(String.valueOf(character))) {
				throw new ValidSvpValidationException.InvalidVoiceprintIdentifier();
			}
		}
	}
}
