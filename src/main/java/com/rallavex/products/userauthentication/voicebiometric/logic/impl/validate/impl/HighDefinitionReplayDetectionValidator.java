/*
 * Rejects a verification or enrolment attempt when the engine's "detect-replay" option reports a
 * score below a configured threshold. Both result types pass their option results to one private
 * array check. Identification is refused with an exception. The nested factory reads
 * "detection-threshold" in setParameters and passes it to each validator that createValidator
 * builds, so setParameters has to run first or the threshold stays at 0.0f.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.impl.validate.impl;

import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.ClassParameter;
import com.rallavex.products.userauthentication.server.common.UserAuthenticationErrorCode;
import com.rallavex.products.userauthentication.server.common.biometric.voice.VoiceHandlerOutcome;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeEnrolmentResult;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeIdentificationResult;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeOptionResult;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeVerificationResult;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.validate.ValidSvpValidationException;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.validate.ValidationResult;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.validate.Validator;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class HighDefinitionReplayDetectionValidator implements Validator
{
    private static final Logger LOGGER = Logger.getLogger(HighDefinitionReplayDetectionValidator.class.getName());

    /**
     * Compared with each option result's engine option value to find the replay-detection entry.
     */
    private static final String DETECT_HD_REPLAY = "detect-replay";

    /**
     * A score strictly below this fails; a score equal to it passes.
     */
    private final float detectionThreshold;

    public HighDefinitionReplayDetectionValidator(final float detectionThreshold)
    {
        this.detectionThreshold = detectionThreshold;
    }

    @Override
    public ValidationResult validate(final AlizeVerificationResult result) throws ValidSvpValidationException
    {
        return validate(result.getOptionResults());
    }

    @Override
    public ValidationResult validate(final AlizeEnrolmentResult result) throws ValidSvpValidationException
    {
        return validate(result.getOptionResults());
    }

    @Override
    public ValidationResult validate(final AlizeIdentificationResult result) throws ValidSvpValidationException
    {
        throw new ValidSvpValidationException.ValidatorDoesNotSupportIdentification();
    }

    /**
     * Only the first option result whose name matches is judged, and the method returns on it. A
     * null array, no match, or an unsupported option all end in a pass. With threshold 0.5, a
     * score of 0.3 fails and a score of 0.5 passes.
     */
    private ValidationResult validate(final AlizeOptionResult[] results)
    {
        if(results != null)
        {
            for(final AlizeOptionResult result : results)
            {
                if(DETECT_HD_REPLAY.equals(result.getOption().getEngineOptionValue()))
                {
                    if(!result.isSupported())
                    {
                        // Leaving the loop falls through to the "not found" pass, so an
                        // unsupported option never causes a failure.
                        break;
                    }

                    // Only index 0 is read, so a supported option must carry at least one result
                    // value.
                    final float score = result.getResults()[0];

                    if(score < detectionThreshold)
                    {

                        LOGGER.logp(Level.INFO, "HighDefinitionReplayDetectionValidator", "validate",
                            "Replay Detected [ Threshold: " + detectionThreshold + "; Score: " + score + " ]");

                        // The failure result carries REPLAY_DETCTED, wrapped as a FAILED outcome.
                        return new ValidationResult(false, true, true,
                            VoiceHandlerOutcome.wrap_FAILED(UserAuthenticationErrorCode.REPLAY_DETCTED));
                    }
                    return new ValidationResult(true, false);
                }
            }
        }
        LOGGER.logp(Level.INFO, "HighDefinitionReplayDetectionValidator", "validate",
            "No Replay Detection Meta Informaiton Found");
        return new ValidationResult(true, false);
    }

    public static class HighDefinitionReplayDetectionValidatorFactory extends AbstractValidatorFactory
    {
        @Override
        public Validator createValidator() throws ValidSvpValidationException
        {
            return new HighDefinitionReplayDetectionValidator(DETECTION_THRESHOLD);
        }

        private static final String DETECTION_THRESHOLD_PARAMETER_NAME = "detection-threshold";

        /**
         * Instance field despite its upper-case name, so each factory holds its own threshold,
         * which is 0.0f until setParameters runs.
         */
        private float DETECTION_THRESHOLD;

        @Override
        public void setParameters(final List<ClassParameter> classParameters) throws ValidSvpValidationException
        {
            // A non-numeric value throws NumberFormatException from Float.valueOf, which is not
            // converted into ValidSvpValidationException.
            DETECTION_THRESHOLD = Float.valueOf(getClassParameter(DETECTION_THRESHOLD_PARAMETER_NAME,
                                        classParameters).getValue().getValue());
        }
    }
}
