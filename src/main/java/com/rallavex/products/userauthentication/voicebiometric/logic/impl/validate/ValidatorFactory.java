package com.rallavex.products.userauthentication.voicebiometric.logic.impl.validate;

import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.ClassParameter;

import java.util.List;

/**
 * Interface that defines the lifecycle of a Validator Factory in the Biometric Handler.
 * <p>
 *     <ul>
 *         <li>
 *             ValidatorFactory Instances are created by the ValidatorFactoryLoader from the configuration.
 *         </li>
 *         <li>
 *             setParameters() is called with the parameters defined in the configuration.
 *         </li>
 *         <li>
 *             createValidator() is used to create a Validator.
 *         </li>
 *     </ul>
 * </p>
 */
public interface ValidatorFactory {
    Validator createValidator() throws ValidSvpValidationException;

    void setDescription(String description);

    String getDescription();

    void setParameters(List<ClassParameter> parameters) throws ValidSvpValidationException;

}
