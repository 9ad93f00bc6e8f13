/*
 * Builds one JAXB context, once at class load, that binds all twelve classes listed below, and
 * gives out a new Unmarshaller or Marshaller from it on each call. One pair of factory methods
 * therefore serves documents of every listed type, with no context per type.
 */
package com.rallavex.products.userauthentication.configuration.util;

import com.rallavex.products.userauthentication.configuration.generated.asr.telisma.TelismaRecognitionConfiguration;
import com.rallavex.products.userauthentication.configuration.generated.encryption.Encryption;
import com.rallavex.products.userauthentication.configuration.generated.legacy.validserver.ValidServerConfiguation;
import com.rallavex.products.userauthentication.configuration.generated.platform.bydata.ext.ice.IcePluginConfiguration;
import com.rallavex.products.userauthentication.configuration.generated.radius.RadiusConfiguration;
import com.rallavex.products.userauthentication.configuration.generated.telephony.address.mapping.AddressTranslations;
import com.rallavex.products.userauthentication.configuration.generated.telephony.address.validation.ValidationRules;
import com.rallavex.products.userauthentication.configuration.generated.telephony.provider.xms.XmsConfiguration;
import com.rallavex.products.userauthentication.configuration.generated.testing.sip.SipTesting;
import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.ValidSvpConfiguration;
import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.ext.DynamicThresholdConfiguration;
import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.ext.ValidsvpExtendedBehaviourConfiguration;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;

public class GenrealConfigurationJAXBHelper
{
	/**
	 * A JAXBContext is thread-safe and costly to build, so this single instance is shared by every
	 * caller.
	 */
	private static final JAXBContext context;
	static
	{
		try
		{
			// JAXB also binds the classes these reference, so only root types need listing here.
			context = JAXBContext.newInstance(
					ValidSvpConfiguration.class,
					IcePluginConfiguration.class,
					ValidsvpExtendedBehaviourConfiguration.class,
					DynamicThresholdConfiguration.class,
					AddressTranslations.class,
					ValidationRules.class,
					ValidServerConfiguation.class,
					SipTesting.class,
					XmsConfiguration.class,
					RadiusConfiguration.class,
					Encryption.class,
					TelismaRecognitionConfiguration.class
					);
		} catch (JAXBException jbe)
		{
			// A failure ends class initialisation with ExceptionInInitializerError, and every
			// later use of this class then throws NoClassDefFoundError.
			throw new IllegalStateException("could not initialise JAXB context", jbe);
		}
	}
	
	/**
	 * A new unmarshaller per call, since unmarshallers must not be shared across threads.
	 */
	public static Unmarshaller createJAXBUnmarshaller() throws JAXBException
	{
		return context.createUnmarshaller();
	}
	
	public static Marshaller createJAXBMarshaller() throws JAXBException
	{
		return context.createMarshaller();
	}

}
