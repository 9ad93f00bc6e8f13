/*
 * Returns the current time in milliseconds, or its negation, as a boxed Long, reusing the last
 * boxed value while the clock reading is unchanged so calls within one millisecond allocate
 * nothing.
 */
package com.rallavex.products.userauthentication.common.util.time;

/**
 * This class provides some utilities for working with Time
 */
public class TimeUtils {

    private static Long now = 0L;
    private static Long minusNow = now;

    public static Long now() {
        Long ret = now;
        long currentTimeMillis = System.currentTimeMillis();
        // Unboxes ret, so this compares values, not references.
        if (ret == currentTimeMillis) {
            return ret;
        } else {
            ret = new Long(currentTimeMillis);
            now = ret;
            return ret;
        }
    }

    /**
     * return the current time as a minus value
     *
     */
    public static Long minusNow() {
        Long ret = minusNow;
        long minusCurrentTimeMillis = -System.currentTimeMillis();
        if (ret == minusCurrentTimeMillis) {
            return ret;
        } else {
            ret = new Long(minusCurrentTimeMillis);
            minusNow = ret;
            return ret;
        }
    }

}
