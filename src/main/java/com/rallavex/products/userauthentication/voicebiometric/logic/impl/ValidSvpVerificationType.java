package com.rallavex.products.userauthentication.voicebiometric.logic.impl;

/** Enumeration of the different types of verification handled by VALID_SVP. */
public enum ValidSvpVerificationType {

    /** text dependant verification. */
    TEXT_DEPENDENT,

    /** text independent verification. */
    TEXT_INDEPENDENT
}
