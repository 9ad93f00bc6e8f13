/*
 * Builds, from the handler configuration, a map of validator factories keyed by validator key,
 * then resolves six ordered factory lists: text-dependent and text-independent, each for
 * enrolment, verification and identification. The constructor first instantiates every configured
 * factory by reflection and fills the map. Only then does it read each mode's validation keys, so
 * a referenced key must be defined in the validator library. A missing mode or text-type section
 * gets an immutable empty list, while an unknown key or a failed instantiation throws
 * IllegalStateException from the constructor. The lists are set once here and exposed through
 * getters.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.impl.validate;

import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.ClassParameter;
import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.EnrolmentConfiguration;
import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.IdentificationConfiguration;
import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.MetadataValidation;
import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.RuntimeConfiguration;
import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.VerificationConfiguration;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.ValidSvpVerificationConfiguration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Helper class for loading the Validator Libraries in the Biometric Handler from the Biometric Handler Configuration.
 */
public class ValidatorFactoryLoader {
    private static final Logger LOGGER = Logger.getLogger(ValidatorFactoryLoader.class.getName());
    /**
     * One mutable list is shared by every factory configured without parameters, so all of them
     * receive the same instance.
     */
    private static final List<ClassParameter> EMPTY_LIST = new ArrayList<>();

    /**
     * A later validator with the same key replaces the earlier one in this map.
     */
    private final Map<String, ValidatorFactory> validatorFactories = new ConcurrentHashMap<>();

    /**
     * Each list keeps the order of keys in its configuration and holds references from the map, so
     * one factory instance can sit in several lists, or appear twice in one.
     */
    private final List<ValidatorFactory> textDependentEnrolmentValidators;
    private final List<ValidatorFactory> textIndependentEnrolmentValidators;

    private final List<ValidatorFactory> textDependentVerificationValidators;
    private final List<ValidatorFactory> textIndependentVerificationValidators;

    private final List<ValidatorFactory> textDependentIdentificationValidators;
    private final List<ValidatorFactory> textIndependentIdentificationValidators;

    public ValidatorFactoryLoader(ValidSvpVerificationConfiguration validSvpHandlerConfiguration) {
        RuntimeConfiguration.ValidatorLibrary validators = validSvpHandlerConfiguration.getRuntimeConfiguration().getValidatorLibrary();
        if (validators == null) {
            // With no validator library the map stays empty, so any validation key referenced
            // below makes loadValidatorFactories throw.
            LOGGER.logp(Level.INFO, "ValidatorFactoryLoader", "createValidatorFactory", "No Biometric Handler Validators To Load");
        } else {
            // Factories are created in configuration order, and the first failure aborts the
            // constructor.
            for (RuntimeConfiguration.ValidatorLibrary.Validator validator : validators.getValidator()) {
                ValidatorFactory validatorFactory = createValidatorFactory(validator);
                validatorFactories.put(validator.getValidatorKey(), validatorFactory);
            }
        }

        EnrolmentConfiguration enrolmentConfiguration = validSvpHandlerConfiguration.getEnrolmentConfiguration();
        VerificationConfiguration verificationConfiguration = validSvpHandlerConfiguration.getVerificationConfiguration();
        IdentificationConfiguration identificationConfiguration = validSvpHandlerConfiguration.getIdentificationConfiguration();

        // Both the mode configuration and its text-dependent section must be present. Otherwise
        // the list is Collections.emptyList(), which is immutable, unlike the synchronized list
        // loadValidatorFactories returns.
        if (enrolmentConfiguration != null && enrolmentConfiguration.getTextDependent() != null) {
            textDependentEnrolmentValidators = loadValidatorFactories(enrolmentConfiguration.getTextDependent().getValidation());
        } else {
            textDependentEnrolmentValidators = Collections.emptyList();
        }

        if (verificationConfiguration != null && verificationConfiguration.getTextDependent() != null) {
            textDependentVerificationValidators = loadValidatorFactories(verificationConfiguration.getTextDependent().getValidation());
        } else {
            textDependentVerificationValidators = Collections.emptyList();
        }

        if (identificationConfiguration != null && identificationConfiguration.getTextDependent() != null) {
            textDependentIdentificationValidators = loadValidatorFactories(identificationConfiguration.getTextDependent().getValidation());
        } else {
            textDependentIdentificationValidators = Collections.emptyList();
        }

        if (enrolmentConfiguration != null && enrolmentConfiguration.getTextIndependent() != null) {
            textIndependentEnrolmentValidators = loadValidatorFactories(enrolmentConfiguration.getTextIndependent().getValidation());
        } else {
            textIndependentEnrolmentValidators = Collections.emptyList();
        }

        if (verificationConfiguration != null && verificationConfiguration.getTextIndependent() != null) {
            textIndependentVerificationValidators = loadValidatorFactories(verificationConfiguration.getTextIndependent().getValidation());
        } else {
            textIndependentVerificationValidators = Collections.emptyList();
        }

        if (identificationConfiguration != null && identificationConfiguration.getTextIndependent() != null) {
            textIndependentIdentificationValidators = loadValidatorFactories(identificationConfiguration.getTextIndependent().getValidation());
        } else {
            textIndependentIdentificationValidators = Collections.emptyList();
        }

    }

    /**
     * T is inferred from the call site as ValidatorFactory. A configured class that does not
     * implement it fails with a ClassCastException at the assignment below, which the catch turns
     * into IllegalStateException.
     */
    private <T extends ValidatorFactory> T createValidatorFactory(RuntimeConfiguration.ValidatorLibrary.Validator validator) {
        if (validator == null) {
            throw new IllegalStateException("Biometric Handler Validator Factory Is Null");
        }

        LOGGER.logp(Level.INFO, "ValidatorFactoryLoader", "createValidatorFactory", "Loading Biometric Handler Validator Factory [ " + validator.getDescription() + " ]");
        // create a new validator factory from the class specified in the configuration
        try {
            T validatorFactory = createInstance(validator.getValidatorFactory().getQualifiedClass());
            validatorFactory.setDescription(validator.getDescription());
            // Without a parameters element the factory gets the shared EMPTY_LIST, not null.
            if (validator.getValidatorFactory().getParameters() == null) {
                validatorFactory.setParameters(EMPTY_LIST);
            } else {
                validatorFactory.setParameters(validator.getValidatorFactory().getParameters().getParameter());
            }
            return validatorFactory;
        } catch (Throwable t) {
            LOGGER.logp(Level.SEVERE, "ValidatorFactoryLoader", "createValidatorFactory", "Error Loading Biometric Handler Validator Factory [ " + validator.getDescription() + " ]", t);
            throw new IllegalStateException("Error Loading Biometric Handler Validator Factory [ " + validator.getDescription() + " ]", t);
        }
    }

    @SuppressWarnings("unchecked")
    private <T> T createInstance(String clazzName) throws ClassNotFoundException, InstantiationException, IllegalAccessException {
        // The class must be visible to the class loader of ValidatorFactoryLoader. newInstance
        // needs an accessible no-argument constructor and passes on any exception that constructor
        // throws, checked ones included.
        Class<?> instanceClass = Class.forName(clazzName);
        T instance = (T) instanceClass.newInstance();
        return instance;
    }

    private List<ValidatorFactory> loadValidatorFactories(MetadataValidation validation) {

        // The returned list is synchronized and mutable, and a null validation yields an empty
        // one.
        List<ValidatorFactory> factories = Collections.synchronizedList(new ArrayList<ValidatorFactory>());

        if (validation == null) {
            return factories;
        }

        // Keys resolve in order, and the first unknown key aborts the load. The exception message
        // leaves the key out, so the warning log is the only place it appears.
        for (String key : validation.getValidatorKey()) {
            ValidatorFactory validatorFactory = validatorFactories.get(key);
            if (validatorFactory == null) {
                LOGGER.logp(Level.WARNING, "ValidatorFactoryLoader", "loadValidatorFactories", "Biometric Handler Validator Factory Key Not Found [ " + key + " ]");
                throw new IllegalStateException("Biometric Handler Validator Factory Key Not Found");
            } else {
                factories.add(validatorFactory);
            }
        }

        return factories;
    }

    /**
     * The getters return the stored lists themselves, so a caller's change to a synchronized list
     * is seen by every later caller, while the empty-list fallbacks reject changes.
     */
    public List<ValidatorFactory> getTextDependentEnrolmentValidators() {
        return textDependentEnrolmentValidators;
    }

    public List<ValidatorFactory> getTextDependentVerificationValidators() {
        return textDependentVerificationValidators;
    }

    public List<ValidatorFactory> getTextIndependentEnrolmentValidators() {
        return textIndependentEnrolmentValidators;
    }

    public List<ValidatorFactory> getTextIndependentVerificationValidators() {
        return textIndependentVerificationValidators;
    }

    public List<ValidatorFactory> getTextDependentIdentificationValidators() {
        return textDependentIdentificationValidators;
    }

    public List<ValidatorFactory> getTextIndependentIdentificationValidators() {
        return textIndependentIdentificationValidators;
    }
}
