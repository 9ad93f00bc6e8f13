/*
 * Loads the voice-biometric engine configuration XML once, in the constructor, and exposes its
 * sections through plain getters. The file is looked up on the classpath. When a deployment
 * identifier is populated, the path deployments/<id>/<filename> is tried first, then the bare
 * filename. Parsing runs JAXB over a StAX reader. A missing file raises ConfigurationFileNotFound,
 * and any parse failure surfaces as JAXBException. The input stream is closed whether loading
 * succeeds or fails. After construction the parsed object is only read, never changed by this
 * class.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.impl;

import com.rallavex.products.userauthentication.common.util.string.StringUtility;
import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.EnrolmentConfiguration;
import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.IdentificationConfiguration;
import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.RuntimeConfiguration;
import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.ValidSvpConfiguration;
import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.VerificationConfiguration;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.AbstractVoiceHandler;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.ValidSvpException;

import java.io.IOException;
import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;

/** Access the ALIZE configuration in an easy format */
public class ValidSvpVerificationConfiguration {

    private static final Logger LOGGER = Logger.getLogger(ValidSvpVerificationConfiguration.class.getName());

    /**
     * Fixed value handed out by the static getExecutingSystemName; it does not depend on the
     * loaded file.
     */
    private static final String VALID_SVP_EXECUTING_SYSTEM_NAME = "User Authentication";

    private static final boolean VALID_AGAINST_SCHEMA = false;

    /** Directory where deployment specific configuration files are stored. */
    public static final String DEPLOYMENT_DIRECTORY = "deployments/";

    /**
     * The constructor does not fall back to this name on its own; callers must pass a filename
     * explicitly.
     */
    public static final String DEFAULT_AUTHENTICATION_FILE = "voicebiometric-configuration--standard.xml";

    /**
     * Holds the name the caller asked for, not the resolved path, even when a deployment-specific
     * copy was the one loaded.
     */
    private final String validSvpConfigFilename;

    private final ValidSvpConfiguration validSvpConfig;

    public ValidSvpVerificationConfiguration(
            String deploymentIdentifier,
            String validSvpConfigFilename) throws JAXBException, ValidSvpException.ConfigurationFileNotFound {

        this.validSvpConfigFilename = validSvpConfigFilename;

        // Declared outside the try block so the finally clause can close it on every path.
        InputStream in = null;
        try {

            in = this.getConfigurationFileToUse(deploymentIdentifier, validSvpConfigFilename);
            // A null here means neither the deployment-specific resource nor the bare filename was
            // found on the classpath.
            if (in == null) {
                LOGGER.logp(Level.SEVERE, "ValidSvpVerificationConfiguration", "ValidSvpVerificationConfiguration",
                        "could not find the config file '" + validSvpConfigFilename + "'.");
                // This exception is not one of the caught types, so it leaves the constructor
                // directly. The finally clause still runs, but in is null, so there is nothing to
                // close.
                throw new ValidSvpException.ConfigurationFileNotFound(validSvpConfigFilename);
            }

            // A new JAXBContext is built on every construction; none is cached between instances.
            JAXBContext context = JAXBContext.newInstance(ValidSvpConfiguration.class);
            Unmarshaller unmarshaller = context.createUnmarshaller();

            // parse without DTDs or external entities
            XMLInputFactory xmlInputFactory = XMLInputFactory.newFactory();
            // Reading through an XMLStreamReader rather than handing the InputStream to the
            // unmarshaller lets these factory settings govern the parse.
            xmlInputFactory.setProperty(XMLInputFactory.SUPPORT_DTD, false);
            xmlInputFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
            // The cast assumes the root element maps to ValidSvpConfiguration. Any other root
            // fails with a ClassCastException, which none of the catch clauses handle.
            this.validSvpConfig =
                    (ValidSvpConfiguration) unmarshaller.unmarshal(xmlInputFactory.createXMLStreamReader(in));

        } catch (JAXBException jxbe) {
            LOGGER.logp(
                    Level.SEVERE,
                    "ValidSvpVerificationConfiguration",
                    "ValidSvpVerificationConfiguration",
                    "could not load the configuration xml.",
                    jxbe);
            // The exception is rethrown unchanged after logging, so callers see the original JAXB
            // failure.
            throw jxbe;
        } catch (XMLStreamException xse) {
            LOGGER.logp(
                    Level.SEVERE,
                    "ValidSvpVerificationConfiguration",
                    "ValidSvpVerificationConfiguration",
                    "could not load the configuration xml.",
                    xse);
            // Wrapping the StAX error keeps the constructor's checked exceptions limited to
            // JAXBException and ConfigurationFileNotFound.
            throw new JAXBException(xse);
        } finally {
            // A failure to close is swallowed so it cannot hide the result or an exception already
            // in flight.
            try {
                if (in != null) {
                    in.close();
                }
            } catch (IOException ioe) {
                // leave it
            }
        }
    }

    /**
     * Returns a stream the caller must close, or null when no resource is found. For example,
     * identifier "site1" with the standard filename first tries
     * "deployments/site1/voicebiometric-configuration--standard.xml", then the filename alone.
     */
    private InputStream getConfigurationFileToUse(String deploymentIdentifier, String validSvpConfigFilename) {

        // If StringUtility.isPopulated rejects the identifier, the deployment lookup is skipped
        // and only the bare filename is tried.
        if (StringUtility.isPopulated(deploymentIdentifier)) {

            StringBuilder builder = new StringBuilder();
            builder
                    .append(DEPLOYMENT_DIRECTORY)
                    .append(deploymentIdentifier)
                    .append("/")
                    .append(validSvpConfigFilename);

            // The resource is resolved through the class loader, so the path is relative to the
            // classpath root and carries no leading slash.
            InputStream is = ValidSvpConfiguration.class.getClassLoader().getResourceAsStream(builder.toString());

            if (is != null) {
                LOGGER.logp(
                        Level.INFO,
                        "ValidSvpVerificationConfiguration",
                        "getConfigurationFileToUse",
                        "Using Deployment Specific Biometric Runtime Configuration [ " + builder.toString() + " ]");
                return is;
            } else {
                // A missing deployment file is not an error; it is only logged when audit
                // debugging is on, and the lookup falls through to the default.
                if (AbstractVoiceHandler.AUDIT_DEBUG_ENABLED) {
                    LOGGER.logp(
                            Level.INFO,
                            "ValidSvpVerificationConfiguration",
                            "getConfigurationFileToUse",
                            "Deployment Specific Biometric Runtime Configuration Not Found [ " + builder.toString()
                                    + " ]");
                }
            }
        }
        // Fallback lookup under the bare filename; it may also return null.
        return ValidSvpConfiguration.class.getClassLoader().getResourceAsStream(validSvpConfigFilename);
    }

    public static String getExecutingSystemName() {
        return VALID_SVP_EXECUTING_SYSTEM_NAME;
    }

    public String getConfigurationFilename() {
        return this.validSvpConfigFilename;
    }

    public EnrolmentConfiguration getEnrolmentConfiguration() {
        return this.validSvpConfig.getEnrolment();
    }

    public VerificationConfiguration getVerificationConfiguration() {
        return this.validSvpConfig.getVerification();
    }

    public IdentificationConfiguration getIdentificationConfiguration() {
        return this.validSvpConfig.getIdentification();
    }

    /**
     * Returns the parsed object itself rather than a copy, so any change a caller makes is seen by
     * every holder of this configuration.
     */
    public ValidSvpConfiguration getValidSvpPluginConfiguration() {
        return this.validSvpConfig;
    }

    public boolean isStoreTuningData() {
        return this.validSvpConfig.isStoreTuningData();
    }

    public RuntimeConfiguration getRuntimeConfiguration() {
        return this.validSvpConfig.getRuntime();
    }
}
