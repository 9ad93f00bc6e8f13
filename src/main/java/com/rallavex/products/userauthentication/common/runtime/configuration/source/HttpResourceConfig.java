package com.rallavex.products.userauthentication.common.runtime.configuration.source;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * <p>This ConfigSource resource will attempt to retrieve properties from a remote HTTP resource.  It assembles the
 * resource path as follows:
 * <p>&lt;protocol&gt;://&lt;host&gt;:&lt;port&gt;/vs-resources/&lt;name&gt;</p>
 * <p/>
 * @see com.rallavex.products.userauthentication.common.runtime.configuration.source.ConfigSource
 * 
 */
public class HttpResourceConfig implements ConfigSource {
	/** Logger */
	private static final Logger LOGGER = Logger.getLogger(HttpResourceConfig.class.getName());
	/** The url property identifier */
	private static final String HTTP_URL_CONFIG = "com.rallavex.products.resource.http.url"; 
	/** The http port property identifier */
	private static final String HTTP_PORT_CONFIG = "com.rallavex.products.resource.http.port";
	/** The SSL encrypted property identifier */
	private static final String HTTP_SSL_CONFIG = "com.rallavex.products.resource.http.ssl.encrypted";
	/** The http address */
	private final String httpAddress;
	/** The http port */
	private final String httpPort;
	/** Is the communications SSL encrypted */
	private final boolean isSslEncrypted;
	/** The resource base */
	private final StringBuffer httpBaseAddress = new StringBuffer();
	
	/**
	 * Create an instance of an Http Resource Config object
	 * @param httpAddress The fully qualified http address to resources
	 * @param httpPort The http port to access
	 * @param isSslEncrypted Is SSL encryption used
	 */
	private HttpResourceConfig(String httpAddress, String httpPort, boolean isSslEncrypted) {
		// Does the address already have a protocol specified
		if (httpAddress.startsWith("http")) {
			// Use the address as is
			this.httpAddress = httpAddress;
		} else if (isSslEncrypted) {
			// Use an https prefix
			this.httpAddress = "https://" + httpAddress;
		} else {
			// Use an http prefix
			this.httpAddress = "http://" + httpAddress;
		}
		// Port
		this.httpPort = httpPort;
		// SSL
		this.isSslEncrypted = isSslEncrypted;
		// Format base
		this.httpBaseAddress.append(this.httpAddress).append(":").append(httpPort).append("/vs-resources/");
		// Log
		LOGGER.logp(Level.INFO, "HttpResourceConfig", "HttpResourceConfig", "Remote Resource Base Address [ " + httpBaseAddress.toString() + " ]");
	}
	
	/**
	 * Create an instance of an HttpResourceConfig
	 * @param properties The initial properties loaded by this configuration service - provides Remote Resource Configuration Options
	 */
	public HttpResourceConfig(Properties properties) {
		// Create with properties loaded at start
		this(properties.getProperty(HTTP_URL_CONFIG, "localhost"),
				properties.getProperty(HTTP_PORT_CONFIG, "80"),
				Boolean.parseBoolean(properties.getProperty(HTTP_SSL_CONFIG, "false")));
	}
	
	/**
	 * Create an instances of an HttpResource Config with default options
	 */
	public HttpResourceConfig() {
		// Create with defaults
		this("localhost","80", false);
	}
	
	/* (non-Javadoc)
	 * @see com.rallavex.products.userauthentication.common.runtime.configuration.source.ConfigSource#getInputStream(java.lang.Class, java.lang.String)
	 */
	@Override
	public InputStream getInputStream(Class context, String name) {
		// Format the lookup
		String tmp = httpBaseAddress.toString() + name;
		// Log
		LOGGER.logp(Level.INFO, "HttpResourceConfig", "getInputStream", "Checking for Remote Property File [ " + tmp + " ]");
		// Check
		try {
			// Create the URL
			URL proxy = new URL(tmp);
			// Open the connection
			HttpURLConnection httpProxy = (HttpURLConnection) proxy.openConnection();
			// Check for error
			if (httpProxy == null) {
				// Return with error
				return null;
			}
			// Don't use cache directory
			httpProxy.setUseCaches(false);
			// Return the stream
			return httpProxy.getInputStream();
		} catch (IOException e) {
			// Log
			LOGGER.logp(Level.INFO, "HttpResourceConfig", "getInputStream", "Remote Property File Not Available");
			// Return with null
			return null;
		}
	}

	/* (non-Javadoc)
	 * @see com.rallavex.products.userauthentication.common.runtime.configuration.source.ConfigSource#getFile(java.lang.Class, java.lang.String, boolean)
	 */
	@Override
	public File getFile(Class context, String name, boolean mustExist) {
		// This is not implemented
		return null;
	}

}
