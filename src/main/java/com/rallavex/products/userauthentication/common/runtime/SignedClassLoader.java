/*
 * Boots the application from an encrypted settings string: it reads the string from a
 * registry-backed data.vs source or from ./etc/data.vs, decrypts it with a password-based jasypt
 * encryptor, and parses its lines into system properties, extra arguments, a run class name and
 * jar-signing values. The run class's main is then called by reflection with the assembled
 * arguments. The decryption key is looked up once by reflection and cached in a static field.
 * Exceptions during startup are printed and raised as an alert rather than rethrown.
 */
package com.rallavex.products.userauthentication.common.runtime;

import com.rallavex.products.userauthentication.common.log.alerting.Alert;
import com.rallavex.products.userauthentication.common.log.alerting.AlertMessage;
import com.rallavex.products.userauthentication.common.runtime.configuration.source.PreferenceRegistryLoaderConfig;
import com.rallavex.products.userauthentication.common.runtime.jarsigning.SignedJarsChecker;
import com.rallavex.products.userauthentication.common.util.coders.binary.Base64;
import com.rallavex.products.userauthentication.common.util.string.StringUtility;

import java.io.File;
import java.io.FileReader;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Properties;
import java.util.concurrent.atomic.AtomicInteger;

import org.jasypt.encryption.pbe.StandardPBEStringEncryptor;

/*
 * Utility Class for invoking signed jar files.  The jar signing is checked
 * before the configured run class is started.
 */
public class SignedClassLoader {

	private static final String defaultKey = "DEFAULT_SYSINFO_KEY_PLACEHOLDER";
	/**
	 * Stays null after any lookup failure other than a missing class, so the next call retries.
	 */
	private static String retkey = null;
	
	/**
	 * Synchronized so concurrent first calls do not run the reflective lookup at the same time.
	 */
	private static synchronized String getKey() {
		if (retkey == null) {
			try {
				// Loads a named class at runtime and calls its static getKey(String); the null
				// receiver in invoke works only because that method is static.
				final Class classDefinition = Class.forName("com.rallavex.products.common.sysinfo.key.SecureKey");
				final Class[] argTypes = new Class[] { java.lang.String.class };
				final Method getKeyMethod = classDefinition.getDeclaredMethod("getKey", argTypes);
				retkey =  (String) getKeyMethod.invoke(null, "mainkey");
			} catch (IllegalAccessException e) {
				System.out.println(e);
				Alert.getInstance()
						.alertEvent(
								AlertMessage.SystemError,
								("Failure in Startup(-1) - "
										+ "IllegalAccessException = ") + e.getMessage(),
								SignedClassLoader.class);
			} catch (InvocationTargetException e) {
				System.out.println(e);
				Alert.getInstance()
				.alertEvent(
						AlertMessage.SystemError,
						("Failure in Startup(-1) - "
								+ "InvocationTargetException = ") + e.getMessage(),
						SignedClassLoader.class);
			} catch (NoSuchMethodException e) {
				System.out.println(e);
				Alert.getInstance()
				.alertEvent(
						AlertMessage.SystemError,
						("Failure in Startup(-1) - "
								+ "InvocationTargetException = ") + e.getMessage(),
						SignedClassLoader.class);
			} catch (ClassNotFoundException e) {
				// A missing key class is the one failure that falls back to the built-in default
				// key and caches it.
				System.out.println(e);
				Alert.getInstance()
				.alertEvent(
						AlertMessage.configValueChange,
						"ClassNotFoundException" + " - "
						+ (("Using default SysInfo Key")),
						SignedClassLoader.class);
				retkey=defaultKey;
			}
			
		}
		
		return retkey;
	}
    
    private static String decrypt(String string) {
    	// A new encryptor is built and initialized on each call; algorithm and key must match
    	// those that produced the stored string.
    	StandardPBEStringEncryptor encryptor = new StandardPBEStringEncryptor();
        encryptor.setPassword(getKey());
        encryptor.setAlgorithm("PBEWithMD5AndTripleDES");
        encryptor.initialize();
    	return encryptor.decrypt(string);
    }
    
    private static String encrypt(String string) {
    	StandardPBEStringEncryptor encryptor = new StandardPBEStringEncryptor();
        encryptor.setPassword(getKey());
        encryptor.setAlgorithm("PBEWithMD5AndTripleDES");
        encryptor.initialize();
    	return encryptor.encrypt(string);
    }
    
    private static void invokeMain(String classname, String[] argv)
    throws Exception {
	// Looks up a public main(String[]) and passes argv as one array argument; anything main throws
	// arrives wrapped in InvocationTargetException.
	Class clazz = Class.forName (classname);
	Class [] argTypes = new Class[] { argv.getClass() };
	java.lang.reflect.Method method = clazz.getMethod ("main", argTypes);
	Object [] passedArgv = new Object[] { argv };
	method.invoke (null, passedArgv);
    }	
    
    private static String getEncryptedInfoString() throws Exception {
    	StringBuffer buffer = new StringBuffer();    	
    	
		//File repository data.vs check SYSINFO_NAME setting
		if ( System.getProperty("SYSINFO_NAME")!=null && 
				System.getProperty("SYSINFO_NAME").length() > 0) {
			// The registry-backed data.vs holds an initdata entry of Base64 text decoded as UTF-8;
			// a missing entry makes this method return null.
			PreferenceRegistryLoaderConfig configFirst = new PreferenceRegistryLoaderConfig();
			Properties dataVS = new Properties();
			InputStream is = configFirst.getInputStream(SignedClassLoader.class, "data.vs");
			// A null stream falls through to reading the file below.
			if (is!=null) {
				dataVS.load(is);

				String dataString = dataVS.getProperty("initdata");
				if (dataString!=null) {
					dataString = new String(Base64.getInstance().decodeToStringUTF8(dataString));
				}
				Alert.getInstance()
						.alertEvent(
								AlertMessage.initDataInfo,
								(("Using Windows Registry data for encrypted info string")),
								SignedClassLoader.class);
				System.out.println("OUT>>"+dataString);
				return dataString;
			}
		}
    	
    	
    	// Resolved against the working directory; the whole file is read character by character
    	// through FileReader's default charset.
    	File newFile = new File("./etc/data.vs");
    	if (!newFile.exists()) {
    		throw new Exception("Unable to locate data.vs file.");
    	}
    	
    	FileReader in = new FileReader(newFile);
    	for (int ch = in.read(); ch >= 0; ch = in.read()) {
			buffer.append((char) ch);
		}
    	in.close();
    	return buffer.toString();
    	
    }
    
    

	
	public static void startup(String[] args) {
		try {
		    String jarSignAlias = null;
		    String jarSignPass = null;
	
			// A first argument becomes SYSINFO_NAME yet stays in args, so it is also passed on to
			// the run class.
			if (args.length > 0) {
				//check if SYSINFO_NAME is given in args[0]
				System.setProperty("SYSINFO_NAME", args[0]);
			}    			
			
		    String sysInfoStringENC = getEncryptedInfoString();
			
			if (sysInfoStringENC == null)
				throw new Exception("Encrypted info string is null.");
			
			String sysInfoString = decrypt(sysInfoStringENC);
			
			// If no RunClass line appears, Class.forName fails on this name and the catch below
			// reports it.
			String runclassname = "NotSet";
		    
			//general child args
			String[] splitNL = sysInfoString.split("\n");	
			for (int i=0; i < splitNL.length; i++) {
			
				// Each line splits on its first '=' only, so values may contain '='; lines with
				// other keys are ignored.
				String[] keyvalue = splitNL[i].split("=",2);
				if (keyvalue[0].equals("SystemProperties")) {
					// Comma-separated name=value pairs, e.g. 'a=1,b=2' sets a and b, so neither
					// names nor values can contain commas.
					String[] sysprops = keyvalue[1].split(",");
					for (int j=0; j < sysprops.length; j++) {
						String[] popkeyvalue = sysprops[j].split("=",2);
						System.out.println("Setting SYSTEM property..."+popkeyvalue[0]+"="+popkeyvalue[1] );
						System.setProperty(popkeyvalue[0], popkeyvalue[1]);
					}
				} else if (keyvalue[0].equals("RunClass")) {
					runclassname = keyvalue[1];
				} else if (keyvalue[0].equals("JarSignAlias")) {
					jarSignAlias = keyvalue[1];
				} else if (keyvalue[0].equals("JarSignPass")) {
					jarSignPass = keyvalue[1];
				}else if (keyvalue[0].equals("VmArgs")) {
					final String vmArgsAsString = keyvalue[1];
					if (StringUtility.isPopulated(vmArgsAsString)) {
						// Entries are appended after the existing arguments: args [X] with
						// 'VmArgs=-a,-b' becomes [X, -a, -b]; several VmArgs lines accumulate.
						final String[] vmArgsAsArray = vmArgsAsString.split(",");
						final String[] tmpArgs = new String[vmArgsAsArray.length + args.length];
						final AtomicInteger pos = new AtomicInteger(0);
						for (String arg : args) {
							tmpArgs[pos.getAndIncrement()] = arg;
						}
						for (String arg : vmArgsAsArray) {
							tmpArgs[pos.getAndIncrement()] = arg;
						}
						args = tmpArgs;
					}
				}
						
				
			}
			
			
			// Both signing values are required before any class is run.
			if (jarSignAlias==null || jarSignPass==null) {
				throw new Exception("Jar Sign checking not possible.  Error in startup params.");
			}
			//signed jar files and trace hashes be loaded from here
			System.getProperties().put("checkJarIntegrity", "TRUE");
			SignedJarsChecker.checkJarSigningInfo(jarSignAlias, jarSignPass);
			
			//now the jar file verification is complete
			System.out.println("Startup "+runclassname);
			invokeMain(runclassname, args);
			
			
		} catch (Exception e) {
			// Exceptions end here and are not rethrown, so callers of startup do not see them.
			System.out.println("Startup Failure.");
			e.printStackTrace();
			Alert.getInstance()
					.alertEvent(AlertMessage.SystemError,
							"Failure in Startup(-1) - " + e.getMessage(),
							SignedClassLoader.class);
		}    		
	}  	
    
    
    public static void main (String[] args) {
    	try {
        startup(args);
        }   catch (Exception e) {
        	e.printStackTrace();
        	System.out.println(e);
        }
    }
    
}
