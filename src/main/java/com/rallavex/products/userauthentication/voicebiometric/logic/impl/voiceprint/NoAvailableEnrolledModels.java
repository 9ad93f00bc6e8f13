/*
 * Checked error for a request that finds no enrolled models, always carrying
 * UserAuthenticationErrorCode.NO_ENROLLED_MODELS.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.impl.voiceprint;

import com.rallavex.products.userauthentication.server.common.UserAuthenticationErrorCode;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.ValidSvpException;

public class NoAvailableEnrolledModels extends ValidSvpException {

	/**
	 * The id is placed in brackets, e.g. "abc" gives "no enrolled models [abc]".
	 */
	public NoAvailableEnrolledModels(final String voicePrintId) {
		super("no enrolled models [" + voicePrintId + "]", UserAuthenticationErrorCode.NO_ENROLLED_MODELS);
	}

	public NoAvailableEnrolledModels() {
		super("no enrolled models", UserAuthenticationErrorCode.NO_ENROLLED_MODELS);
	}

}
