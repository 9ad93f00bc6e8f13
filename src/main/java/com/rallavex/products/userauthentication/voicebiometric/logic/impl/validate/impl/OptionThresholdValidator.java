/*
 * Configurable threshold check on one value from one engine option result, used for both
 * verification and enrolment. The factory reads the option name, the index into that option's
 * value array, a threshold with its comparison type, and an error code. The validator finds the
 * first option result with the configured name and reads the chosen value. It fails with the
 * configured error code when the comparison between that value and the threshold holds. No match,
 * an unsupported option, or a null array all pass, and identification throws.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.impl.validate.impl;

import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.ClassParameter;
import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.ComparisonType;
import com.rallavex.products.userauthentication.server.common.UserAuthenticationErrorCode;
import com.rallavex.products.userauthentication.server.common.biometric.voice.VoiceHandlerOutcome;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeEnrolmentResult;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeIdentificationResult;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeOptionResult;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeVerificationResult;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.AbstractVoiceHandler;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.validate.ValidSvpValidationException;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.validate.ValidationResult;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.validate.Validator;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class OptionThresholdValidator implements Validator
{
    private static final Logger LOGGER = Logger.getLogger(OptionThresholdValidator.class.getName());

    private final String optionName;
    /**
     * Index into the matched option's results array; a value past the array's end throws
     * ArrayIndexOutOfBoundsException when the value is read.
     */
    private final int valueArrayPosition;
    private final float threshold;
    /**
     * Describes the failing condition, not the passing one: GREATER_THAN means a value above the
     * threshold is rejected.
     */
    private final ComparisonType comparisonType;
    private final UserAuthenticationErrorCode errorCode;
    private final String checkDescription;

    public OptionThresholdValidator(final String checkDescription, final String optionName,
                                    final int valueArrayPosition, final float threshold,
                                    final ComparisonType comparisonType, final UserAuthenticationErrorCode errorCode)
    {
        this.checkDescription = checkDescription;
        this.optionName = optionName;
        this.valueArrayPosition = valueArrayPosition;
        this.threshold = threshold;
        this.comparisonType = comparisonType;
        this.errorCode = errorCode;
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
     * As in the replay validator, only the first option result with a matching name is judged, and
     * an unsupported one breaks out to the final pass.
     */
    private ValidationResult validate(final AlizeOptionResult[] results)
    {
        if(results != null)
        {
            for(final AlizeOptionResult result : results)
            {
                if(optionName.equals(result.getOption().getEngineOptionValue()))
                {
                    if(!result.isSupported())
                    {
                        break;
                    }

                    final float resultValue = result.getResults()[valueArrayPosition];

                    // Float.compare orders NaN above every number and -0.0 below 0.0, so a NaN
                    // value fails GREATER_THAN and passes LESS_THAN. With threshold 0.8 and value
                    // 0.9, compareValue is 1: GREATER_THAN and GREATER_THAN_EQUAL_TO fail, while
                    // the others pass.
                    final int compareValue = Float.compare(resultValue, threshold);

                    boolean checkFailed = false;

                    // A null comparisonType makes the switch throw NullPointerException. Any
                    // constant not listed leaves checkFailed false, which means a pass.
                    switch(comparisonType)
                    {
                        case EQUAL_TO:
                            checkFailed = compareValue == 0;
                            break;
                        case GREATER_THAN:
                            checkFailed = compareValue > 0;
                            break;
                        case GREATER_THAN_EQUAL_TO:
                            checkFailed = compareValue >= 0;
                            break;
                        case LESS_THAN:
                            checkFailed = compareValue < 0;
                            break;
                        case LESS_THAN_EQUAL_TO:
                            checkFailed = compareValue <= 0;
                            break;
                    }

                    if(checkFailed)
                    {
                        LOGGER.logp(Level.INFO, "OptionThresholdValidator", "validate",
                            "Validation Failed [ Description: " + checkDescription +
                                "; Threshold: " + threshold + "; Value: " + resultValue + " ]");

                        return new ValidationResult(false, true, true,
                            VoiceHandlerOutcome.wrap_FAILED(errorCode));
                    }
                    return new ValidationResult(true, false);
                }
            }
        }

        // Unlike the replay validator, the "not found" case is logged only when the debug flag is
        // set.
        if(AbstractVoiceHandler.AUDIT_DEBUG_ENABLED)
        {
            LOGGER.logp(Level.INFO, "HighDefinitionReplayDetectionValidator", "validate",
                "No Option Result Meta Informaiton Found [ Description: " + checkDescription + " )");
        }

        return new ValidationResult(true, false);
    }

    public static class OptionThresholdValidatorFactory  extends AbstractValidatorFactory
    {
        private static final String OPTION_PARAMETER_NAME = "option-name";
        private static final String VALUE_POSITION_PARAMETER_NAME = "value-position";
        private static final String THRESHOLD_PARAMETER_NAME = "threshold";
        private static final String FAILURE_CODE_PARAMETER_NAME = "failure-code";

        /**
         * Instance fields that stay null or zero until setParameters runs. With OPTION_NAME still
         * null, a later validate call on a non-null array throws NullPointerException at the
         * equals call.
         */
        private String OPTION_NAME;
        private int VALUE_POSITION;
        private float THRESHOLD;
        private ComparisonType COMPARISON_TYPE;
        private UserAuthenticationErrorCode ERROR_CODE;

        @Override
        public Validator createValidator() throws ValidSvpValidationException
        {
            return new OptionThresholdValidator(getDescription(), OPTION_NAME, VALUE_POSITION, THRESHOLD,
                COMPARISON_TYPE, ERROR_CODE);
        }

        /**
         * Lookups run in sequence. If a later parameter is missing, RequiredParameterNotSet is
         * thrown after the earlier fields have already been assigned.
         */
        @Override
        public void setParameters(final List<ClassParameter> classParameters) throws ValidSvpValidationException
        {
            OPTION_NAME =
                getClassParameter(OPTION_PARAMETER_NAME, classParameters).getValue().getValue();

            VALUE_POSITION =
                Integer.valueOf(getClassParameter(VALUE_POSITION_PARAMETER_NAME, classParameters).getValue().getValue());

            // The failure code is configured as an integer and converted through
            // UserAuthenticationErrorCode.valueOf(int); a non-numeric value throws
            // NumberFormatException.
            ERROR_CODE = UserAuthenticationErrorCode.valueOf(
                Integer.valueOf(getClassParameter(FAILURE_CODE_PARAMETER_NAME,
                    classParameters).getValue().getValue()).intValue());

            // The threshold parameter's value carries both the number and the comparison type, so
            // the two are read from the same entry.
            final ClassParameter thresholdClassParameter =
                getClassParameter(THRESHOLD_PARAMETER_NAME, classParameters);
            
            COMPARISON_TYPE = thresholdClassParameter.getValue().getComparisonType();
            THRESHOLD = Float.valueOf(thresholdClassParameter.getValue().getValue());
        }
    }
}
