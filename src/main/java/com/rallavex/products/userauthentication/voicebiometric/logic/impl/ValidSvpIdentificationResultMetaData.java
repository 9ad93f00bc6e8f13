/*
 * Implements the identification result metadata interface with no fields or methods of its own.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.impl;

import com.rallavex.products.userauthentication.voicebiometric.logic.api.identify.IdentificationResultMetaData;

public class ValidSvpIdentificationResultMetaData implements IdentificationResultMetaData {
}
