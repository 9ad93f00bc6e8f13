/*
 * Registers the native library file names to load for each OS type under the X86 and AMD64
 * architectures, then loads them through AbstractNative into the AlizeAfaDllWrapper interface.
 * Registration runs in the static initializer, so it happens when the class is first initialised,
 * before loadLibrary can run. loadLibrary binds the interface, calls its version function once and
 * logs the result.
 */
package com.rallavex.products.userauthentication.voicebiometric.engine.jna;

import com.rallavex.products.userauthentication.common.runtime.jna.AbstractNative;
import com.rallavex.products.userauthentication.common.runtime.os.OsUtil;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class AfaNative extends AbstractNative {

    private static final Logger LOGGER = Logger.getLogger(AfaNative.class.getName());

    static {

        // Both architecture maps carry the same entries: Windows resolves to the same DLL name
        // that SvpNative registers, and every other listed OS type resolves to the one shared
        // object file.
        final Map<OsUtil.OsType, List<String>> tmp32bit = new ConcurrentHashMap<OsUtil.OsType, List<String>>();
        tmp32bit.put(OsUtil.OsType.MAC, Arrays.asList("VALidAFA-Linux.so"));
        tmp32bit.put(OsUtil.OsType.UNIX, Arrays.asList("VALidAFA-Linux.so"));
        tmp32bit.put(OsUtil.OsType.SOLARIS, Arrays.asList("VALidAFA-Linux.so"));
        tmp32bit.put(OsUtil.OsType.WINDOWS, Arrays.asList("VALidSVP.dll"));

        final Map<OsUtil.OsType, List<String>> tmp64bit = new ConcurrentHashMap<OsUtil.OsType, List<String>>();
        tmp64bit.put(OsUtil.OsType.MAC, Arrays.asList("VALidAFA-Linux.so"));
        tmp64bit.put(OsUtil.OsType.UNIX, Arrays.asList("VALidAFA-Linux.so"));
        tmp64bit.put(OsUtil.OsType.SOLARIS, Arrays.asList("VALidAFA-Linux.so"));
        tmp64bit.put(OsUtil.OsType.WINDOWS, Arrays.asList("VALidSVP.dll"));

        DLLS.put(OsUtil.OsArchitecture.X86, tmp32bit);
        DLLS.put(OsUtil.OsArchitecture.AMD64, tmp64bit);
    }

    /**
     * Load the library singleton.
     * @return the loaded library.
     */
    public static AlizeAfaDllWrapper loadLibrary() {
        
        final AlizeAfaDllWrapper wrapper = AbstractNative.loadLibrary(AlizeAfaDllWrapper.class);
        LOGGER.logp(Level.INFO, "AfaNative", "", "loaded AFA version [ " + wrapper.ValidAfaVersion() + " ]");
        return wrapper;
    }
}
