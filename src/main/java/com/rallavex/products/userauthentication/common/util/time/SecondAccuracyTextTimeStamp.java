package com.rallavex.products.userauthentication.common.util.time;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Thread Safe class for getting timestamps in a text format. This class is designed to be quick, reducing the
 * number of generations of mark-and-sweep by minimising the the creation of objects. Setting the SimpleDateFormat to a
 * cached Date by calling dateFormat.format(Date date) which results in less generation gen0 collections allowing
 * the mark-and-sweep to be more efficient and also reduces object creation which also aids in speed
 * <p>
 * The time used is only accurate to the second, but less object are created (only when the time in second changes).
 *
 */

public class SecondAccuracyTextTimeStamp implements TextTimeStamp {

    /**
     * The SimpleaDateFormat format, for convenience it is not allowed to change dynamically.
     */
    private final SimpleDateFormat dateFormat;

    /**
     * The cached Date object - we avoid creating a new one as much as possible.
     */
    private final Date date;

    /**
     * the time in milleseconds of the cached date object
     */
    private long cachedTimeMs;

    /**
     * the cached timestamp text
     */
    private String cachedTimeString;

    /**
     * Construct the SecondAccuracyTextTimeStamp specifying the format, for convenience it is not allowed to change
     * dynamically.
     *
     * @param format the SimpleDateFormat pattern of the timestamps
     */
    public SecondAccuracyTextTimeStamp(String format) {
        dateFormat = new SimpleDateFormat(format);

        date = new Date();

        // assign the current time to the cached time
        getTimestamp();
    }

    /**
     * Get a textual timestamp value for the current time. Time correct to one second.
     *
     * @return the timestamp is a textual format as currently configured.
     */
    @Override
    public String getTimestamp() {
        long currentTime = System.currentTimeMillis();
        return getTimestamp(currentTime);
    }

    /**
     * Get a textual timestamp quickly for the value specified. Time is correct to the second.
     *
     * @param stampTime the timestamp in milliseconds since midnight 1st January 1970
     * @return the timestamp is a textual format as currently configured.
     */
    @Override
    public synchronized String getTimestamp(final long stampTime) {
        final long time = cachedTimeMs;
        if (stampTime >= time && stampTime - time < 1000) {
            return cachedTimeString;
        } else {
            cachedTimeMs = (stampTime - (stampTime % 1000));
            date.setTime(cachedTimeMs);
            cachedTimeString = dateFormat.format(date);
            return cachedTimeString;
        }
    }

}
