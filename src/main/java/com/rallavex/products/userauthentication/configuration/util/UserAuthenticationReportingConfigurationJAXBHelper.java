/*
 * Holds one JAXB context for Reporting, built once at class load, and gives out a new Unmarshaller
 * or Marshaller from it on each call.
 */
package com.rallavex.products.userauthentication.configuration.util;

import com.rallavex.products.userauthentication.configuration.generated.reporting.Reporting;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;

public class UserAuthenticationReportingConfigurationJAXBHelper
{
	private static final JAXBContext context;
	static
	{
		try
		{
			context = JAXBContext.newInstance(Reporting.class);
		} catch (JAXBException jbe)
		{
			// If binding fails, the class cannot initialise, and every later use of it throws
			// NoClassDefFoundError.
			throw new IllegalStateException("could not initialise JAXB context", jbe);
		}
	}
	
	public static Unmarshaller createJAXBUnmarshaller() throws JAXBException
	{
		return context.createUnmarshaller();
	}
	
	public static Marshaller createJAXBMarshaller() throws JAXBException
	{
		return context.createMarshaller();
	}

}
