/*
 * Rejects a verification or enrolment result when the number of audio frames the engine used is
 * below a configured minimum. Each public overload extracts its own frame count and passes it to
 * one private comparison. Identification is refused with an exception. The nested factory reads
 * "min-frames" as an integer in setParameters; createValidator passes it on, widened to float.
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
import java.util.logging.Level;
import java.util.logging.Logger;

public class MinimumAudioFramesUsedValidator implements Validator
{
    private static final Logger LOGGER = Logger.getLogger(MinimumAudioFramesUsedValidator.class.getName());

    private final float minimumFramesRequired;

    public MinimumAudioFramesUsedValidator(final float minimumFramesRequired)
    {
        this.minimumFramesRequired = minimumFramesRequired;
    }

    @Override
    public ValidationResult validate(final AlizeVerificationResult result) throws ValidSvpValidationException
    {
        return validate(result.getNumberAudioFramesUsedInVerification());
    }

    @Override
    public ValidationResult validate(final AlizeEnrolmentResult result) throws ValidSvpValidationException
    {
        return validate(result.getNumberAudioFramesUsedInEnrolment());
    }

    @Override
    public ValidationResult validate(final AlizeIdentificationResult result) throws ValidSvpValidationException
    {
        throw new ValidSvpValidationException.ValidatorDoesNotSupportIdentification();
    }

    /**
     * Strict comparison: with a minimum of 200, a count of 199 fails and a count of 200 passes.
     */
    private ValidationResult validate(final float numberFramesUsed)
    {
        if(numberFramesUsed < minimumFramesRequired)
        {
            LOGGER.logp(Level.INFO, "MinimumAudioFrameUsedValidator", "validate",
                "Failed Minimum Frames Validation [ " + numberFramesUsed + " ]");

                // Unlike the other validators here, the failure uses the
                // FAILED_FUTHER_PROCESSING_REQUIRED wrapper, with INSUFFICIENT_AUDIO_FRAMES.
                return new ValidationResult(false, true, true,
                    VoiceHandlerOutcome.wrap_FAILED_FUTHER_PROCESSING_REQUIRED(UserAuthenticationErrorCode.INSUFFICIENT_AUDIO_FRAMES));
        }
        return new ValidationResult(true, false);
    }

    public static class MinimumAudioFrameUsedValidatorFactory extends AbstractValidatorFactory
    {
        private static final String MINIMUM_FRAMES_PARAMETER_NAME = "min-frames";

        /**
         * Stays 0 until setParameters runs, and a minimum of 0 lets every non-negative count pass.
         */
        private int MINIMUM_FRAMES_REQUIRED;

        @Override
        public Validator createValidator() throws ValidSvpValidationException
        {
            return new MinimumAudioFramesUsedValidator(MINIMUM_FRAMES_REQUIRED);
        }

        @Override
        public void setParameters(final List<ClassParameter> classParameters) throws ValidSvpValidationException
        {
            // The value is parsed with Integer.valueOf, so a decimal such as "150.5" throws
            // NumberFormatException even though the validator compares floats.
            MINIMUM_FRAMES_REQUIRED = Integer.valueOf(getClassParameter(MINIMUM_FRAMES_PARAMETER_NAME,
                                        classParameters).getValue().getValue());
        }
    }
}
