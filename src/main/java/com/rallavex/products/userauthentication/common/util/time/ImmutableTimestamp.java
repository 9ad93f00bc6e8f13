package com.rallavex.products.userauthentication.common.util.time;

import java.sql.Timestamp;

public class ImmutableTimestamp extends Timestamp {

    private static final long serialVersionUID = -5564153991906806237L;

    public ImmutableTimestamp(long date) {
        super(date);
    }

    private static ImmutableTimestamp now = new ImmutableTimestamp(0);

    public static ImmutableTimestamp now() {
        ImmutableTimestamp ret = now;
        long currentTimeMillis = System.currentTimeMillis();
        if (ret.getTime() == currentTimeMillis) {
            return ret;
        } else {
            ret = new ImmutableTimestamp(currentTimeMillis);
            now = ret;
            return ret;
        }
    }

    public static ImmutableTimestamp get(long timestamp) {
        return new ImmutableTimestamp(timestamp);
    }


    /**
     * Throws IllegalStateException as this class is immutable
     *
     * @param seconds
     */
    @Override
    @Deprecated
    public void setSeconds(int seconds) {
        immutable();
    }

    /**
     * Throws IllegalStateException as this class is immutable
     *
     * @param date
     */
    @Override
    @Deprecated
    public void setDate(int date) {
        immutable();
    }

    /**
     * Throws IllegalStateException as this class is immutable
     *
     * @param hours
     */
    @Override
    @Deprecated
    public void setHours(int hours) {
        immutable();
    }

    /**
     * Throws IllegalStateException as this class is immutable
     *
     * @param minutes
     */
    @Override
    @Deprecated
    public void setMinutes(int minutes) {
        immutable();
    }

    /**
     * Throws IllegalStateException as this class is immutable
     *
     * @param month
     */
    @Override
    @Deprecated
    public void setMonth(int month) {
        immutable();
    }

    /**
     * Throws IllegalStateException as this class is immutable
     *
     * @param time
     */
    @Override
    @Deprecated
    public void setTime(long time) {
        immutable();
    }

    /**
     * Throws IllegalStateException as this class is immutable
     *
     * @param year
     */
    @Override
    @Deprecated
    public void setYear(int year) {
        immutable();
    }

    private void immutable() {
        throw new IllegalStateException("this is immutable");
    }

    private String asString;

    @Override
    public String toString() {
        if (asString == null) {
            asString = super.toString();
        }
        return asString;
    }

    private String asGMTString;

    @Override
    @Deprecated
    public String toGMTString() {
        if (asGMTString == null) {
            asGMTString = super.toGMTString();
        }
        return asGMTString;
    }

    private String asLocaleString;

    @Override
    @Deprecated
    public String toLocaleString() {
        if (asLocaleString == null) {
            asLocaleString = super.toLocaleString();
        }
        return asLocaleString;
    }


}
