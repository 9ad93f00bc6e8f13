package com.rallavex.products.userauthentication.common.util.numbers;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.security.SecureRandom;
import java.util.Random;

/**
 * Very fast integer to char/byte buffer converter.
 *
 * Correctly generates minus sign and zero padding (optional).
 */

public class NumberPrinter {


    private NumberPrinter() {
        // prevent instantiation
    }

    private static final byte BYTE_ZERO_ASCII = (byte)'0';
    private static final byte BYTE_MINUS_ASCII = (byte)'-';

    // number of digits processed per operation in algorithm
    private static final int DIGITS_PER_OPERATION = 3;
    
    private static final int CHAR_ARRAY_SIZE = 1000;
    
    private static final char[][] digits = new char[CHAR_ARRAY_SIZE][];
    private static final String[] smallStrings = new String[CHAR_ARRAY_SIZE];
    private static final String[] smallNStrings = new String[CHAR_ARRAY_SIZE];
    private static final char[] MIN_VALUE_CHARS;
    private static final byte[] MIN_VALUE_BYTES;
    private static final int MIN_VALUE_DIGIT_COUNT;
    private static final SecureRandom random;
    private static final int[] sizes = new int[] {
        -1, 10, 100, 1000, 10000, 100000, 1000000, 10000000, 100000000};
    private static final ThreadLocal<char[]> threadCharArray =
        new ThreadLocal<char[]>() {
            protected char[] initialValue() {
                return new char[MIN_VALUE_DIGIT_COUNT + 1];
            }
        };

    static {
        for (int i=0; i<CHAR_ARRAY_SIZE; i++) {
            digits[i] = Integer.toString(i).toCharArray();
        }
        for (int i=0; i<CHAR_ARRAY_SIZE; i++) {
            smallStrings[i] = Integer.toString(i);
        }
        for (int i=0; i<CHAR_ARRAY_SIZE; i++) {
            smallNStrings[i] = Integer.toString(-i);
        }
        
        MIN_VALUE_CHARS = Integer.toString(Integer.MIN_VALUE).substring(1).toCharArray();
        MIN_VALUE_DIGIT_COUNT = MIN_VALUE_CHARS.length;

        MIN_VALUE_BYTES = new byte[MIN_VALUE_DIGIT_COUNT];
        for (int i = 0; i < MIN_VALUE_DIGIT_COUNT; i++) {
            MIN_VALUE_BYTES[i] = (byte) MIN_VALUE_CHARS[i];
        }

        random = new SecureRandom();
        random.nextBytes(new byte[256]);
    }



    public static int appendInteger(int value,ByteBuffer buffer) {
        return appendInteger(value,buffer,1,true);
    }

    public static int appendInteger(int value, ByteBuffer buffer, int minimumDigits, boolean minimumDigitsIncludesMinusSign) {
        byte[] array = buffer.array();
        int arrayOffset = buffer.arrayOffset();
        int startArrayPosition = buffer.position()+arrayOffset;
        int arrayPosition = appendInteger(value, array, startArrayPosition, minimumDigits, minimumDigitsIncludesMinusSign);
        buffer.position(arrayPosition-arrayOffset);
        return arrayPosition-arrayOffset;
    }

    public static int appendInteger(int value,byte[] array,int startArrayPosition) {
        return appendInteger(value,array,startArrayPosition,1,true);
    }

    /**
     * Appends the ascii chars representing the integer to the given
     * byte buffer. Optionally can set minimum digits of number part (so zero
     * padding occurs, minus sign when negative)
     */
    public static int appendInteger(int value, byte[] array, int startArrayPosition, int minimumDigits, boolean minimumDigitsIncludesMinusSign) {
        if (value >= 0) {
            return writeInteger(value, minimumDigits, array, startArrayPosition);
        }
            
        if (!minimumDigitsIncludesMinusSign) {
            minimumDigits++;
        }
            
        // special case for min value, can't be negated to positive in int's,
        // so it has to be processed in a different way
        if (value == Integer.MIN_VALUE) {
            return appendMinValue(array,startArrayPosition,minimumDigits); 
        }            

        // negative numbers begin with a minus sign
        array[startArrayPosition] = BYTE_MINUS_ASCII;
        value = -value;
        return writeInteger(
            value,minimumDigits-1,array,
            startArrayPosition+1);
    }

    /**
     * General method to produce a string containing digits
     * given the size. Up to 8 digits come from a single random
     * integer, above that the digits are generated in chunks.
     * Uses threadlocal char array and a shared SecureRandom
     * instance for random source
     */

    public static String randomDigits(int digitCount) {
        return randomDigits(digitCount,random);
    }

    public static String randomDigits(int digitCount,Random random) {
        if (digitCount <= 0) {
            return "";
        }
        final char[] temp = threadCharArray.get();
        synchronized(random) {
            if (digitCount <= 8) {
                // for 8 digits or less, just get a random 32 bit [Int]eger
                int nextRandom = random.nextInt(sizes[digitCount]);
                appendInteger(
                    nextRandom,
                    temp,
                    0,
                    digitCount,
                    false);
                return new String(temp,0,digitCount);
            }
            return appendRandomDigits(
                new StringBuilder(digitCount),
                digitCount,
                random).toString();
        }
    }

    public static StringBuilder appendRandomDigits(StringBuilder buffer, int digitCount) {
        synchronized(random) {
            return appendRandomDigits(buffer,digitCount,random);
        }
    }

    public static StringBuilder appendRandomDigits(StringBuilder buffer, int digitCount, Random random) {
        if (digitCount <= 0) {
            return buffer;
        }
        final char[] temp = threadCharArray.get();
        while (digitCount > 8) {
            appendRandomDigits0(buffer,temp,8,random);
            digitCount-=8;
        }
        appendRandomDigits0(buffer,temp,digitCount,random);
        return buffer;
    }

    private static void appendRandomDigits0(StringBuilder buffer,
                                            char[] temp,
                                            int digitCount,
                                            Random random) {
        appendInteger(
            random.nextInt(sizes[digitCount]),
            temp,
            0,
            digitCount,
            false);
        buffer.append(temp,0,digitCount);
    }
    
    /**
     * Converts the value to a string, using cached strings
     * for small values.
     */
    public static String toString(int value) {
        if (value >= 0) {
            if (value < smallStrings.length) {
                return smallStrings[value];
            }
        } else {
            if (value > -smallNStrings.length) {
                return smallNStrings[-value];
            }
        }
        final char[] ret = threadCharArray.get();
        int size = appendInteger(
            value,
            ret,
            0,
            1,
            true);
        return new String(ret,0,size);
    }

    public static String toString(int value,int minimumDigits,boolean minimumDigitsIncludesMinusSign) {
        char[] ret;
        if (minimumDigits > MIN_VALUE_DIGIT_COUNT) {
            ret = new char[minimumDigits+1];
        } else {
            ret = threadCharArray.get();
        }
        int size = appendInteger(
            value,
            ret,
            0,
            minimumDigits,
            minimumDigitsIncludesMinusSign);
        return new String(ret,0,size);
    }

    public static int appendInteger(int value,CharBuffer buffer) {
        return appendInteger(value,buffer,1,true);
    }

    public static int appendInteger(int value, CharBuffer buffer, int minimumDigits, boolean minimumDigitsIncludesMinusSign) {
        char[] array = buffer.array();
        int arrayOffset = buffer.arrayOffset();
        int startArrayPosition = buffer.position()+arrayOffset;
        int arrayPosition = appendInteger(value, array, startArrayPosition, minimumDigits, minimumDigitsIncludesMinusSign);
        buffer.position(arrayPosition-arrayOffset);
        return arrayPosition-arrayOffset;
    }

    public static StringBuilder appendInteger(int value,StringBuilder stringBuffer) {
        return appendInteger(value,stringBuffer,1,true);
    }

    public static int appendInteger(int value,char[] array,int startArrayPosition) {
        return appendInteger(value,array,startArrayPosition,1,true);
    }

    /**
     * Appends the chars representing the integer to the given
     * char array. Optionally can set minimum digits of number part (so zero
     * padding occurs, minus sign when negative)
     */
    public static int appendInteger(int value, char[] array, int startArrayPosition, int minimumDigits, boolean minimumDigitsIncludesMinusSign) {
        if (value >= 0) {
            return writeInteger(value, minimumDigits, array, startArrayPosition);
        }
            
        if (!minimumDigitsIncludesMinusSign) {
            minimumDigits++;
        }
            
        // special case for min value, can't be negated to
        // positive in int's
        // so it has to be processed in a different way
        if (value == Integer.MIN_VALUE) {
            return appendMinValue(array,startArrayPosition,minimumDigits); 
        }            
        array[startArrayPosition] = '-';
        value = -value;
        return writeInteger(
            value,minimumDigits-1,array,
            startArrayPosition+1);
    }

    public static StringBuilder appendInteger(
        int value,StringBuilder stringBuffer, int minimumDigits, boolean minimumDigitsIncludesMinusSign) {
        if (value < 0) {
            // special case for min value, can't be negated to
            // positive in int's
            // so it has to be processed in a different way
            if (value == Integer.MIN_VALUE) {
                appendMinValue(
                    stringBuffer,
                    minimumDigits + (minimumDigitsIncludesMinusSign ? 0 : 1)); 
                return stringBuffer;
            }            
            if (minimumDigitsIncludesMinusSign) {
                minimumDigits--;
            }
            stringBuffer.append('-');
            value = -value;
        }
        writeInteger(value,minimumDigits,stringBuffer);
        return stringBuffer;
    }

    private static int appendMinValue(
        byte[] array,int arrayPosition,int minimumDigits) {
        int startPosition = arrayPosition;
        array[arrayPosition++] = BYTE_MINUS_ASCII;
        while (minimumDigits-(arrayPosition-startPosition) > MIN_VALUE_DIGIT_COUNT) {
            array[arrayPosition++] = BYTE_ZERO_ASCII;
        }
        System.arraycopy(
            MIN_VALUE_BYTES,
            0,
            array,
            arrayPosition,
            MIN_VALUE_DIGIT_COUNT);
        arrayPosition+=MIN_VALUE_DIGIT_COUNT;
        return arrayPosition; 
    }

    private static int writeInteger(
        int value, int padCount, byte[] array, int arrayPosition) {
        // optimized algorithm to generate digits when 
        // processing in 3 digit chunks the value always fits
        // lookup table needs to contain a key that will not cause
        // an array out of bound exception; this is
        // thousands or greater since 3 digits always
        // works like this
        if (value >= 1000) {
            arrayPosition = writeInteger(
                value / 1000,padCount-DIGITS_PER_OPERATION,array,arrayPosition);
            value %= 1000;
            padCount = DIGITS_PER_OPERATION;
        }
        char[] toAdd = digits[value];
        for (int toAddLength = toAdd.length;toAddLength<padCount;padCount--) {
            array[arrayPosition++] = BYTE_ZERO_ASCII;
        }
        for (int i=0;i<toAdd.length;++i) {
            array[arrayPosition++] = (byte)toAdd[i];
        }
        return arrayPosition;
    }        
    
    private static int appendMinValue(
        char[] array,int arrayPosition,int minimumDigits) {
        int startPosition = arrayPosition;
        array[arrayPosition++] = '-';
        while (minimumDigits-(arrayPosition-startPosition) > MIN_VALUE_DIGIT_COUNT) {
            array[arrayPosition++] = '0';
        }
        System.arraycopy(
            MIN_VALUE_CHARS,
            0,
            array,
            arrayPosition,
            MIN_VALUE_DIGIT_COUNT);
        arrayPosition+=MIN_VALUE_DIGIT_COUNT;
        return arrayPosition; 
    }

    private static int writeInteger(
        int value, int padCount, char[] array, int arrayPosition) {
        // optimized algorithm to generate digits when 
        // processing in 3 digit chunks the value always fits
        // lookup table needs to contain a key that will not cause
        // an array out of bound exception; this is
        // thousands or greater since 3 digits always
        // works like this

        if (value >= 1000) {
            int shift = value / 1000;
            value %= 1000;
            arrayPosition = writeInteger(
                shift,
                padCount - DIGITS_PER_OPERATION,
                array,
                arrayPosition);
            padCount = DIGITS_PER_OPERATION;
        }
        char[] toAdd = digits[value];
        for (
            int toAddLength = toAdd.length;
            toAddLength < padCount;
            padCount--) {
            array[arrayPosition++] = '0';
        }
        for (int i=0;i<toAdd.length;++i) {
            array[arrayPosition++] = toAdd[i];
        }
        return arrayPosition;
    }        

    private static int appendMinValue(
        StringBuilder buffer,int minimumDigits) {
        int ret = 1;
        buffer.append('-');
        for (;minimumDigits-ret > MIN_VALUE_DIGIT_COUNT;ret++) {
            buffer.append('0');
        }
        buffer.append(MIN_VALUE_CHARS);
        ret+=MIN_VALUE_DIGIT_COUNT;
        return ret;
    }

    /* Requires non-negative value */
    private static int writeInteger(
        int value, int padCount, StringBuilder buffer) {
        // number of chars written
        int ret = 0;
        
        // optimized algorithm to generate digits when 
        // processing in 3 digit chunks the value always fits
        // lookup table needs to contain a key that will not cause
        // an array out of bound exception; this is
        // thousands or greater since 3 digits always
        // works like this
        if (value >= 1000) {
            ret = writeInteger(
                value / 1000,padCount-DIGITS_PER_OPERATION,buffer);
            value %= 1000;
            padCount = DIGITS_PER_OPERATION;
        }
        char[] toAdd = digits[value];
        if (padCount > toAdd.length) {
            for (int i=toAdd.length;i<padCount;++i) {
                buffer.append('0');
            }
            ret+=padCount;
        } else {
            ret+=toAdd.length;
        }
        buffer.append(toAdd);
        return ret;
    }        
}
