/*
 * Checked error for a missing identification cluster, always carrying
 * UserAuthenticationErrorCode.CLUSTER_NOT_FOUND.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.impl.voiceprint;

import com.rallavex.products.userauthentication.server.common.UserAuthenticationErrorCode;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.ValidSvpException;

public class NoAvailableIdentificationClusters extends ValidSvpException {

	/**
	 * The argument is placed in brackets, e.g. "x" gives "no identification clusters [x]".
	 */
	public NoAvailableIdentificationClusters(final String subManager) {
		super("no identification clusters [" + subManager + "]", UserAuthenticationErrorCode.CLUSTER_NOT_FOUND);
	}

	public NoAvailableIdentificationClusters() {
		super("no identification clusters", UserAuthenticationErrorCode.CLUSTER_NOT_FOUND);
	}

}
