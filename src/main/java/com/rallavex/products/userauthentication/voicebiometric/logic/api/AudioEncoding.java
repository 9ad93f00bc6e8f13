package com.rallavex.products.userauthentication.voicebiometric.logic.api;

public enum AudioEncoding {

    /**
     * u Law
     */
    U_LAW,

    /**
     * a Law
     */
    A_LAW,

    /**
     * PCM
     */
    PCM
}
