/*
 * Reads a JSON resource from the classpath and binds it to an instance of the requested class,
 * using a new Jackson ObjectMapper on each call.
 */
package com.rallavex.products.userauthentication.configuration.util.json;

import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

public class JsonObjectLoader
{
	private static final Logger LOGGER = Logger.getLogger(JsonObjectLoader.class.getName());

	public static <O> O load(String filename, Class<O> clazz) throws JsonParseException, JsonMappingException, IOException
	{
		InputStream inputStream = null;
		try
		{
			// The name goes to the class loader, so it is a path from the classpath root without a
			// leading slash, not a file-system path.
			inputStream = JsonObjectLoader.class.getClassLoader().getResourceAsStream(filename);
			if (inputStream == null)
			{
				LOGGER.logp(Level.SEVERE, "JsonObjectLoader", "", "JSON File Not Found [ File: "+filename+" ]");
				// A missing resource is logged at SEVERE and thrown as FileNotFoundException,
				// which callers catch as the declared IOException.
				throw new FileNotFoundException(filename);
			}
			ObjectMapper mapper = new ObjectMapper();	
	        return mapper.readValue(inputStream, clazz);
		} finally
		{
			// The stream is closed after both success and failure; errors from close are swallowed
			// so they cannot replace the parse result or its exception.
			if (inputStream != null)
			{
				try
				{
					inputStream.close();
				} catch (Throwable t) {}
			}
		}
	}
}
