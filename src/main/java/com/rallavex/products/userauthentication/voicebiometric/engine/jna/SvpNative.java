/*
 * Registers the Windows library name under the X86 and AMD64 architectures in the inherited DLLS
 * table, and loads it through AbstractNative into AlizeDllWrapper. It logs the version that the
 * native library reports. Registration happens in the static initializer, so it precedes any
 * loadLibrary call.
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

public abstract class SvpNative extends AbstractNative {

    private static final Logger LOGGER = Logger.getLogger(SvpNative.class.getName());

    static {

        // Only Windows is registered here, for both architectures; no other OS type gets an entry
        // from this class.
        final Map<OsUtil.OsType, List<String>> tmp32bit = new ConcurrentHashMap<OsUtil.OsType, List<String>>();
        tmp32bit.put(OsUtil.OsType.WINDOWS, Arrays.asList("VALidSVP.dll"));

        final Map<OsUtil.OsType, List<String>> tmp64bit = new ConcurrentHashMap<OsUtil.OsType, List<String>>();
        tmp64bit.put(OsUtil.OsType.WINDOWS, Arrays.asList("VALidSVP.dll"));

        DLLS.put(OsUtil.OsArchitecture.X86, tmp32bit);
        DLLS.put(OsUtil.OsArchitecture.AMD64, tmp64bit);
    }

    /**
     * Load the library singleton.
     * @return the loaded library.
     */
    public static AlizeDllWrapper loadLibrary() {

        final AlizeDllWrapper wrapper = AbstractNative.loadLibrary(AlizeDllWrapper.class);
        LOGGER.logp(Level.INFO, "SvpNative", "", "loaded SVP version [ " + wrapper.ValidSvpVersion() + " ]");
        return wrapper;
    }
}
