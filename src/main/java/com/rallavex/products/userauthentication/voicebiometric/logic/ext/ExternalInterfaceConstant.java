/*
 * Holds two service-name string constants for external interface lookups.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.ext;

public class ExternalInterfaceConstant {

    public static final String VALID_POS_CL_SERVICE_NAME = "validpos-cl";

    public static final String SIM_SWAP_SERVICE_NAME = "validpos-simswap";
}
