/*
 * Holds one shared string constant for connection-refused messages.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.impl.engine;

public class AlizeInterfaceConstant {
        public static final String CONNECTION_REFUSED_MESSAGE = "connection refused";
}
