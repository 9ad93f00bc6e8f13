package com.rallavex.products.userauthentication.voicebiometric.logic.api;

import com.rallavex.products.userauthentication.voicebiometric.logic.api.enrol.EnrolmentEventListener;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.enrol.EnrolmentHandler;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.identify.IdentificationEventListener;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.identify.IdentificationHandler;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.identify.SpeakerCluster;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.verify.VerificationEventListener;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.verify.VerificationHandler;

/**
 * Voice Verification Handler Factory
 */
public interface VoiceVerificationHandlerFactory {

    /**
     * Create a VerificationHandler
     *
     * @param eventListener   the event listener for this handler
     * @param transactionId   the transaction identifier
     * @param channelInformation the verification channel information
     * @param verificationPreChecksRequired true if verification pre-checks required false otherwise
     * @param sessionReference the external session reference for the channel associated with this handler instance
     * @param executionContext the execution context for this handler
     * @return a new VerificationHandler
     */
    VerificationHandler createVerificationHandler(VerificationEventListener eventListener, String transactionId, ChannelInformation channelInformation,
            final boolean verificationPreChecksRequired, String sessionReference, final ExecutionContext executionContext) throws Exception;

    /**
     * Create an EnrolmentHandler
     *
     * @param eventListener   the event listener for this handler
     * @param channelInformation the verification channel information
     * @param userInformation the user information
     * @param sessionReference the external session reference for the channel associated with this handler instance
     * @param executionContext the execution context
     * @return a new EnrolmentHandler
     */
    EnrolmentHandler createEnrolmentHandler(EnrolmentEventListener eventListener, ChannelInformation channelInformation, UserInformation userInformation, String sessionReference, final ExecutionContext executionContext) throws Exception;

    /**
     * Create an EnrolmentHandler for updating an enrolment
     *
     * @param eventListener   the event listener for this handler
     * @param channelInformation the verification channel information
     * @param userInformation the user information
     * @param sessionReference the external session reference for the channel associated with this handler instance
     * @param executionContext the execution context
     * @return a new EnrolmentHandler
     */
    EnrolmentHandler createEnrolmentUpdateHandler(EnrolmentEventListener eventListener, ChannelInformation channelInformation, UserInformation userInformation, String sessionReference, final ExecutionContext executionContext) throws Exception;

    /**
     * Create an IdentificationHandler
     *
     * @param eventListener   the event listener for this handler
     * @param channelInformation the verification channel information
     * @param userInformation the user information
     * @param sessionReference the external session reference for the channel associated with this handler instance
     * @param executionContext the execution context
     * @param identificationSpace the speaker clusters to identify against
     * @return a new IdentificationHandler
     */
    IdentificationHandler createIdentificationHandlerHandler(IdentificationEventListener eventListener, ChannelInformation channelInformation, UserInformation userInformation, String sessionReference, final ExecutionContext executionContext, SpeakerCluster... identificationSpace) throws Exception;

    /**
     * Determine whether the biometric of the specified userReference is enrolled
     *
     * @param  userReference  the user reference
     * @param executionContext the execution context
     * @return true if the biometric of the specified userReference is enrolled, false otherwise
     */
    boolean isEnrolled(String userReference, final ExecutionContext executionContext);
}
