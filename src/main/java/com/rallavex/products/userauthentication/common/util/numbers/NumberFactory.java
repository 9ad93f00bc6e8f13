/*
 * Boxes primitive and string numbers into Number objects, reusing one cached Integer per value
 * from -49 to 49. The static block fills two caches through getNumber itself, and every integral
 * overload checks them through inArray and fromArray before boxing. Values outside the cache come
 * back boxed as their own type, and float and double are never cached.
 */
package com.rallavex.products.userauthentication.common.util.numbers;

public class NumberFactory {
    private NumberFactory() {
    }

    private static final int negative = -50;
    private static final int positive = 50;
    private static final Number[] negativeNumberArray = new Number[-negative];
    private static final Number[] positiveNumberArray = new Number[positive];

    static {
        // While filling, inArray sees empty slots, so getNumber boxes a new Integer; zero goes
        // into negativeNumberArray[0] first, and positiveNumberArray[0] then receives that same
        // object.
        for (int i = 0; i < negativeNumberArray.length; i++) {
            negativeNumberArray[i] = getNumber(-i);
        }
        for (int i = 0; i < positiveNumberArray.length; i++) {
            positiveNumberArray[i] = getNumber(i);
        }
    }

    /**
     * Both bounds are exclusive, so only -49..49 can hit. The null check lets the cache be read
     * while it is still being filled.
     */
    private static boolean inArray(int integral) {
        return integral > negative && integral < positive &&
               fromArray(integral) != null;
    }

    private static Number fromArray(int integral) {
        // Zero takes the negative branch, so it is always read from negativeNumberArray[0].
        return integral > 0 ? positiveNumberArray[integral] : negativeNumberArray[-integral];
    }

    public static Number getNumber(long number) {
        if (number <= Integer.MAX_VALUE && number >= Integer.MIN_VALUE) {
            // For example, 7L returns the cached Integer, while 3000000000L lies outside int range
            // and returns a Long.
            return getNumber((int)number);
        }
        return number;
    }

    public static Number getNumber(int number) {
        if (number >= Short.MAX_VALUE && number <= Short.MIN_VALUE) {
            return getNumber((short)number);
        }
        if (inArray(number)) {
            return fromArray(number);
        }
        return number;
    }

    public static Number getNumber(short number) {
        if (number >= Byte.MAX_VALUE && number <= Byte.MIN_VALUE) {
            return getNumber((byte)number);
        }
        // A short from -49 to 49 returns the cached Integer, not a Short.
        if (inArray(number)) {
            return fromArray(number);
        }
        return getShort(number);
    }

    public static Number getNumber(byte number) {
        if (inArray(number)) {
            return fromArray(number);
        }
        return getByte(number);
    }

    public static Number getNumber(float number) {
        return getFloat(number);
    }

    public static Number getNumber(double number) {
        return getDouble(number);
    }

    public static Number getNumber(Number number) {
        return number;
    }

    public static Byte getByte(byte value) {
        return Byte.valueOf(value);
    }

    public static Short getShort(short value) {
        return Short.valueOf(value);
    }

    public static Integer getInteger(int value) {
        return Integer.valueOf(value);
    }

    public static Float getFloat(float value) {
        return Float.valueOf(value);
    }

    public static Double getDouble(double value) {
        return Double.valueOf(value);
    }

    public static Long getLong(long value) {
        return Long.valueOf(value);
    }

    public static Number getNumber(String number) {
        // Decimal text only; anything unparsable throws NumberFormatException, and the result is
        // never taken from the cache.
        return new Long(number);
    }
}
