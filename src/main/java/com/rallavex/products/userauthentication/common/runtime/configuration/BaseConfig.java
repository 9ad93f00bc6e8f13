package com.rallavex.products.userauthentication.common.runtime.configuration;

import com.rallavex.products.userauthentication.common.runtime.configuration.source.AtRootClassLoaderConfig;
import com.rallavex.products.userauthentication.common.runtime.configuration.source.CommandLineConfig;
import com.rallavex.products.userauthentication.common.runtime.configuration.source.ConfigSource;
import com.rallavex.products.userauthentication.common.runtime.configuration.source.HttpResourceConfig;
import com.rallavex.products.userauthentication.common.runtime.configuration.source.PreferenceRegistryLoaderConfig;
import com.rallavex.products.userauthentication.common.runtime.configuration.source.PropertiesConfigSource;
import com.rallavex.products.userauthentication.common.util.string.StringUtility;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.concurrent.atomic.AtomicInteger;

public class BaseConfig {
    private static final AtomicInteger POSITION = new AtomicInteger(0);

    /** No need to instantiate custom instances **/
    protected BaseConfig() {
    }

    // Add here with each new ConfigSource type added
    private static final ConfigSource [] configSources = new ConfigSource[6];
    static {
        //base-line...
        configSources[POSITION.getAndIncrement()] = new CommandLineConfig();

        //optionally: user-defined config...
        configSources[POSITION.getAndIncrement()] = new PreferenceRegistryLoaderConfig();

        // locate "RallaVex-Config.properties" at the root of the classpath.
        final Properties p = new Properties();
        final InputStream in = BaseConfig.class.getClassLoader().getResourceAsStream("RallaVex-Config.properties");
        if (in != null) {
            try {
                p.load(in);
                configSources[POSITION.getAndIncrement()] = new PropertiesConfigSource(p);
                configSources[POSITION.getAndIncrement()] = new HttpResourceConfig(p);
            }
            catch (final IOException iox) {
                configSources[POSITION.getAndIncrement()] = null;

                //attempt to load the HttpResourceConfig (with no properties)
                configSources[POSITION.getAndIncrement()] = new HttpResourceConfig();
            }
        }



        configSources[POSITION.getAndIncrement()] = new AtRootClassLoaderConfig();
    }

    /**
     * Sets the user configuration source in the second slot of the list
     * @param newConfig
     */
    public static synchronized void setUserConfig(final ConfigSource newConfig){
        if(configSources[1] != null && !(configSources[1] instanceof PreferenceRegistryLoaderConfig)){
            throw new IllegalStateException("config already loaded");
        }

        if(newConfig==null){
            throw new IllegalArgumentException("newConfig");
        }

        configSources[1]=newConfig;
    }

    /** Obtain a file from the configuration scheme (eg. from the classpath or from external sources */
    public static File getFile(final Class context, final String name, final boolean mustExist, final File defaultFile) {
        for(int i=0; i<configSources.length;i++){
            final ConfigSource source = configSources[i];
            if(source!=null){
                final File file = source.getFile(context, name, mustExist);
                if (file != null) {
                    return file;
                }
            }
        }
        return defaultFile;
    }

    /** Obtain an input stream from the configuration scheme (eg. from the classpath or from external sources */
    public static InputStream getInputStream(final Class context, final String name, final InputStream defaultStream) {
        for(int i=0; i<configSources.length;i++){
            final ConfigSource source = configSources[i];
            if(source!=null && StringUtility.isPopulated(name)){
                final InputStream in = source.getInputStream(context, name);
                if (in != null) {
                    return in;
                }
            }
        }
        return defaultStream;
    }
}
