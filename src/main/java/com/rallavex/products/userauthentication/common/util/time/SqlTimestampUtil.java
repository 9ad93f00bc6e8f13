package com.rallavex.products.userauthentication.common.util.time;

import java.sql.Timestamp;

public class SqlTimestampUtil {

    /**
     * calculate the duration between two times as a long value
     *
     * @param sqlTimestamp1
     * @param sqlTimestamp2
     * @return the absolute duration in milliseconds
     */
    public static long calculateDuration(Timestamp sqlTimestamp1, Timestamp sqlTimestamp2) {
        // absolute value, so the order of the arguments does not matter
        return Math.abs(sqlTimestamp1.getTime() - sqlTimestamp2.getTime());
    }

    /**
     * calculate the duration between two times as a int value
     *
     * @param sqlTimestamp1
     * @param sqlTimestamp2
     * @return the absolute duration in milliseconds
     */
    public static int calculateDurationAsInt(Timestamp sqlTimestamp1, Timestamp sqlTimestamp2) {
        long duration = calculateDuration(sqlTimestamp1, sqlTimestamp2);
        return Math.round((float) duration);
    }
}
