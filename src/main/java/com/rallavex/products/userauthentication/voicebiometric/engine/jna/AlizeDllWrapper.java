/*
 * JNA binds these methods by name to functions of the library that SvpNative loads; the shared
 * instance is created, and the version logged, when the interface is first initialised. Float
 * arrays are copied to native memory and back after each call, so the native code can write into
 * them.
 */
package com.rallavex.products.userauthentication.voicebiometric.engine.jna;

import com.sun.jna.Library;
import com.sun.jna.Pointer;

public interface AlizeDllWrapper extends Library {

    public static final AlizeDllWrapper instance = SvpNative.loadLibrary();

    //
    //alize.framework methods
    //
    String ValidSvpVersion();

    int ValidSvpEnrol(Pointer parmPointer1,
                      int parm1,
                      float parmPointer2[],
                      int parm2,
                      float parmPointer3[]);

    int ValidSvpTDEnrol(Pointer parmPointer1,
                        int parm1,
                        float parmPointer2[],
                        int parm2,
                        float parmPointer3[]);

    /**
     * The verify calls take a second Pointer where the enrol calls take a float array.
     */
    int ValidSvpVerify(Pointer parmPointer1,
                       int parm1,
                       Pointer parmPointer2,
                       int parm2,
                       float parmPointer3[]);

    int ValidSvpTDVerify(Pointer parmPointer1,
                         int parm1,
                         Pointer parmPointer2,
                         int parm2,
                         float parmPointer3[]);

    int ValidSvpEnrolUpdate(Pointer parmPointer1,
                            int parm1,
                            float parmPointer2[],
                            int parm2,
                            float parmPointer3[]);

}
