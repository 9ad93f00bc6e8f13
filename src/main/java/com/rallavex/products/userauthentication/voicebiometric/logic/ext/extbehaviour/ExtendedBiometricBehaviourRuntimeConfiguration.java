/*
 * Loads and caches the extended behaviour XML configuration for each deployment, unmarshalled with
 * JAXB. get builds a key from the deployment identifier and the fixed file name, and serves cached
 * configurations. It also remembers keys whose file was missing or failed to parse, so later calls
 * throw without reading again. load opens the file through getConfigurationFileToUse, which
 * prefers a deployment-specific classpath resource and falls back to the shared one.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.ext.extbehaviour;

import com.rallavex.products.userauthentication.common.util.string.StringUtility;
import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.ValidSvpConfiguration;
import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.ext.ValidsvpExtendedBehaviourConfiguration;
import com.rallavex.products.userauthentication.configuration.util.GenrealConfigurationJAXBHelper;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.ValidSvpException;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import javax.xml.transform.stream.StreamSource;

public class ExtendedBiometricBehaviourRuntimeConfiguration 
{
	private static final Logger LOGGER = Logger.getLogger( ExtendedBiometricBehaviourRuntimeConfiguration.class.getName() );

	private static final String DEFAULT_CONFIGURATION_FILE = "voicebiometric-configuration--extended.xml";
			
	public static final String DEPLOYMENT_DIRECTORY = "deployments/";
			
	private static final Object VOID_ENTRY = new Object();
	
	/**
	 * Keys whose load failed with ConfigurationFileNotFound or ConfigurationInitilisationError;
	 * these stay failed for the life of the class.
	 */
	private static final List<String> MISSING_RUNTIME_CONFIGURATIONS = Collections.synchronizedList( new ArrayList<String>() );
	
	private static final Map<String,ValidsvpExtendedBehaviourConfiguration> RUNTIME_CONFIGURATIONS = 
			new ConcurrentHashMap<String,ValidsvpExtendedBehaviourConfiguration>();

	public static ValidsvpExtendedBehaviourConfiguration get()
			throws JAXBException, 
			ValidSvpException
	{
		return get( null );
	}
	
	public static ValidsvpExtendedBehaviourConfiguration get( 
			final String deploymentIdentifier )
			throws JAXBException,
			ValidSvpException
	{
		// Key is the identifier plus "@@" before the file name, e.g. "branch-a" gives
		// "branch-a@@voicebiometric-configuration--extended.xml", while a null or unpopulated
		// identifier gives just the file name.
		final StringBuilder configurationKey = new StringBuilder();

		if ( StringUtility.isPopulated( deploymentIdentifier ) )
		{
			configurationKey.append( deploymentIdentifier ).append( "@@" );
		}

		configurationKey.append( DEFAULT_CONFIGURATION_FILE );
		
		// A recorded failure is rethrown with the file name, and no lookup is attempted.
		if ( MISSING_RUNTIME_CONFIGURATIONS.contains( configurationKey.toString() ) )
		{
			throw new ValidSvpException.ConfigurationFileNotFound( DEFAULT_CONFIGURATION_FILE );
		}
		else
		{
			ValidsvpExtendedBehaviourConfiguration configuration = RUNTIME_CONFIGURATIONS.get( configurationKey.toString() );
			
			if ( configuration == null )
			{
				try
				{
					configuration = load( deploymentIdentifier, DEFAULT_CONFIGURATION_FILE );
				}
				catch ( ValidSvpException.ConfigurationFileNotFound notfound )
				{
					// Both not-found and parse failures are remembered; any other exception
					// propagates without being recorded.
					MISSING_RUNTIME_CONFIGURATIONS.add( configurationKey.toString() );
					
					throw notfound;
				}
				catch ( ValidSvpException.ConfigurationInitilisationError cie )
				{
					MISSING_RUNTIME_CONFIGURATIONS.add( configurationKey.toString() );
					
					throw cie;
				}
				
				RUNTIME_CONFIGURATIONS.put( configurationKey.toString(), configuration );
			}
			
			return configuration;
		}
	}

	/**
	 * Opens the resource, unmarshals it with an unmarshaller from the shared JAXB helper and casts
	 * the root to ValidsvpExtendedBehaviourConfiguration, closing the stream on every path.
	 */
	private static ValidsvpExtendedBehaviourConfiguration load( 
			final String deploymentIdentifier, 
			final String configurationFilename )
			throws ValidSvpException
	{
		InputStream in = null;
		
		try
		{
			in = getConfigurationFileToUse( deploymentIdentifier, configurationFilename );
			
			// A null stream means neither the deployment path nor the shared path exists on the
			// classpath.
			if ( in == null )
			{
				LOGGER.logp(
					Level.SEVERE,
					"CONFIGURATION_FILE",
					"",
					"could not find the configuration file '" + configurationFilename );
				
				throw new ValidSvpException.ConfigurationFileNotFound( "could not find the configuration file" );
			}
			else
			{
				final Unmarshaller unmarshaller = GenrealConfigurationJAXBHelper.createJAXBUnmarshaller();
	
				return (ValidsvpExtendedBehaviourConfiguration) unmarshaller.unmarshal( new StreamSource( in ) );
			}
		}
		catch ( final JAXBException jxbe )
		{
			// Parse errors are wrapped as ConfigurationInitilisationError, which get then records
			// as a lasting failure for the key.
			LOGGER.logp(
				Level.SEVERE,
				"VALIDSVP_CONFIGURATION",
				"",
				"could not load the validsvp ext configuration xml.",
				jxbe );

			throw new ValidSvpException.ConfigurationInitilisationError( jxbe );
		}
		finally
		{
			// Errors while closing are ignored, so they cannot replace the returned configuration
			// or the exception already in flight.
			try
			{
				if ( in != null )
				{
					in.close();
				}
			}
			catch ( IOException e )
			{
				// Do nothing.
			}
		}
	}

	/*
	 * This method checks for the valid configuration for the given deployment:
	 * 
	 * - deployments/deploymentIdentifier/configurationFilename 
	 */
	private static InputStream getConfigurationFileToUse( 
			final String deploymentIdentifier, 
			final String configurationFilename )
	{
		// The deployment resource comes first, e.g.
		// "deployments/branch-a/voicebiometric-configuration--extended.xml". If it is absent, or
		// no identifier is populated, the file at the classpath root is used, so a deployment
		// without its own file shares the default one.
		if ( StringUtility.isPopulated( deploymentIdentifier ) )
		{
			final StringBuilder builder = new StringBuilder();

			builder.append( DEPLOYMENT_DIRECTORY )
					.append( deploymentIdentifier )
					.append( "/" )
					.append( configurationFilename );

			// Resources resolve through the class loader of ValidSvpConfiguration, so paths are
			// relative to the classpath root and take no leading slash.
			final InputStream inputStream = ValidSvpConfiguration.class.getClassLoader().getResourceAsStream( builder.toString() );

			if ( inputStream != null )
			{
				return inputStream;
			}
		}

		return ValidSvpConfiguration.class.getClassLoader().getResourceAsStream( configurationFilename );
	}

}
