/*
 * An unchecked exception for engine errors, built from a message and optionally an underlying
 * cause.
 */
package com.rallavex.products.userauthentication.voicebiometric.engine;

public class AlizeRuntimeException extends RuntimeException {
    public AlizeRuntimeException(String message) {
        super(message);
    }

    public AlizeRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }
}
