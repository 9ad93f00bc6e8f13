package com.rallavex.products.userauthentication.common.util.time;

/**
 * Interface for creating textual time representations from epoch time milliseconds, eg creating "yyyy-mm-dd hh:mm:ss"
 * text format from epoch long values.
 *
 */
public interface TextTimeStamp {
    /**
     * Get a textual timestamp value quickly.
     * @return the timestamp is a textual format as currently configured.
     */
    String getTimestamp();

    /**
     * Get a textual timestamp quickly for the value specified.
     * @param stampTime the timestamp in milliseconds since midnight 1st January 1970
     * @return the timestamp is a textual format as currently configured.
     */
    String getTimestamp(long stampTime);
}
