/*
 * Returns the current epoch-millisecond time as a Long, reusing the cached boxed instance while
 * the millisecond is unchanged.
 */
package com.rallavex.products.userauthentication.common.util.time;

public class TimeStamp {

    private TimeStamp(){
    }

    private static Long now = 0L;
    public static Long now() {
        Long ret = now;
        long currentTimeMillis = System.currentTimeMillis();
        // Unboxes ret, so this compares numeric values rather than object references.
        if (ret != currentTimeMillis) {
            ret = new Long(currentTimeMillis);
            now = ret;
        }
        return ret;
    }
}
