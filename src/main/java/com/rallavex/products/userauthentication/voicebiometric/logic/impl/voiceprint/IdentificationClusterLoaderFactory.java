/*
 * Supplies IdentificationClusterLoader instances through a shared factory.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.impl.voiceprint;

import com.rallavex.products.userauthentication.voicebiometric.logic.api.ValidSvpException;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.sjal.SJalIdentificationClusterLoader;

public class IdentificationClusterLoaderFactory {

	/**
	 * Singleton instance
	 */
	private static final IdentificationClusterLoaderFactory INSTANCE = new IdentificationClusterLoaderFactory();

	public static IdentificationClusterLoaderFactory getInstance() {

		return INSTANCE;
	}

	public IdentificationClusterLoaderFactory() {
	}

	public IdentificationClusterLoader createIdentificationClusterLoader() throws ValidSvpException {

		// Returns a new SJalIdentificationClusterLoader on every call, with no type choice or
		// configuration involved.
		return new SJalIdentificationClusterLoader();
	}

}
