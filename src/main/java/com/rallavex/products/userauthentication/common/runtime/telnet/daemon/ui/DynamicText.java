/*
 * Contract for a block of terminal text that can be replaced or extended and that reports to its
 * listeners when it ends.
 */
package com.rallavex.products.userauthentication.common.runtime.telnet.daemon.ui;

public interface DynamicText {
    void update(String[] lines) throws Exception;
    void append(String[] lines) throws Exception;
    void addDynamicTextCompletionListener(DynamicTextCompletionListener listener);
    void removeDynamicTextCompletionListener(DynamicTextCompletionListener listener);
}
