/*
 * Unchecked exception type whose three constructors pass a message, a cause, or both straight to
 * RuntimeException.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.impl;

public class ValidSvpRuntimeException extends RuntimeException {

    public ValidSvpRuntimeException(String message) {
        super(message);
    }

    public ValidSvpRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }

    public ValidSvpRuntimeException(Throwable cause) {
        super(cause);
    }

}
