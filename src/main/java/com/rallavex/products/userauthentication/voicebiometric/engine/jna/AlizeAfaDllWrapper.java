/*
 * JNA binds these methods by name to functions of the library that AfaNative loads, creating the
 * shared instance when the interface is first initialised; float arrays are copied to native
 * memory and back, so native code can fill them.
 */
package com.rallavex.products.userauthentication.voicebiometric.engine.jna;

import com.sun.jna.Library;
import com.sun.jna.Pointer;

public interface AlizeAfaDllWrapper extends Library {

    public static final AlizeAfaDllWrapper instance = AfaNative.loadLibrary();

    //
    //funciones y metodos Alize
    //
    String ValidAfaVersion();

    int ValidAfaAudioCheck(Pointer parmPointer1,
                           int parm1,
                           float parmPointer2[]);

    int ValidAfaDTMFCheck(Pointer parmPointer1,
                          int parm1,
                          float parmPointer2[]);
                          
    int ValidAfaDTMFCheck_Free(Pointer parmPointer1,
                          int parm1,
                          float parmPointer2[]);

  

}
