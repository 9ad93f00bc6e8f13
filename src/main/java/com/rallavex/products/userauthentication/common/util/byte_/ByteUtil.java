/*
 * Reads a stream or a file into a byte array of a known length, and turns raw bytes into float or
 * double arrays, using little-endian order unless told otherwise. readBytesFromFile checks that
 * the file exists, then passes a stream over it to readBytesFromInputStream.
 */
package com.rallavex.products.userauthentication.common.util.byte_;

import java.io.BufferedInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

import org.apache.commons.lang3.ArrayUtils;

public class ByteUtil {
    /**
     * Loops until exactly length bytes are filled; a read of 0 just retries, and an end of stream
     * before that throws EOFException. Closing the buffered wrapper also closes the caller's
     * stream, and any error from closing is ignored.
     */
    public static byte[] readBytesFromInputStream(InputStream inputStream, int length)
            throws IOException {
        byte[] result = new byte[length];
        InputStream input = null;
        try {
            int totalBytesRead = 0;
            input = new BufferedInputStream(inputStream);
            while (totalBytesRead < length) {
                int bytesRemaining = length - totalBytesRead;
                //input.read() returns -1, 0, or more :
                int bytesRead = input.read(result, totalBytesRead, bytesRemaining);
                if (bytesRead > 0) {
                    totalBytesRead = totalBytesRead + bytesRead;
                } else if (bytesRead < 0) {
                    throw new EOFException();
                }
            }
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (Exception exp) {
                    // NOP
                }
            }

        }
        return result;
    }

    public static float[] convertBytesToFloats(byte[] bytes) {
        return convertBytesToFloats(bytes, ByteOrder.LITTLE_ENDIAN);
    }

    public static double[] convertBytesToDoubles(byte[] bytes) {
        return convertBytesToDoubles(bytes, ByteOrder.LITTLE_ENDIAN);
    }

    /**
     * Each group of four bytes is decoded on its own in byteOrder. For example, 8 bytes give two
     * floats, from bytes 0–3 and bytes 4–7.
     */
    public static float[] convertBytesToFloats(byte[] bytes, ByteOrder byteOrder) {
        int bytesLength = bytes.length;
        float[] floats = new float[bytesLength / Float.BYTES];
        int j = 0;
        for (int i = 0; i < bytesLength; i += Float.BYTES) {
            byte[] tmp = Arrays.copyOfRange(bytes, i, i + Float.BYTES);
            float floatValue = ByteBuffer.wrap(tmp).order(byteOrder).getFloat();
            floats[j++] = floatValue;
        }
        return floats;
    }

    public static double[] convertBytesToDoubles(byte[] bytes, ByteOrder byteOrder) {
        int bytesLength = bytes.length;
        // 8 is the byte size of a double, used as both the group size and the step.
        int times = 8;
        double[] doubles = new double[bytesLength / times];
        int j = 0;
        for (int i = 0; i < bytesLength; i += times) {
            byte[] tmp = Arrays.copyOfRange(bytes, i, i + times);
            double doubleValue = ByteBuffer.wrap(tmp).order(byteOrder).getDouble();
            doubles[j++] = doubleValue;
        }
        return doubles;
    }

    public static byte[] readBytesFromFile(File file) throws IOException {
        if (!file.exists()) {
            throw new FileNotFoundException();
        }

        // Asks for exactly file.length() bytes, so the whole file is read, and the stream is
        // closed afterwards.
        return readBytesFromInputStream(new FileInputStream(file), (int) file.length());
    }

    /**
     * ArrayUtils.addAll returns a new array holding array1's elements followed by array2's.
     */
    public static byte[] mergeByteArrays(byte[] array1, byte[] array2){
        return ArrayUtils.addAll(array1, array2);
    }
}
