/*
 * Creates ThresholdBehaviour plugins; creation may throw ValidSvpException, which the caller has
 * to handle.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.ext.extbehaviour;

import com.rallavex.products.userauthentication.voicebiometric.logic.api.ValidSvpException;

public interface ThresholdBehaviourFactory extends ExtendedBehaviourPluginFactory {

	ThresholdBehaviour createExtendedBehaviourPlugin() throws ValidSvpException;
	
}
