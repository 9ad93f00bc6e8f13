package com.rallavex.products.userauthentication.voicebiometric.logic.impl.sjal.util;

import com.rallavex.products.userauthentication.server.common.UserAuthenticationErrorCode;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.ValidSvpException;

public class SjalUtil {

	/** the voicePrintId that SJAL uses as the userId is encoded as: <userId + ":" + <questionId>
	 */
	public static String getUserIdFromVoicePrintId(String voicePrintId) throws ValidSvpException {
		String[] split = voicePrintId.split(":");
		if (split.length != 2) {
			throw new ValidSvpException("malformed voice print id [" + voicePrintId + "]",
					UserAuthenticationErrorCode.INVALID_VOICEPRINT_ID);
		}
		return split[0];
	}

	/** the voicePrintId that SJAL uses as the questionId is encoded as: <userId + ":" + <questionId>
	 */
	public static String getQuestionIdentifierFromVoicePrintId(String voicePrintId) throws ValidSvpException {
		String[] split = voicePrintId.split(":");
		if (split.length != 2) {
			throw new ValidSvpException("malformed voice print id [" + voicePrintId + "]",
					UserAuthenticationErrorCode.INVALID_VOICEPRINT_ID);
		}
		if (split[1] != null && split[1].contains("--")) {
			String[] parts = split[1].split("--");
			split[1] = parts[0];
		}
		return split[1];
	}

	public static char mapBooleanToDbChar(boolean b) {
		if (b) {
			return 'Y';
		} else {
			return 'N';
		}
	}
}
