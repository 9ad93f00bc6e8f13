package com.rallavex.products.userauthentication.common.runtime.telnet.daemon;

public interface KeyPressedListener {

    /**
     * The key was pressed by the user.
     *
     * @param asciiCode
     *            code of the pressed key.
     */
    void keyPressed( int asciiCode );

}
