package com.rallavex.products.userauthentication.common.runtime.encryption;

import com.rallavex.products.userauthentication.common.util.string.StringUtility;
import com.rallavex.products.userauthentication.configuration.generated.encryption.Encryption;
import com.rallavex.products.userauthentication.configuration.generated.encryption.EncryptionSet;
import com.rallavex.products.userauthentication.configuration.generated.encryption.ServiceEndpoint;
import com.rallavex.products.userauthentication.configuration.util.GenrealConfigurationJAXBHelper;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import javax.xml.transform.stream.StreamSource;

/**
 * <p>The Encryption Configuration class encapsulates all the runtime data associated with the
 * configuration options in the encryption handling layer. A single instance of this class is
 * created in the lifetime of an application. The singleton instance can be obtained by a
 * getInstance class call from anywhere in the application.</p>
 *  
 */
public class EncryptionConfiguration {
	/** Logger */
	private static final Logger LOGGER = Logger.getLogger(EncryptionConfiguration.class.getName());
	/** The default configuration name */
	private static final String DEFAULT_CONFIGURATION_FILE = "encryption.xml";
	/** The default encryption set associates with no service */
	private static final String DEFAULT_ENCRYPTION = "default";
	/** Singleton Instance */
	private static final EncryptionConfiguration INSTANCE = new EncryptionConfiguration();
	/** The base configuration object */
	private final Encryption jaxbConfigurationObject;
	/** The default encryption set */
	private final EncryptionSet defaultEncryptionSet;
	/** This list of no services */
	private final List<ServiceEndpoint> EMPTY_LIST = Collections.unmodifiableList(new ArrayList<ServiceEndpoint>());
	/** The mapping of encryption set identifiers to encryption set mappings */
	private final Map<String, EncryptionSet> encryptionSetByIdentifier;
	/** The mapping of service identifiers to encryption set objects */
	private final Map<String, EncryptionSet> encryptionSetByServiceIdentifier;
	
	/**
	 * Construct the encryption configuration data - this will extract the provided xml configuration file and
	 * construct run time data structures to support encryption processing of configuration data.
	 */
	private EncryptionConfiguration() {
		// Create a reference for storing the encryption data stream
		InputStream in = null;
		// Check to load the encryption configuration file
		try {
			// Load the encryption configuration file
			in = EncryptionConfiguration.class.getClassLoader().getResourceAsStream(DEFAULT_CONFIGURATION_FILE);
			// If the input stream is null the configuration file was not found
			if (in == null) {
				// Log - it is an error if the encryption configuration cannot be found
				LOGGER.logp(Level.SEVERE, "EncryptionConfiguration", "", "Encryption Configuration File Not Found [ " + DEFAULT_CONFIGURATION_FILE + " ]");
				// Report the exception
				throw new EncyptionRuntimeException("Encryption Configuration File Not Found [ " + DEFAULT_CONFIGURATION_FILE + " ]");
			}
			// Unmarshall the inputstream using our general configuration read utility object
			Unmarshaller unmarshaller = GenrealConfigurationJAXBHelper.createJAXBUnmarshaller();
			// Read the jaxb configuration object
			jaxbConfigurationObject = (Encryption) unmarshaller.unmarshal(new StreamSource(in));
		} catch (JAXBException jxbe) {
			// Log
			LOGGER.logp(Level.SEVERE, "EncryptionConfiguration", "", "Error Loading Encryption Configuration File", jxbe);
			// Report the exception
			throw new EncyptionRuntimeException("Error Loading Encryption Configuration File", jxbe);
		} finally {
			// On exit always attempt to close the input 
			try {
				// If there is an input stream close it
				if (in != null)
					// Close the input stream
					in.close();
			} catch (IOException e) {
				// Nothing much can be done at this point!
			}
		}
		// Check for at least 1 active encryption set
		if (jaxbConfigurationObject.getActiveEncryptionSets() == null)
			// Report that there is no active encryption set configured
			throw new EncyptionRuntimeException.NoActiveEncryptionSetConfigured();
		// Create a temporary object to store the encryption sets
		Map<String, EncryptionSet> byIdentifier = new HashMap<String, EncryptionSet>();
		// Load the encryption sets
		for (EncryptionSet encryptionSet : jaxbConfigurationObject.getActiveEncryptionSets().getEncryptionSet() ) {
			// Store the encryption by identifier - this will override any duplicate entry detected
			byIdentifier.put(encryptionSet.getIdentifier(), encryptionSet);
			// Log
			LOGGER.logp(Level.INFO, "EncryptionConfiguration", "EncryptionConfiguration", "Encryption Set Activated [ Identifier: " + encryptionSet.getIdentifier() + " ]");
		}
		// Assign the temporary configuration
		this.encryptionSetByIdentifier = Collections.unmodifiableMap(byIdentifier);
		// Initialize the default encryption - this must be populated otherwise report no default configured
		if(!StringUtility.isPopulated(jaxbConfigurationObject.getEncryptionSetMapping().getDefault())) {
			throw new EncyptionRuntimeException.NoDefaultEncryptionSetConfigured();
		}
		// Load the default encryption set
		this.defaultEncryptionSet =  this.encryptionSetByIdentifier.get(jaxbConfigurationObject.getEncryptionSetMapping().getDefault());
		// If its null then it's an invalid configuration
		if (this.defaultEncryptionSet == null) {
			throw new EncyptionRuntimeException.NoDefaultEncryptionSetConfigured();
		}
		// Create a temporary map for building the service mapping tables
		Map<String, EncryptionSet> byServiceIdentifier = new HashMap<String, EncryptionSet>();
		// Ensure we have a mapping set up
		if (jaxbConfigurationObject.getEncryptionSetMapping().getByService() != null) {
			// Load the mapping sets and assign them to the relevant encryption set
			for (Encryption.EncryptionSetMapping.ByService.ServiceMap serviceMap : jaxbConfigurationObject.getEncryptionSetMapping().getByService().getServiceMap()) {
				// Resolve the relevant encryption set
				EncryptionSet encryptionSet = this.encryptionSetByIdentifier.get(serviceMap.getEncryptionSet());
				// If the encryption set is null then this is an invalid configuration
				if (encryptionSet == null)
					throw new EncyptionRuntimeException.InvalidConfigurationEncryptionSetNotActive();
				// Link each encryption set to the service descriptors
				for (String serviceIdentifier : serviceMap.getServiceIdentifier()) {
					// Check the service is unique
					if (byServiceIdentifier.containsKey(serviceIdentifier)) {
						throw new EncyptionRuntimeException.ServiceAlreadyMappedToEncryptionSet();
					}
					// Map the encryption set to the service
					byServiceIdentifier.put(serviceIdentifier, encryptionSet);
					// Log
					LOGGER.logp(Level.INFO, "EncryptionConfiguration", "EncryptionConfiguration", "Encryption Set Mapped To Service [ Set: " + encryptionSet.getIdentifier() + "; Service: " + serviceIdentifier + " ]");
				}
			}
		}
		// Assign the service to encryption set mapping structure
		this.encryptionSetByServiceIdentifier = Collections.unmodifiableMap(byServiceIdentifier);
		
	}
	
	/**
	 * Obtain the singleton instance for the encryption configuration
	 * @return The singleton instance
	 */
	public static EncryptionConfiguration getInstance() {
		return INSTANCE;
	}
	
	/**
	 * Obtain the list of configured endpoints - this provides a list of the vault service endpoints available
	 * @return The list of end points
	 */
	public List<ServiceEndpoint> getVaultServiceEndpoints() {		
		// Check exception
		if (jaxbConfigurationObject.getEncryptionServices() == null ||
			jaxbConfigurationObject.getEncryptionServices().getVault() == null) {
			return this.EMPTY_LIST;
		}
		// Return the vault endpoints
		return jaxbConfigurationObject.getEncryptionServices().getVault().getEndpoint();
		
	}
	
	/**
	 * Obtain the default encryption set
	 * @return The default encryption set
	 */
	public EncryptionSet getDefaultEncryptionSet() {
		return this.defaultEncryptionSet;
	}

	/**
	 * Obtain the EncryptionSet associated to a given service identifier - note that if
	 * no service specific record has been configured this will return the default encryption set
	 * @param serviceIdentifier - The identifier for the service to obtain configuration data for. - The identifier default is a reserved
	 * value that will always resolve to the default encryption set
	 * @return The service mapping information - this will never be null but may report the default record
	 */
	public EncryptionSet getServiceSpecificEncryptionSet(String serviceIdentifier) {

		// Check for validity
		if (!StringUtility.isPopulated(serviceIdentifier) || (StringUtility.isPopulated(serviceIdentifier) && serviceIdentifier.equals(DEFAULT_ENCRYPTION))) {
			// Return the default encryption set
			return this.defaultEncryptionSet;
		}
		// Obtain the configuration data for the service if it exists
		EncryptionSet encryptionSet = this.encryptionSetByServiceIdentifier.get(serviceIdentifier);
		// If null assign default else it's the service encryption
		if (encryptionSet == null) { 
			// Return the default mapping
			return this.defaultEncryptionSet;
		}
		// Return the object
		return encryptionSet;

	}
	
}
