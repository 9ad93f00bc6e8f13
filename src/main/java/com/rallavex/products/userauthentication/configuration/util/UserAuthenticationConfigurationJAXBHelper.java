/*
 * Holds one JAXB context for UserAuthenticationConfiguration, built once at class load, and gives
 * out a new Unmarshaller or Marshaller from it per call.
 */
package com.rallavex.products.userauthentication.configuration.util;

import com.rallavex.products.userauthentication.configuration.generated.platform.UserAuthenticationConfiguration;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;

public class UserAuthenticationConfigurationJAXBHelper
{
	private static final JAXBContext context;
	static
	{
		try
		{
			context = JAXBContext.newInstance(UserAuthenticationConfiguration.class);
		} catch (JAXBException jbe)
		{
			throw new IllegalStateException("could not initialise JAXB context", jbe);
		}
	}
	
	public static Unmarshaller createJAXBUnmarshaller() throws JAXBException
	{
		return context.createUnmarshaller();
	}
	
	/**
	 * Marshallers are not thread-safe, so each caller gets a fresh one and sets its own
	 * properties, such as formatted output, without affecting others.
	 */
	public static Marshaller createJAXBMarshaller() throws JAXBException
	{
		return context.createMarshaller();
	}

}
