/*
 * Loads the extended-behaviour configuration for a deployment identifier and builds plugin
 * factories from it, caching one loader per key in a static concurrent map. A null or empty
 * identifier shares one default key. A key whose loader failed with ValidSvpException is
 * remembered, and later calls fail fast. Each factory class named in the configuration is created
 * by reflection and given its XML and parameters. Callers then ask the loader for plugin
 * instances, which are null where an optional factory is absent.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.ext.extbehaviour;

import com.rallavex.products.userauthentication.common.util.clazz.ClassUtil;
import com.rallavex.products.userauthentication.common.util.string.StringUtility;
import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.ext.PluginClass;
import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.ext.ValidsvpExtendedBehaviourConfiguration;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.ValidSvpException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.bind.JAXBException;

public class ExtendedBehaviourPluginLoader 
{
	private final static Logger LOGGER = Logger.getLogger( ExtendedBehaviourPluginLoader.class.getName() );

	/**
	 * Cache key for null or empty identifiers; the constructor still receives the original
	 * identifier, not this key.
	 */
	private final static String DEFAULT_KEY = "@@default@@";

	/**
	 * Keys whose loader construction threw ValidSvpException; checked before the cache so a
	 * failing configuration is not reloaded on every call, and entries are only ever added.
	 */
	private final static List<String> MISSING_RUNTIME_CONFIGURATIONS = Collections.synchronizedList( new ArrayList<String>() );
	
	private static final Map<String,ExtendedBehaviourPluginLoader> RUNTIME_CONFIGURATIONS = 
			new ConcurrentHashMap<String,ExtendedBehaviourPluginLoader>();

	private final ValidsvpExtendedBehaviourConfiguration validSvpExtendedBehaviourConfiguration;

	private final GenderDetectorFactory genderDetectorFactory;

	private final ReplayDeviceDetectorFactory replayDetectorFactory;
	
	private final ScoreCalculatorFactory scoreCalculatorFactory;
	
	private final ThresholdBehaviourFactory thresholdBehaviourFactory;
	
	public static ExtendedBehaviourPluginLoader get()
			throws ValidSvpException
	{
		return get( null );
	}

	public static ExtendedBehaviourPluginLoader get( final String deploymentIdentifier )
			throws ValidSvpException 
	{
		String key = deploymentIdentifier;
		
		if ( !StringUtility.isPopulated( key ) )
		{
			key = DEFAULT_KEY;
		}
		
		if ( MISSING_RUNTIME_CONFIGURATIONS.contains( key ) )
		{
			throw new ValidSvpException.ConfigurationFileNotFound();
		}
		else
		{
			ExtendedBehaviourPluginLoader loader = RUNTIME_CONFIGURATIONS.get( key );
	
			if ( loader == null )
			{
				try
				{
					// The raw identifier is passed on, so null and empty both reach the
					// configuration lookup unchanged while sharing the default cache key.
					loader = new ExtendedBehaviourPluginLoader( deploymentIdentifier );
				}
				catch ( ValidSvpException exception )
				{
					// Only ValidSvpException marks the key as missing; an IllegalStateException
					// from a factory passes through unrecorded and uncached, so a later call tries
					// again.
					MISSING_RUNTIME_CONFIGURATIONS.add( key );
					
					throw exception;
				}
	
				RUNTIME_CONFIGURATIONS.put( key, loader );
			}
	
			return loader;
		}
	}

	private ExtendedBehaviourPluginLoader( final String deploymentIdentifier )
			throws ValidSvpException 
	{
		try
		{
			// The JAXBException is wrapped so that get records this key as a missing
			// configuration.
			this.validSvpExtendedBehaviourConfiguration = ExtendedBiometricBehaviourRuntimeConfiguration.get( deploymentIdentifier );
		}
		catch ( JAXBException jaxbException )
		{
			throw new ValidSvpException.ValidSvpExceptionWrapper( jaxbException );
		}
		
		// Gender detector and score calculator factories are mandatory (true); the replay and
		// threshold factories may be absent and then stay null.
		this.genderDetectorFactory = createExtendedBehaviourPluginFactory( 
				validSvpExtendedBehaviourConfiguration.getGenderDetector(),
				true );

		this.replayDetectorFactory = createExtendedBehaviourPluginFactory( 
				validSvpExtendedBehaviourConfiguration.getReplayDeviceDetector(),
				false );

		this.scoreCalculatorFactory = createExtendedBehaviourPluginFactory( 
				validSvpExtendedBehaviourConfiguration.getScoreCalculator(),
				true );

		this.thresholdBehaviourFactory = createExtendedBehaviourPluginFactory( 
				validSvpExtendedBehaviourConfiguration.getThresholdBehaviour(),
				false );
	}

	/**
	 * Within this method the unchecked cast only checks the created object against
	 * ExtendedBehaviourPluginFactory; the specific factory type is checked when the constructor
	 * assigns the result.
	 */
	@SuppressWarnings("unchecked")
	private <T extends ExtendedBehaviourPluginFactory> T createExtendedBehaviourPluginFactory( 
			final PluginClass pluginFactoryClass,
			final boolean pluginFactoryMandatory )
	{
		if ( pluginFactoryClass == null )
		{
			if ( pluginFactoryMandatory )
			{
				throw new IllegalStateException( "manadatory plugin factory is null" );
			}
			else
			{
				return null;
			}
		}
		else
		{
			final PluginClass.PluginFactory pluginFactoryInfo = pluginFactoryClass.getPluginFactory();
			
			try
			{
				final T pluginFactory = (T) ClassUtil.createInstance( pluginFactoryInfo.getQualifiedClass() );
				
				final PluginClass.PluginFactory.Configuration pluginFactoryConfiguration = pluginFactoryInfo.getConfiguration();
				
				// The configuration block is optional; parameters are set only when the block
				// exists and holds a parameters element.
				if ( pluginFactoryConfiguration != null )
				{
					pluginFactory.setConfiguration( pluginFactoryConfiguration.getXml() );
					
					if ( pluginFactoryConfiguration.getParameters() != null )
					{
						pluginFactory.setParameters( pluginFactoryConfiguration.getParameters().getParameter() );
					}
				}
				
				return pluginFactory;
			}
			catch ( Throwable t )
			{
				LOGGER.logp(
					Level.SEVERE,
					"ExtendedBehaviourPluginLoader",
					"createExtendedBehaviourPluginFactory",
					"could not initialise plugin factory [ " + pluginFactoryInfo.getQualifiedClass() + " ]",
					t );
				
				throw new IllegalStateException( "could not initialise plugin factory" );
			}
		}
	}

	/**
	 * The body is empty; calling it only triggers initialisation of this class's static fields.
	 */
	public static void init()
	{
	}

	/**
	 * Each call asks the factory for a plugin; null when no gender detector factory is configured.
	 */
	public GenderDetector newGenderDetector()
			throws ValidSvpException
	{
		if ( this.genderDetectorFactory == null )
		{
			return null;
		}
		else
		{
			return this.genderDetectorFactory.createExtendedBehaviourPlugin();
		}
	}

	public ReplayDeviceDetector newReplayDeviceDetector()
			throws ValidSvpException
	{
		if ( this.replayDetectorFactory == null )
		{
			return null;
		}
		else
		{
			return this.replayDetectorFactory.createExtendedBehaviourPlugin();
		}
	}

	/**
	 * No null check is needed because the score calculator factory is mandatory and is set
	 * whenever construction succeeds.
	 */
	public ScoreCalculator createScoreCalculator() 
			throws ValidSvpException
	{
		return this.scoreCalculatorFactory.createExtendedBehaviourPlugin();
	}

	public ThresholdBehaviour createThresholdBehaviour()
			throws ValidSvpException
	{
		if ( this.thresholdBehaviourFactory == null )
		{
			return null;
		}
		else
		{
			return this.thresholdBehaviourFactory.createExtendedBehaviourPlugin();
		}
	}
	
}
