/*
 * Enrolment-only check that compares the new model with the previous enrolment, using a threshold
 * chosen by how many updates the model has had. The element at index 2 of the enrolled model
 * becomes a string key into a name-to-threshold map. A score below that threshold fails the
 * enrolment, and an update count with no entry passes. The nested factory fills the map from every
 * configured parameter. Verification and identification both throw.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.impl.validate.impl;

import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.ClassParameter;
import com.rallavex.products.userauthentication.server.common.UserAuthenticationErrorCode;
import com.rallavex.products.userauthentication.server.common.biometric.voice.VoiceHandlerOutcome;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeEnrolmentResult;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeIdentificationResult;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeVerificationResult;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.validate.ValidSvpValidationException;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.validate.ValidationResult;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.validate.Validator;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

public class MultipleEnrolmentUserValidator implements Validator
{
    private static final Logger LOGGER = Logger.getLogger(MultipleEnrolmentUserValidator.class.getName());

    /**
     * Index in the enrolled model array whose element is read as the number of applied updates.
     */
    private static final int MODEL_UPDATE_NUMBER_POSITION = 2;

    /**
     * This is the factory's own map, not a copy, so a later setParameters call changes the
     * thresholds used by validators that already exist.
     */
    private final Map<String, Float> distanceThresholdsByName;

    public MultipleEnrolmentUserValidator(final Map<String, Float> distanceThresholdsByName)
    {
        this.distanceThresholdsByName = distanceThresholdsByName;
    }

    @Override
    public ValidationResult validate(final AlizeVerificationResult result) throws ValidSvpValidationException
    {
        throw new ValidSvpValidationException.ValidatorDoesNotSupportVerification();
    }

    @Override
    public ValidationResult validate(final AlizeIdentificationResult result) throws ValidSvpValidationException
    {
        throw new ValidSvpValidationException.ValidatorDoesNotSupportIdentification();
    }

    @Override
    public ValidationResult validate(AlizeEnrolmentResult result) throws ValidSvpValidationException
    {
        // The key is String.valueOf of that element, so parameter names must match that exact text
        // form to be found.
        final String numberOfAppliedUpdates =
            String.valueOf(result.getEnrolledModel()[MODEL_UPDATE_NUMBER_POSITION]);

        final Float threshold = distanceThresholdsByName.get(numberOfAppliedUpdates);

        // Update counts with no configured threshold are not checked at all and fall through to a
        // pass.
        if(null == threshold)
        {
            LOGGER.logp(Level.INFO, "MultipleEnrolmentUserValidator", "validate",
                "no mulitple user threshold distance set for update number [ " + numberOfAppliedUpdates + " ]");
        }
        else
        {
            LOGGER.logp(Level.INFO, "MultipleEnrolmentUserValidator", "validate",
                "checking multiple user enrolment [ Score: " + result.getModelScoreToPreviousEnrolment() +
                    "; Threshold: " + threshold + "; Updates: " +  numberOfAppliedUpdates + " ]");

            // With threshold 0.4, a score of 0.35 fails and a score of 0.4 passes.
            if(result.getModelScoreToPreviousEnrolment() < threshold)
            {
                return new ValidationResult(false, true, true,
                    VoiceHandlerOutcome.wrap_FAILED(UserAuthenticationErrorCode.DISTANCE_TO_PREVIOUS_UTTERANCE_FAILED));
            }
        }
        return new ValidationResult(true, false);
    }

    public static class MultipleEnrolmentUserValidatorFactory extends AbstractValidatorFactory
    {
        @Override
        public Validator createValidator() throws ValidSvpValidationException
        {
            return new MultipleEnrolmentUserValidator(DISTANCE_THRESHOLDS_BY_NAME);
        }

        /**
         * A ConcurrentHashMap rejects null keys, so a parameter with a null name makes put throw
         * NullPointerException.
         */
        private final Map<String, Float> DISTANCE_THRESHOLDS_BY_NAME = new ConcurrentHashMap<>();

        @Override
        public void setParameters(final List<ClassParameter> classParameters) throws ValidSvpValidationException
        {
            // Every parameter is taken as a threshold, whatever its name. getClassParameter is not
            // used here, so a null list throws NullPointerException instead of
            // RequiredParameterNotSet. Entries only accumulate: repeated calls overwrite or add
            // keys but never remove them. A non-numeric value throws NumberFormatException.
            for(final ClassParameter paramater : classParameters)
            {
                 DISTANCE_THRESHOLDS_BY_NAME.put(paramater.getName(), Float.valueOf(paramater.getValue().getValue()));
            }
        }
    }
}
