/*
 * Contract for checking the result of an engine enrolment, verification or identification, with
 * one overload per result type. The overload is picked at compile time from the argument's static
 * type, and each returns a ValidationResult or throws ValidSvpValidationException.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.impl.validate;

import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeEnrolmentResult;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeIdentificationResult;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeVerificationResult;

public interface Validator {
    ValidationResult validate(AlizeVerificationResult verificationResult) throws ValidSvpValidationException;

    ValidationResult validate(AlizeEnrolmentResult enrolmentResult) throws ValidSvpValidationException;

    ValidationResult validate(AlizeIdentificationResult identificationResult) throws ValidSvpValidationException;

}
