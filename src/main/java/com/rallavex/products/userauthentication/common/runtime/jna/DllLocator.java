/*
 * Turns a native library file name into a full path under a lib folder, computed once into PATH
 * when the class loads. getDllFilePath first looks directly in PATH, then in an x64 or x86
 * subfolder chosen by the JVM's bitness. It throws DllNotFoundException if neither holds the file.
 */
package com.rallavex.products.userauthentication.common.runtime.jna;

import com.sun.jna.Platform;
import com.rallavex.products.userauthentication.common.runtime.os.OsUtil;
import com.rallavex.products.userauthentication.common.util.string.StringUtility;

import java.io.File;
import java.util.logging.Level;
import java.util.logging.Logger;

public class DllLocator {
	
	private static final Logger LOGGER = Logger.getLogger( DllLocator.class.getName() );
	
	private static String PATH;
	
	static {
		// If the class path root ends in ".../classes/", cutting at the last "/classes" keeps the
		// text up to and including the slash, so "/app/WEB-INF/classes/" becomes "/app/WEB-INF/".
		String classesPath = DllLocator.class.getResource("/").getPath();
		
		if ( classesPath == null ) {
			throw new IllegalStateException( "resource path cannot be null" );
		}
		int webInfoIndex = classesPath.lastIndexOf( "/classes" );
		if ( webInfoIndex > 0 ) {
			classesPath = classesPath.substring( 0, webInfoIndex + 1 );
		}
		
		final StringBuilder tmp = new StringBuilder();
		
		// Windows URL paths look like "/C:/my%20app/WEB-INF/". Decoding only %20 and dropping the
		// leading slash gives "C:/my app/WEB-INF/".
		if( Platform.isWindows() ) {
			tmp.append( classesPath.replaceAll( "%20", " " )
					.substring( 1 ) );
		}
		
		// Other platforms skip the prefix above, so there PATH is the relative "lib/", which File
		// resolves against the working directory.
		tmp.append( "lib/" );
		
		// For the WINDOWS OS type, every '/' becomes '\', for example "C:/my app/WEB-INF/lib/"
		// becomes "C:\my app\WEB-INF\lib\".
		switch ( OsUtil.getOsType() ) {
			case WINDOWS: {
				final StringBuilder tmp1 = new StringBuilder();
				for ( char c : tmp.toString().toCharArray() ) {
					if ( c == '/' ) {
						tmp1.append( "\\" );
					} else {
						tmp1.append( c );
					}
				}
				
				PATH = tmp1.toString();
				
				break;
			}
			default: {
				PATH = tmp.toString();
				break;
			}
		}
	}
	
	/**
	 * Example: "foo.dll" is checked as PATH+"foo.dll", then on a 64-bit JVM as
	 * PATH+"x64"+separator+"foo.dll". If the second check fails, its exception goes to the caller.
	 */
	public static final String getDllFilePath( final String dllFileName ) {
		if ( !StringUtility.isPopulated( dllFileName ) ) {
			throw new IllegalStateException( "the dll file name cannot be null" );
		}
		
		final StringBuffer dllFilePath = new StringBuffer( PATH );
		
		try {
			checkFileExists( dllFilePath.toString(), dllFileName );
		} catch (DllNotFoundException nf) {
			// Bitness comes from the running JVM, not from the os-arch option that OsUtil reads.
			if ( Platform.is64Bit() ) {
				dllFilePath.append( "x64" );
			} else {
				dllFilePath.append( "x86" );
			}
			dllFilePath.append( File.separator );
			
			checkFileExists( dllFilePath.toString(), dllFileName );
		}
		
		// The buffer holds only the directory until this line appends the file name.
		return dllFilePath.append( dllFileName ).toString();
	}
	
	private static void checkFileExists(final String dllFilePath, final String dllFileName) throws DllNotFoundException {
		final File file = new File( dllFilePath + dllFileName );
		
		LOGGER.logp( Level.INFO, "DllFileLocator", "checkFileExists", "attempting to load the dll [ " + file.getAbsolutePath() + " ]" );
		
		if ( !file.exists() ) {
			LOGGER.logp( Level.INFO, "DllFileLocator", "checkFileExists", "dll not found [ " + dllFilePath + " ]" );
			throw new DllNotFoundException( dllFilePath );
		}
		
		LOGGER.logp( Level.INFO, "WebAppDllFileLocator", "checkFileExists", "using dll [ " + dllFilePath + " ]" );
	}
	
	/**
	 * Unchecked, so callers such as AbstractNative catch it by choice, to skip a missing file.
	 */
	public static class DllNotFoundException extends RuntimeException {
		public DllNotFoundException(String dllName) {
			super( "dll not found [ " + dllName + " ]" );
		}

		public DllNotFoundException() {
			super( "no dll not found" );
		}
	}

}
