/*
 * Converts between raw bytes and Base64 text held in ByteBuffers, using one static lookup table
 * for each direction. Encoding takes the input three bytes at a time, splits each 24-bit group
 * into four 6-bit indexes into byteDigits, and pads a short final group with '='. Decoding
 * repeatedly calls readChunk to gather four significant characters (whitespace skipped) as 6-bit
 * values or markers, then calls decodeChunk to turn them into one to three bytes. Decoding stops
 * at the first padded group or when input runs out. The coder keeps no per-instance state, so a
 * single shared instance serves every caller.
 */
package com.rallavex.products.userauthentication.common.util.coders.binary;

import java.nio.ByteBuffer;

/**
 * Base64 binary coder and decoder using the standard alphabet (A-Z, a-z, 0-9, '+', '/') with '=' padding.
 * 
 */
public final class Base64 extends AbstractBinaryCoder {
    /**
     * Padding character appended to a short final group and treated by the decoder as the end of
     * the data.
     */
    final private static byte padByte = (byte) '=';

    /**
     * Encoding alphabet: the byte at index n is the character for the 6-bit value n, so exactly 64
     * entries are needed.
     */
    final private static byte[] byteDigits = new byte[] { (byte) 'A', (byte) 'B', (byte) 'C', (byte) 'D', (byte) 'E', (byte) 'F',
            (byte) 'G', (byte) 'H', (byte) 'I', (byte) 'J', (byte) 'K', (byte) 'L', (byte) 'M', (byte) 'N', (byte) 'O', (byte) 'P',
            (byte) 'Q', (byte) 'R', (byte) 'S', (byte) 'T', (byte) 'U', (byte) 'V', (byte) 'W', (byte) 'X', (byte) 'Y', (byte) 'Z',
            (byte) 'a', (byte) 'b', (byte) 'c', (byte) 'd', (byte) 'e', (byte) 'f', (byte) 'g', (byte) 'h', (byte) 'i', (byte) 'j',
            (byte) 'k', (byte) 'l', (byte) 'm', (byte) 'n', (byte) 'o', (byte) 'p', (byte) 'q', (byte) 'r', (byte) 's', (byte) 't',
            (byte) 'u', (byte) 'v', (byte) 'w', (byte) 'x', (byte) 'y', (byte) 'z', (byte) '0', (byte) '1', (byte) '2', (byte) '3',
            (byte) '4', (byte) '5', (byte) '6', (byte) '7', (byte) '8', (byte) '9', (byte) '+', (byte) '/' };

    /**
     * Reverse lookup indexed by ASCII code (0 to 127), giving a 6-bit value or one of the marker
     * codes below.
     */
    final private static byte[] byteDecode = new byte[128];

    /**
     * Marker values sit above 63 so they can never be mistaken for a decoded 6-bit digit.
     */
    private static final byte DECODE_ERROR = 100;
    private static final byte DECODE_WHITESPACE = 101;
    private static final byte DECODE_END = 102;

    /**
     * Returned by readChunk when input is exhausted and by decodeChunk after a padded group,
     * ending the decode loop.
     */
    private static final int STATE_FINISHED = 1;
    private static final int STATE_NORM = 2;

    // initialise the decode array
    static {
        for (int i = 0; i < byteDecode.length; i++) {
            byteDecode[i] = Base64.DECODE_ERROR;
        }

        // Runs after the error fill so only alphabet characters get real values; each maps to its
        // index, for example 'A' to 0 and '/' to 63.
        for (byte i = 0; i < Base64.byteDigits.length; i++) {
            byteDecode[Base64.byteDigits[i]] = i;
        }

        for (int i = 0; i < byteDecode.length; i++) {
            if (Character.isWhitespace((char) i)) {
                byteDecode[i] = Base64.DECODE_WHITESPACE;
            }
        }

        // Set last so '=' becomes the end marker rather than an error.
        byteDecode[Base64.padByte] = Base64.DECODE_END;

    }

    private Base64() {
        super();
    }

    /**
     * Created once at class load; the private constructor prevents other instances.
     */
    private static final Base64 instance = new Base64();

    /** returns the single shared instance of the Base64 coder */
    public static Base64 getInstance() {
        return Base64.instance;
    }

    /* Coding methods */

    @Override
    public ByteBuffer decodeToByteBuffer(ByteBuffer encoded) {
        // Decoded output is at most three quarters of the input length, so the input size is
        // always enough capacity.
        ByteBuffer decoded = ByteBuffer.allocate(encoded.remaining());
        byte[] chunk = new byte[4];

        // read chunk from encoded till current state = STATE_FINISHED;
        for (int state = readChunk(chunk, encoded); state != STATE_FINISHED; state = readChunk(chunk, encoded)) {
            // decode the current chunk into decoded
            state = decodeChunk(chunk, decoded, state);
            // After a padded group, any input left over is not read.
            if (state == STATE_FINISHED) {
                break; // all loop
            }
        }

        decoded.flip();

        // Copies into a buffer sized exactly to the decoded bytes, so capacity equals the result
        // length; for example 8 input characters giving 4 bytes yield a 4-byte buffer.
        ByteBuffer trimmedDecoded = ByteBuffer.allocate(decoded.remaining());
        byte[] b = new byte[decoded.remaining()];
        
        decoded.get(b, 0, b.length);
        trimmedDecoded.put(b);
        trimmedDecoded.flip();

        return trimmedDecoded;
    }

    private int decodeChunk(byte[] chunk, ByteBuffer decoded, int state) {
        // The first two positions must hold real digits; padding or a marker there means the group
        // is malformed.
        if ((chunk[0] > 63) || (chunk[1] > 63)) {
            throw new IllegalStateException("invalid chunk (1) " + dumpChunk(chunk));
        }

        if ((chunk[3] == Base64.DECODE_END)) {
            if (chunk[2] == Base64.DECODE_END) {
                // two padding characters: a single output byte
                int value = chunk[0] << 2 | chunk[1] >>> 4;

                decoded.put((byte) value);
            } else if (chunk[2] > 63) {
                throw new IllegalStateException("invalid chunk (2) " + dumpChunk(chunk));
            } else {
                // one padding character: two output bytes
                int value = chunk[0] << 10 | chunk[1] << 4 | chunk[2] >>> 2;
                if (value > 0xffff) {
                    throw new IllegalStateException("invalid decode of " + value + " for chunk (1) " + dumpChunk(chunk));
                }

                decoded.put((byte) (value >>> 8));
                decoded.put((byte) value);
            }

            return STATE_FINISHED;
        } else if ((chunk[3] > 63) || (chunk[2] > 63)) {
            throw new IllegalStateException("invalid chunk (3) " + dumpChunk(chunk));
        } else {
            // no termination characters in this chunk (3bytes)

            int value = chunk[0] << 18 | chunk[1] << 12 | chunk[2] << 6 | chunk[3];

            decoded.put((byte) (value >>> 16));
            decoded.put((byte) (value >>> 8));
            decoded.put((byte) value);

            return STATE_NORM;
        }
    }

    /**
     * Builds the error text with each value in hex and decimal, including marker codes such as 102
     * for '='.
     */
    private String dumpChunk(byte[] chunk) {
        return "chunk (hex) = " + Integer.toHexString(chunk[0]) + ", " + Integer.toHexString(chunk[1]) + ", "
                + Integer.toHexString(chunk[2]) + ", " + Integer.toHexString(chunk[3]) + " (Decimal) =  " + chunk[0] + ", "
                + chunk[1] + ", " + chunk[2] + ", " + chunk[3];
    }

    private int readChunk(byte[] chunk, ByteBuffer encoded) {
        /*
         * reads 4 significant chars from the buffer, skipping whitespace. Returns STATE_FINISHED if the buffer is exhausted
         * before the first char of the chunk.
         */
        for (int i = 0; i < 4; i++) {

            // Only an empty buffer at the start of a group is a clean end; running out mid-group
            // is not handled here.
            if ((encoded.remaining() == 0) && (i == 0)) {
                return STATE_FINISHED;
            }

            byte encodedByte = encoded.get();

            // Negative bytes are rejected before indexing, because the lookup table has only 128
            // entries.
            if (encodedByte < 0) {
                throw new IllegalArgumentException("Invalid byte to decode: " + encodedByte + ", " + Integer.toHexString(encodedByte)
                        + ", " + (char) encodedByte);
            }

            byte decodedByte = byteDecode[encodedByte];

            while (decodedByte == Base64.DECODE_WHITESPACE) {
                if ((encoded.remaining() == 0) && (i == 0)) {
                    return STATE_FINISHED;
                }
                encodedByte = encoded.get();
                decodedByte = byteDecode[encodedByte];
            }

            switch (decodedByte) {
            case Base64.DECODE_ERROR:
                throw new IllegalArgumentException("Invalid byte to decode: " + encodedByte + ", " + Integer.toHexString(encodedByte)
                        + ", " + (char) encodedByte);
            // The end marker is kept in the chunk as-is so decodeChunk can count the padding.
            case Base64.DECODE_END:
                break;
            default:
                if (decodedByte > 63) {
                    throw new IllegalStateException("Invalid status to decode " + decodedByte + ". " + "byte to decode: "
                            + encodedByte + ", " + Integer.toHexString(encodedByte) + ", " + (char) encodedByte);
                }
            }

            chunk[i] = decodedByte;
        }

        return STATE_NORM;
    }

    @Override
    public ByteBuffer encodeToByteBuffer(ByteBuffer data) {
        int remaining = data.remaining();
        int sourceChunks = remaining / 3;
        // Output length rounds up to whole 4-character groups, for example 4 input bytes give
        // (4+2)/3*4 = 8.
        int len = ((remaining + 2) / 3) * 4;

        ByteBuffer result = ByteBuffer.allocate(len);

        int extraBytes = remaining - (sourceChunks * 3);
        int allBits = 0;

        // encode the '3' byte chunks, if any
        for (int i = 0; i < sourceChunks; i++) {
            // Masking with 0xff stops negative bytes from sign-extending into the higher bits of
            // the 24-bit group.
            allBits = (data.get() & 0xff) << 16 | (data.get() & 0xff) << 8 | data.get() & 0xff;

            result.put(Base64.byteDigits[allBits >>> 18 & 0x3F]);
            result.put(Base64.byteDigits[allBits >>> 12 & 0x3F]);
            result.put(Base64.byteDigits[allBits >>> 6 & 0x3F]);
            result.put(Base64.byteDigits[allBits & 0x3F]);
        }

        if (extraBytes > 0) {
            if (extraBytes == 1) {
                // Example: byte 'M' (0x4D) gives 0x4D0000; bits 23..18 are 19 ('T') and bits
                // 17..12 are 16 ('Q'), then two '=' follow.
                allBits = (data.get() & 0xff) << 16;

                result.put(Base64.byteDigits[allBits >>> 18 & 0x3F]);
                result.put(Base64.byteDigits[allBits >>> 12 & 0x3F]);
                result.put(Base64.padByte);
                result.put(Base64.padByte);
            } else {
                assert extraBytes == 2;
                // Two leftover bytes fill 16 bits, enough for three characters; the third takes
                // the last 4 bits shifted up with zeros, then one '='.
                allBits = (data.get() & 0xff) << 16 | (data.get() & 0xff) << 8;

                result.put(Base64.byteDigits[allBits >>> 18 & 0x3F]);
                result.put(Base64.byteDigits[allBits >>> 12 & 0x3F]);
                result.put(Base64.byteDigits[allBits >>> 6 & 0x3F]);
                result.put(Base64.padByte);
            }
        }

        // Flipped so the caller reads from position 0 to the number of characters written.
        result.flip();
        return result;
    }

}
