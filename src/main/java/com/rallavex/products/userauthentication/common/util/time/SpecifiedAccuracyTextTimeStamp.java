package com.rallavex.products.userauthentication.common.util.time;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Thread Safe class for getting timestamps in a text format. This class is designed to be quick, and avoid the mark-
 * and-sweep garbage collection of method by minimising the the creation of objects. One method is to use a precomputed
 * text for the timestamp for the length of the time as configured. Another method is not re-creating the dateFormat
 * object generating a new String each time, but rather cache the date object.
 *
 */

public class SpecifiedAccuracyTextTimeStamp implements TextTimeStamp {

    private static final String classname = Accuracy.class.getName();

    /**
     * The JDK logger
     */
    private static final Logger LOGGER = Logger.getLogger(classname);

    /**
     * A flag showing if this logger is set to log at the FINEST level.
     */
    private static final boolean logFinest = LOGGER.isLoggable(Level.FINEST);

    public enum Accuracy {
        /**
         * The timestamps need to be at millisecond accuracy. By using this you accept the
         * CPU and memory cost of needing to recompute the timestamp each time.
         * Note this does not necessarily mean that the timestamp will always have 3 digits for milliseconds, the
         * formatting of this can be set with the pattern when configuring.
         */
        MILLISECOND(1),
        /**
         * The timestamps need to be at second accuracy. The cache will ensure that timestamps less than 1 second apart
         * result in the same timestamp.
         */
        SECOND(1000),
        /**
         * The timestamps need to be at minute accuracy. The cache will ensure that timestamps less than 1 minute apart
         * result in the same timestamp.
         */
        MINUTE(60 * 1000),
        /**
         * The timestamps need to be at hour accuracy. The cache will ensure that timestamps less than 1 hour apart
         * result in the same timestamp.
         */
        HOUR(60 * 60 * 1000);

        final long milliseconds;

        private Accuracy(long milliseconds) {
            this.milliseconds = milliseconds;
        }
    }


    /**
     * whether assertions are enabled, only set at initialisation.
     */
    private final static boolean assertState = Accuracy.class.desiredAssertionStatus();

    /**
     * for development work this is enabled, follows assertState
     */
    private final static boolean developmentTime = assertState;

    /**
     * The SimpleaDateFormat format, for convenience it is not allowed to change dynamically.
     */
    private final SimpleDateFormat dateFormat;

    /**
     * The cached Date object - we avoid creating a new one as much as possible.
     */
    private final Date date;

    /**
     * the cached records
     */
    private final TimeStampRangeRecord[] records;

    /**
     * the lock used for the records
     */
    private final ReadWriteLock lock;

    /**
     * the accuracy setting
     */
    private final Accuracy accuracy;

    /**
     * the number of cached records
     */
    private final int cacheSize;

    /**
     * Holds timestamps between a minimum and maximum time
     */
    private class TimeStampRangeRecord {

        /**
         * Records cached interval
         *
         * @param minTimeMs        the minimum time in milliseconds, inclusive
         * @param maxTimeMs        the maximum time in milliseconds, inclusive
         * @param cachedTimeString the textual representation of timestamps between minTimeMs and maxTimeMs inclusive
         */
        public TimeStampRangeRecord(long minTimeMs, long maxTimeMs, String cachedTimeString) {
            this.minTimeMs = minTimeMs;
            this.maxTimeMs = maxTimeMs;
            this.cachedTimeString = cachedTimeString;
            this.usageCount = 0;

        }

        /**
         * minumum time in ms from 0 1970. eg if caching minues, this would be the start of the minute
         */
        private long minTimeMs;
        /**
         * maximum time in ms from 0 1970. eg with a one minute interval this would be the end of the minute
         */
        private long maxTimeMs;

        /**
         * textual representing of the cachedtime
         */
        private String cachedTimeString;

        /**
         * Counter of the number of times this record has been used
         */
        private int usageCount;
    }

    /**
     * Construct the SpecifiedAccuracyTextTimeStamp specifying the format and accuracy, for convenience
     * it is not allowed to change dynamically.
     *
     * @param format    the SimpleDateFormat pattern of the timestamps
     * @param accuracy  the interval over which timestamps share the same text
     * @param cacheSize the number of text strings to be cached for the time accuracy
     * @param locale    the locale used for formatting
     * @param timeZone  the time zone used for formatting
     */
    public SpecifiedAccuracyTextTimeStamp(String format, Accuracy accuracy, int cacheSize, Locale locale, TimeZone timeZone) {
        this.cacheSize = cacheSize;
        lock = new ReentrantReadWriteLock(false);

        this.accuracy = accuracy;
        dateFormat = new SimpleDateFormat(format, locale); // locale is immutable

        final Calendar calendar = Calendar.getInstance(timeZone, locale);
        dateFormat.setCalendar(calendar);

        date = new Date(0);

        records = new TimeStampRangeRecord[cacheSize];
        for (int i = 0; i < cacheSize; i++) {
            records[i] = new TimeStampRangeRecord(0, -1, "ERROR");
        }


        // assign the current time to the cache
        getTimestamp();
    }

    /**
     * Get a textual timestamp value for the current time, at the configured accuracy.
     *
     * @return the timestamp is a textual format as currently configured.
     */
    @Override
    public String getTimestamp() {
        long currentTime = System.currentTimeMillis();
        return getTimestamp(currentTime);
    }

    /**
     * Get a textual timestamp quickly for the value specified, at the configured accuracy.
     *
     * @param stampTime the timestamp in milliseconds since midnight 1st January 1970
     * @return the timestamp is a textual format as currently configured.
     */
    @Override
    public synchronized String getTimestamp(final long stampTime) {
        // try and obtain a cached timestam string within the interval - read lock
        lock.readLock().lock();
        for (int i = 0; i < cacheSize; i++) {
            final TimeStampRangeRecord record = records[i];
            if (stampTime >= record.minTimeMs && stampTime <= record.maxTimeMs) {
                try {
                    synchronized (record) { // synchronize this record
                        record.usageCount++;
                    }
                    return record.cachedTimeString;
                } finally {
                    lock.readLock().unlock();
                }
            }
        }
        lock.readLock().unlock();

        // Looked in the cache - did not find it - will need to add / replace cache with a write lock

        // find one which is used the least
        TimeStampRangeRecord lowest = null;
        int lowestUsage = Integer.MAX_VALUE;

        // retrying now - looking to find it or if getting the write lock - the lowest time
        lock.writeLock().lock();
        try {
            for (int i = 0; i < cacheSize; i++) {
                final TimeStampRangeRecord record = records[i];
                if (stampTime >= record.minTimeMs && stampTime <= record.maxTimeMs) {
                    record.usageCount++;
                    return record.cachedTimeString;
                } else if (record.usageCount < lowestUsage) {
                    lowestUsage = record.usageCount;
                    lowest = record;
                }
            }

            // need to modify the LRU usage values so will run out of numbers - so divide each one

            for (int i = 0; i < cacheSize; i++) {
                final TimeStampRangeRecord record = records[i];
                record.usageCount = record.usageCount >> 1;
            }

            assert lowest != null : "'lowest' is null";

            // replace the least used cache entry with the interval containing the timestamp
            final long zoneOffset = dateFormat.getTimeZone().getOffset(stampTime);
            lowest.minTimeMs = (stampTime - ((stampTime + zoneOffset) % accuracy.milliseconds));
            lowest.maxTimeMs = lowest.minTimeMs + accuracy.milliseconds - 1;

            lowest.usageCount = 1; // new cached item is now used - bump if from zero

            date.setTime(lowest.minTimeMs);
            lowest.cachedTimeString = dateFormat.format(date);
            return lowest.cachedTimeString;
        } finally {
            lock.writeLock().unlock();
        }
    }
}
