/*
 * Detects the OS type and architecture once, when the class is first used, and serves them through
 * static getters. The OS type comes from substring matches on the os.name property, checked in
 * order. The architecture comes from the "os-arch" runtime option when it is set, and otherwise
 * from the JVM's bitness.
 */
package com.rallavex.products.userauthentication.common.runtime.os;

import com.sun.jna.Platform;
import com.rallavex.products.userauthentication.common.runtime.RuntimeOption;

import java.util.logging.Level;
import java.util.logging.Logger;

public class OsUtil {
	
	private static final Logger LOGGER = Logger.getLogger( OsUtil.class.getName() );
	
	public enum OsType {
		WINDOWS, UNIX, MAC, SOLARIS, UNKNOWN
	}
	
	public enum OsArchitecture {
		X86, AMD64, UNKNOWN
	}
	
	/**
	 * Lower-cased so the substring checks below ignore case.
	 */
	private static String OS = System.getProperty( "os.name" ).toLowerCase();
	private static OsType OS_TYPE;
	private static OsArchitecture OS_ARCH;
	
	static {
		// The first match wins. For example, "windows 10" gives WINDOWS, "linux" matches "nux" and
		// gives UNIX, and a name matching none gives UNKNOWN.
		if ( OS.indexOf( "win" ) >= 0 ) {
			OS_TYPE = OsType.WINDOWS;
		} else if ( OS.indexOf( "mac" ) >= 0 ) {
			OS_TYPE = OsType.MAC;
		} else if ( OS.indexOf( "nix" ) >= 0 || OS.indexOf( "nux" ) >= 0 || OS.indexOf( "aix" ) > 0 ) {
			OS_TYPE = OsType.UNIX;
		} else if ( OS.indexOf( "sunos" ) >= 0 ) {
			OS_TYPE = OsType.SOLARIS;
		} else {
			OS_TYPE = OsType.UNKNOWN;
		}
		
		// "none" is passed as the default and means no override. Only the exact strings "x86" and
		// "x64" map to a known architecture, and any other value gives UNKNOWN, which getDllForOs
		// rejects unless DLLS has an UNKNOWN entry.
		final String tmpOsArch = RuntimeOption.getOptionValue( "os-arch", "none" );
		
		if ( "none".equals( tmpOsArch ) ) {
			if ( Platform.is64Bit() ) {
				OS_ARCH = OsArchitecture.AMD64;
			} else {
				OS_ARCH = OsArchitecture.X86;
			}
		} else {
			LOGGER.logp( Level.INFO, "OsUtil", "", "using runtime specified os architecture [ " + tmpOsArch + " ]" );
			
			if ( "x86".equals( tmpOsArch ) ) {
				OS_ARCH = OsArchitecture.X86;
			} else if ( "x64".equals( tmpOsArch ) ) {
				OS_ARCH = OsArchitecture.AMD64;
			} else {
				OS_ARCH = OsArchitecture.UNKNOWN;
			}
		}
	}
	
	public static boolean isWindows() {
		return OS_TYPE == OsType.WINDOWS;
	}
	
	public static boolean isMac() {
		return OS_TYPE == OsType.MAC;
	}
	
	public static boolean isUnix() {
		return OS_TYPE == OsType.UNIX;
	}
	
	public static boolean isSolaris() {
		return OS_TYPE == OsType.SOLARIS;
	}
	
	public static OsType getOsType() {
		return OS_TYPE;
	}
	
	/**
	 * UNKNOWN counts as not 32-bit here.
	 */
	public static boolean is32bitOS() {
		return OS_ARCH == OsArchitecture.X86;
	}
	
	public static OsArchitecture getOsArchitecture() {
		return OS_ARCH;
	}
	
}
