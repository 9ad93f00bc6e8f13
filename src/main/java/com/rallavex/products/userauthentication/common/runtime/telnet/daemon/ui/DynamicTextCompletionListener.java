/*
 * Callback run when a dynamic text display ends.
 */
package com.rallavex.products.userauthentication.common.runtime.telnet.daemon.ui;

public interface DynamicTextCompletionListener {
    void dynamicTextCompleted();
}
