package com.rallavex.products.userauthentication.common.runtime.configuration.source;

import java.io.File;
import java.io.InputStream;

/**
 * <p>A ConfigSource implementation that allows specific configuration  files
 * to be looked up by their absolute path (file system independent) 
 * - that is they are expected to be at root
 * and should be called like Config.getInstance().getInputStream(Config.class, "file.xml");  
 * 
 */
public class AtRootClassLoaderConfig implements ConfigSource{

	@Override
	public File getFile(
			@SuppressWarnings("rawtypes") Class context, 
			String name,
			boolean mustExist) {
		return null;
	}

	@Override
	public InputStream getInputStream(
			@SuppressWarnings("rawtypes") Class context, 
			String name) {
		return this.getClass().getClassLoader().getResourceAsStream(name);
	}

}
