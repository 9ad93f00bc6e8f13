/*
 * Holds the data for one voice biometric request as typed values under fixed ContextEntry keys,
 * read and written through the inherited get and store. When the class loads, it reads a classpath
 * mapping file into an immutable map, and setBiometricProcessingMode uses that map to turn
 * requested modes into internal ones. validate checks a fixed list of mandatory entries, and clone
 * copies a chosen subset into a fresh context. The list of Alize processing options belongs to
 * each instance and is kept outside the keyed entries.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.api;

import com.rallavex.products.userauthentication.common.database.encryption.HibernateDataEncryptor;
import com.rallavex.products.userauthentication.common.runtime.context.ContextEntry;
import com.rallavex.products.userauthentication.common.runtime.context.GenericContext;
import com.rallavex.products.userauthentication.common.util.string.StringUtility;
import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.Gender;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeProcessingOption;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.sjal.ams.audio.AmsAudioInterestedParty;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.io.IOUtils;

/**
 * The context class holds request specific data.
 */
public class ExecutionContext extends GenericContext
{
	private static final Logger LOGGER = Logger.getLogger(ExecutionContext.class.getName());
	
	/**
	 * Loaded through the class loader, so the name is resolved from the classpath root.
	 */
	private static final String MAPPING_FILE = "biometric-modes.mapping";
	/**
	 * split treats this as a regex, but ':' has no special meaning, so "fast::standard" splits
	 * into key "fast" and value "standard".
	 */
	private static final String DELIMETER = "::";
	
	/**
	 * Maps a requested mode to an internal mode; it stays empty when the file is absent, and after
	 * a failed load it holds only the lines read before the failure.
	 */
	private static final Map<String, String> MODE_MAP;
	
	private static final ContextEntry<String> VOICEPRINT_ID = new ContextEntry<>("VOICEPRINT_ID", String.class);
	private static final ContextEntry<AmsAudioInterestedParty> AMS_AUDIO_INTERESTED_PARTY = new ContextEntry<>("AMS_AUDIO_INTERESTED_PARTY", AmsAudioInterestedParty.class);
	private static final ContextEntry<String> PROCESSING_MODE = new ContextEntry<>("PROCESSING_MODE", String.class);
	private static final ContextEntry<AudioCharacteristics> AUDIO_CHARACTERISTICS = new ContextEntry<>("AUDIO_CHARACTERISTICS", AudioCharacteristics.class);
	private static final ContextEntry<Locale> SPOKEN_LANGUAGE = new ContextEntry<>("SPOKEN_LANGUAGE", Locale.class);
	private static final ContextEntry<Locale> NATIVE_LANGUAGE = new ContextEntry<>("NATIVE_LANGUAGE", Locale.class);
	private static final ContextEntry<String> SPOKEN_PHRASE = new ContextEntry<>("SPOKEN_PHRASE", String.class);
	private static final ContextEntry<String> CUSTOMER_IDENTIFIER = new ContextEntry<>("CUSTOMER_IDENTIFIER", String.class);
	private static final ContextEntry<String> DEPLOYMENT_IDENTIFIER = new ContextEntry<>("DEPLOYMENT_IDENTIFIER", String.class);
	private static final ContextEntry<String> LOGGING_IDENTIFIER = new ContextEntry<>("LOGGING_IDENTIFIER", String.class);
	private static final ContextEntry<String> SERVICE_IDENTIFIER = new ContextEntry<>("SERVICE_IDENTIFIER", String.class);
	private static final ContextEntry<Gender> GENDER = new ContextEntry<>("GENDER", Gender.class);
	private static final ContextEntry<Integer> REPEAT_NUMBER = new ContextEntry<>("REPEAT_NUMBER", Integer.class);
	private static final ContextEntry<String> SESSION_IDENTIFIER = new ContextEntry<>("SESSION_IDENTIFIER", String.class);


	private static final ContextEntry<HibernateDataEncryptor> HIBERNATE_ENCRYPTOR = new ContextEntry<>("HIBERNATE_ENCRYPTOR", HibernateDataEncryptor.class);

	/**
	 * Not stored as a context entry, so clone does not carry it over.
	 */
	private final List<AlizeProcessingOption> alizeProcessingOptions = new ArrayList<AlizeProcessingOption>();
	
	/**
	 * Checked in insertion order by validate; the first entry with a null value is the one
	 * reported.
	 */
	private static final List<ContextEntry<?>> MANDATORY_ENTRIES;
	
	static
	{
		Map<String,String> tmp = new HashMap<String, String>();
		
		//Load the mode mapping used to translate requested modes to internal modes
		InputStream inputStream = null;
		try
		{
			inputStream = ExecutionContext.class.getClassLoader().getResourceAsStream(MAPPING_FILE);
			// A missing resource only logs a warning, so the map stays empty and every mode passes
			// through setBiometricProcessingMode unchanged.
			if(inputStream == null)
			{
				LOGGER.logp(Level.WARNING, "ExecutionContext", "", "biometric mode mapping file not found");
			}
			else
			{
				List<String> lines = IOUtils.readLines(inputStream, "UTF-8");
				for(String line : lines)
				{
					if(StringUtility.isPopulated(line))
					{
						// A populated line without the delimiter makes splits[1] throw, which the
						// catch below logs, and no later lines are read; any pieces after the
						// second are dropped.
						String [] splits = line.split(DELIMETER);
						tmp.put(splits[0], splits[1]);
					}
				}
			}
		}
		catch(Exception exception)
		{
			LOGGER.logp(Level.WARNING, "ExecutionContext", "", "error loading biometric mode mapping file", exception);
		}
		finally
		{
			// The stream is closed on every path, and a failure while closing is swallowed so
			// class loading still completes.
			if(inputStream != null)
			{
				try
				{
					inputStream.close();
				}
				catch(Exception exception)
				{
					//Ignore
				}
			}
		}
		
		MODE_MAP = Collections.unmodifiableMap(tmp);
		

		
		// Customer identifier, languages, phrase, gender, logging identifier, interested party and
		// encryptor are left out, so validate allows them to be null.
		List<ContextEntry<?>> tmp1 = new ArrayList<ContextEntry<?>>();
		tmp1.add(VOICEPRINT_ID);
		
		tmp1.add(DEPLOYMENT_IDENTIFIER);
		tmp1.add(SERVICE_IDENTIFIER);
		tmp1.add(REPEAT_NUMBER);
		tmp1.add(SESSION_IDENTIFIER);

		tmp1.add(AUDIO_CHARACTERISTICS);
		tmp1.add(PROCESSING_MODE);
		
		MANDATORY_ENTRIES = Collections.unmodifiableList(tmp1);
	}
	
	/**
	 * Starts the repeat count at 1 rather than the 0 that getRepeatNumber falls back to.
	 */
	public ExecutionContext()
	{
		setRepeatNumber(1);
	}
	
	/**
	 * The mode goes through the mapping, so getBiometricProcessingMode can return a value
	 * different from the argument passed here.
	 */
	public ExecutionContext(String customerIdentifier, String deploymentIdentifier, String serviceIdentifier, int repeatNumber, String sessionIdentifier, String biometricProcessingMode, AudioCharacteristics audioCharacteristics)
	{
		setCustomerIdentifier(customerIdentifier);
		setDeploymentIdentifier(deploymentIdentifier);
		setServiceIdentifier(serviceIdentifier);
		setRepeatNumber(repeatNumber);
		setSessionIdentifier(sessionIdentifier);
		setAudioCharacteristics(audioCharacteristics);
		setBiometricProcessingMode(biometricProcessingMode);
	}
	
    /**
     * Returns the live list, so changes made by the caller show up in this context.
     */
    public List<AlizeProcessingOption> getAlizeProcessingOption()
    {
    	return alizeProcessingOptions;
    }
    
    public void addAlizeProcessingOption(AlizeProcessingOption option)
    {
    	alizeProcessingOptions.add(option);
    }
    
    /**
     * Builds a new context with the default constructor and copies selected entries; the logging
     * identifier, encryptor and Alize options are not copied. The mode passes through the mapping
     * again, so with the entries A::B and B::C a context holding B clones to one holding C.
     */
    @Override
    public ExecutionContext clone() 
    {
    	ExecutionContext tmp = new ExecutionContext();
    	// Only copy over certain data..
 
    	tmp.setAmsAudioInterestedParty(getAmsAudioInterestedParty());
    	tmp.setAudioCharacteristics(getAudioCharacteristics());
    	tmp.setBiometricProcessingMode(getBiometricProcessingMode());
    	tmp.setCustomerIdentifier(getCustomerIdentifier());
    	tmp.setDeploymentIdentifier(getDeploymentIdentifier());
    	tmp.setExpectedPhrase(getExpectedPhrase());
    	tmp.setNativeLanguage(getNativeLanguage());
    	tmp.setRepeatNumber(getRepeatNumber());
    	tmp.setServiceIdentifier(getServiceIdentifier());
    	tmp.setSessionIdentifier(getSessionIdentifier());
    	tmp.setSpeakerGender(getSpeakerGender());
    	tmp.setSpokenLanguage(getSpokenLanguage());
    	tmp.setVoiceprintIdentifier(getVoiceprintIdentifier());
    	
    	return tmp;
    }

	public AmsAudioInterestedParty getAmsAudioInterestedParty() 
	{
		return get(AMS_AUDIO_INTERESTED_PARTY);
	}

	public void setAmsAudioInterestedParty(AmsAudioInterestedParty amsAudioInterestedParty) 
	{
		store(AMS_AUDIO_INTERESTED_PARTY, amsAudioInterestedParty);
	}

	public String getVoiceprintIdentifier() 
	{
		return get(VOICEPRINT_ID);
	}

	public void setVoiceprintIdentifier(String voiceprintId) 
	{
		store(VOICEPRINT_ID, voiceprintId);
	}

	public String getBiometricProcessingMode()
	{
		return get(PROCESSING_MODE);
	}
	
	/**
	 * Looks up the requested mode; if the lookup gives no populated value, the input is stored
	 * unchanged. With the line "fast::standard", an input of "fast" stores "standard" and logs the
	 * change, while a null input stores null.
	 */
	public void setBiometricProcessingMode(String biometricProcessingMode) 
	{
		String mapped = MODE_MAP.get(biometricProcessingMode);
		if(!StringUtility.isPopulated(mapped))
		{
			mapped = biometricProcessingMode;
		}
		
		//Record if the mode has changed
		if(mapped != null && !mapped.equals(biometricProcessingMode))
		{
			LOGGER.logp(Level.INFO, "ExecutionContext", "setBiometricProcessingMode", "Mapped Biometric Mode [ " + biometricProcessingMode + " -> " + mapped + " ]");
		}
		store(PROCESSING_MODE, mapped);
	}
	
	public AudioCharacteristics getAudioCharacteristics() 
	{
		return get(AUDIO_CHARACTERISTICS);
	}

	public void setAudioCharacteristics(AudioCharacteristics audioCharacteristics) 
	{
		store(AUDIO_CHARACTERISTICS, audioCharacteristics);
	}
	
	public Locale getSpokenLanguage() 
	{
		return  get(SPOKEN_LANGUAGE);
	}

	public void setSpokenLanguage(Locale locale) 
	{
		store(SPOKEN_LANGUAGE, locale);
	}

	public Locale getNativeLanguage() 
	{
		return get(NATIVE_LANGUAGE);
	}

	public void setNativeLanguage(Locale locale) 
	{
		store(NATIVE_LANGUAGE, locale);
	}

	public String getExpectedPhrase() 
	{
		return get(SPOKEN_PHRASE);
	}

	public void setExpectedPhrase(String phrase) 
	{
		store(SPOKEN_PHRASE, phrase);
	}

	public String getCustomerIdentifier() 
	{
		return get(CUSTOMER_IDENTIFIER);
	}

	public void setCustomerIdentifier(String identifier) 
	{
		store(CUSTOMER_IDENTIFIER, identifier);
	}

	public String getDeploymentIdentifier() 
	{
		return get(DEPLOYMENT_IDENTIFIER);
	}

	public void setDeploymentIdentifier(String identifier) 
	{
		store(DEPLOYMENT_IDENTIFIER, identifier);
	}

	public String getLoggingIdentifier()
	{
		return get(LOGGING_IDENTIFIER);
	}

	public void setLoggingIdentifier(String identifier) 
	{
		store(LOGGING_IDENTIFIER, identifier);
	}

	public String getServiceIdentifier() 
	{ 
		return get(SERVICE_IDENTIFIER);
	}

	public void setServiceIdentifier(String identifier) 
	{
		store(SERVICE_IDENTIFIER, identifier);
	}

	public Gender getSpeakerGender() 
	{
		return get(GENDER);
	}

	public void setSpeakerGender(Gender gender) 
	{
		store(GENDER, gender );
	}

	/**
	 * Reads through getRepeatNumber, so an unset count becomes 0 first and then 1; from the
	 * default of 1 it becomes 2.
	 */
	public void incrementRepeatNumber() 
	{
		setRepeatNumber(getRepeatNumber() + 1);
	}

	/**
	 * A missing entry is written back as 0, so later reads and increments start from a stored
	 * value.
	 */
	public int getRepeatNumber() 
	{
		Integer number = get(REPEAT_NUMBER);
		if(number == null)
		{
			setRepeatNumber(0);
			number = 0;
		}
		return number;
	}

	public void setRepeatNumber(int repeatNumber) 
	{
		store(REPEAT_NUMBER, repeatNumber);
	}

	public String getSessionIdentifier()
	{
		return get(SESSION_IDENTIFIER);
	}

	public void setSessionIdentifier(String identifier) 
	{
		store(SESSION_IDENTIFIER, identifier);
	}
	
	
	/**
	 * Every entry in MANDATORY_ENTRIES must be non-null; the exception carries the key of the
	 * first missing one.
	 */
	public void validate() throws ValidSvpException.MandatoryExecutionContextParameterNotProvided
	{
		for(ContextEntry<?> key : MANDATORY_ENTRIES)
		{
			Object value = get(key);
			if(value == null)
			{
				throw new ValidSvpException.MandatoryExecutionContextParameterNotProvided(key);
			}
		}
	}
	
	
	/**
	 * Optional and not copied by clone, so a cloned context needs this set again before it is
	 * used.
	 */
	public HibernateDataEncryptor getHibernateDataEncryptor() 
	{
		return get(HIBERNATE_ENCRYPTOR);
	}

	public void setHibernateDataEncryptor(HibernateDataEncryptor hibernateDataEncryptor) 
	{
		store(HIBERNATE_ENCRYPTOR, hibernateDataEncryptor);
	}

}
