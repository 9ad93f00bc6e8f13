/*
 * Creates AlizeInterface instances from a library path, an implementation-specific configuration
 * path and a directory of extra files. It also reports which AlizeInterfaceManager.ApiImplVersion
 * values an implementation supports; creation failures surface as ValidSvpException.
 */
package com.rallavex.products.userauthentication.voicebiometric.engine;

import com.rallavex.products.userauthentication.voicebiometric.logic.api.ValidSvpException;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.engine.AlizeInterfaceManager;

public interface AlizeInterfaceFactory {

    public AlizeInterface createAlizeInterface(String libraryPath,
                                               String implSpecificConfigurationPath,
                                               String additionalFileDirectory) throws ValidSvpException;

    public boolean isApiImplVersionSupported(AlizeInterfaceManager.ApiImplVersion apiImplVersion);
}
