/*
 * Ties each failure raised by the AMS code to the AMS_FAILURE error code, passing any message and
 * cause through to ValidSvpException. The nested subclasses name specific cases: a missing
 * acknowledgement, a missing RabbitMQ configuration, and a wrapped foreign exception.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.impl.sjal.ams;

import com.rallavex.products.userauthentication.server.common.UserAuthenticationErrorCode;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.ValidSvpException;

public class AmsException extends ValidSvpException {

    public AmsException () {
        super (UserAuthenticationErrorCode.AMS_FAILURE);
    }

    public AmsException (String message) {
        super (message, UserAuthenticationErrorCode.AMS_FAILURE);
    }

    public AmsException (String message, Throwable cause) {
        super (message, cause, UserAuthenticationErrorCode.AMS_FAILURE);
    }

    /**
     * Built through the no-argument constructor, so it carries only the error code and no message,
     * as does AmsRabbitMqNotConfigured below.
     */
    public static class AmsAcknowledgementIsNull extends AmsException {
    }
    
    public static class AmsRabbitMqNotConfigured extends AmsException {
    }

    public static class AmsExceptionWrapper extends AmsException {

        /**
         * The cause must not be null, because its message is read before the super call; a cause
         * without a message gives a null message.
         */
        public AmsExceptionWrapper(Throwable cause) {
            super (cause.getMessage(),cause);
        }

        public AmsExceptionWrapper(String message) {
            super (message);
        }
    }
}
