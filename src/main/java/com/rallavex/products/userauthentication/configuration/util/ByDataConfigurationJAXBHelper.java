/*
 * Builds one JAXB context for BydataConfiguration, once when the class loads, and gives out a new
 * Unmarshaller or Marshaller from it on each call.
 */
package com.rallavex.products.userauthentication.configuration.util;

import com.rallavex.products.userauthentication.configuration.generated.platform.bydata.BydataConfiguration;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;

public class ByDataConfigurationJAXBHelper
{
	private static final JAXBContext context;
	static
	{
		try
		{
			context = JAXBContext.newInstance(BydataConfiguration.class);
		} catch (JAXBException jbe)
		{
			throw new IllegalStateException("could not initialise JAXB context", jbe);
		}
	}
	
	/**
	 * Each call gets its own unmarshaller because JAXB unmarshallers are not thread-safe, while
	 * the shared context is.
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
