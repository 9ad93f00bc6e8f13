/*
 * Loads a JNA interface from a native library chosen by the current OS type and architecture.
 * Subclasses fill the shared DLLS table with candidate file names before calling loadLibrary.
 * loadLibrary gets the platform from OsUtil and the candidate list from getDllForOs, then asks
 * DllLocator for each file's path and returns the first library JNA loads. The static block turns
 * on JNA protected mode, so JNA tries to turn native memory faults into Java errors where the
 * platform allows it.
 */
package com.rallavex.products.userauthentication.common.runtime.jna;

import com.sun.jna.Native;
import com.rallavex.products.userauthentication.common.runtime.jna.DllLocator.DllNotFoundException;
import com.rallavex.products.userauthentication.common.runtime.os.OsUtil;
import com.rallavex.products.userauthentication.common.runtime.os.OsUtil.OsArchitecture;
import com.rallavex.products.userauthentication.common.runtime.os.OsUtil.OsType;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class AbstractNative {
	
	private static final Logger LOGGER = Logger.getLogger(AbstractNative.class.getName());
	
	static {
		Native.setProtected( true );
	}
	
	/**
	 * Keyed by architecture first, then OS type. A missing entry at either level makes getDllForOs
	 * throw, and ConcurrentHashMap accepts no null keys or values.
	 */
	protected static final Map<OsArchitecture, Map<OsType, List<String>>> DLLS = new ConcurrentHashMap<OsUtil.OsArchitecture, Map<OsType,List<String>>>();

	
	/**
	 * Requires a non-empty list for both keys. For example, with an AMD64 entry but no WINDOWS
	 * list under it, this throws "no available dll for os type". Returns the list held in the map.
	 */
	protected static List<String> getDllForOs(final OsType osType, final OsArchitecture osArchitecture) {
		
		final Map<OsType, List<String>> tmp = DLLS.get( osArchitecture );
		
		if ( tmp == null ) {
			LOGGER.logp( Level.SEVERE, "AbstractNative", "getDllForOs", "no available dll for os architecture [ " + osArchitecture + " ]" );
			throw new IllegalStateException( "no available dll for os architecture" );
		}
		
		final List<String> dlls = tmp.get( osType );
		
		if ( dlls == null || dlls.size() == 0 ) {
			LOGGER.logp( Level.SEVERE, "AbstractNative", "getDllForOs", "no available dll for os type [ " + osType + " ]" );
			throw new IllegalStateException( "no available dll for os type" );
		}
		
		LOGGER.logp( Level.INFO, "AbstractNative", "getDllForOs", "found dlls for os type and architecture [ " + dlls.size() + " ]" );
		
		return dlls;
	}
	
	@SuppressWarnings("unchecked")
	protected static <T> T loadLibrary( Class<T> clazz ) {
		final OsType osType = OsUtil.getOsType();
		final OsArchitecture osArchitecture = OsUtil.getOsArchitecture();
		final List<String> dlls = getDllForOs( osType, osArchitecture );
		
		// List order is preference order, and the first file that is found and loads wins. Names
		// whose file is missing are skipped without logging here.
		for ( String dll : dlls ) {
			try {
				final String dllPath = DllLocator.getDllFilePath( dll );
				
				LOGGER.logp( Level.INFO, "AbstractNative", "loadLibrary", "library loaded by system [ " + dllPath + " ]" );
				
				try {
					// Catching Throwable lets UnsatisfiedLinkError and similar errors from a
					// library that cannot be loaded move on to the next candidate.
					return (T) Native.loadLibrary( dllPath, clazz );
				} catch ( Throwable t ) {
					LOGGER.logp( Level.INFO, "AbstractNative", "loadLibrary", "could not load telisma dll [ " + dllPath + " ]", t );
				}
			} catch ( DllNotFoundException nf ) {
				// try the next dll
			}
		}
		
		// Reached only when every candidate was missing or failed to load. The message does not
		// name the files tried.
		throw new DllNotFoundException();
	}

}
