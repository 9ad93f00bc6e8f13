/*
 * Provides abstract bases that let a binary encoder or decoder be written against either byte
 * arrays or ByteBuffers and still offer both forms. Each base maps the whole-array call onto the
 * ranged byte[] call starting at 0. The ByteArray variants answer ByteBuffer calls by passing the
 * buffer's bytes to the subclass's ranged byte[] method. The ByteBuffer variants do the reverse,
 * wrapping the array range and calling the subclass's ByteBuffer method, with the package-level
 * helpers below doing each conversion.
 */
package com.rallavex.products.userauthentication.common.util.coders.binary;

import java.nio.ByteBuffer;

/**
 * @see AbstractByteArrayBinaryEncoder
 * @see AbstractByteBufferBinaryEncoder
 * @see AbstractByteArrayBinaryDecoder
 * @see AbstractByteBufferBinaryDecoder
 */
public class AbstractCoders {
    public static abstract class AbstractBinaryEncoder implements BinaryEncoder {
        public byte[] encode(byte[] data) throws Exception {
            return encode(data, 0, data.length);
        }
    }

    public static abstract class AbstractBinaryDecoder implements BinaryDecoder {
        public byte[] decode(byte[] data) throws Exception {
            return decode(data, 0, data.length);
        }
    }

    public static abstract class AbstractBinaryEncoderDecoder implements BinaryEncoderDecoder {
        public byte[] encode(byte[] data) throws Exception {
            return encode(data, 0, data.length);
        }

        public byte[] decode(byte[] data) throws Exception {
            return decode(data, 0, data.length);
        }
    }

    /**
     * Subclasses supply encode and decode over a byte[] range; the ByteBuffer forms here reach
     * those through the helpers below.
     */
    public static abstract class AbstractByteArrayBinaryEncoderDecoder extends AbstractBinaryEncoderDecoder {
        /**
         * ByteBuffer based method for encode.
         */
        public ByteBuffer encode(ByteBuffer data) throws Exception {
            return AbstractCoders.encodeUtil(data, this);
        }

        /**
         * ByteBuffer based method for decode.
         */
        public ByteBuffer decode(ByteBuffer data) throws Exception {
            return AbstractCoders.decodeUtil(data, this);
        }
    }

    public static abstract class AbstractByteArrayBinaryEncoder extends AbstractBinaryEncoder {
        /**
         * ByteBuffer based method for encode.
         */
        public ByteBuffer encode(ByteBuffer data) throws Exception {
            return AbstractCoders.encodeUtil(data, this);
        }
    }

    public static abstract class AbstractByteArrayBinaryDecoder extends AbstractBinaryDecoder {
        /**
         * ByteBuffer based method for decode.
         */
        public ByteBuffer decode(ByteBuffer data) throws Exception {
            return AbstractCoders.decodeUtil(data, this);
        }
    }

    /**
     * Subclasses must supply the ByteBuffer forms of encode and decode, since the byte[] range
     * forms here call back into them through the helpers.
     */
    public static abstract class AbstractByteBufferBinaryEncoderDecoder extends AbstractBinaryEncoderDecoder {
        /**
         * byte[] based method for encode.
         */
        public byte[] encode(byte[] data, int start, int length) throws Exception {
            return AbstractCoders.encodeUtil(data, start, length, this);
        }

        /**
         * byte[] based method for decode.
         */
        public byte[] decode(byte[] data, int start, int length) throws Exception {
            return AbstractCoders.decodeUtil(data, start, length, this);
        }
    }

    public static abstract class AbstractByteBufferBinaryEncoder extends AbstractBinaryEncoder {
        /**
         * byte[] based method for encode.
         */
        public byte[] encode(byte[] data, int start, int length) throws Exception {
            return AbstractCoders.encodeUtil(data, start, length, this);
        }
    }

    public static abstract class AbstractByteBufferBinaryDecoder extends AbstractBinaryDecoder {
        /**
         * byte[] based method for decode.
         */
        public byte[] decode(byte[] data, int start, int length) throws Exception {
            return AbstractCoders.decodeUtil(data, start, length, this);
        }
    }

    /**
     * For a heap buffer the decoder reads the backing array in place, with start shifted by
     * arrayOffset plus position (offset 4 and position 2 give start 6), and the buffer's position
     * stays put. Other buffers are copied out, which moves their position to the limit.
     */
    static ByteBuffer decodeUtil(ByteBuffer data, BinaryDecoder decoder) throws Exception {
        int length = data.remaining();
        byte[] bytes;
        int start;
        if (data.hasArray()) {
            bytes = data.array();
            start = data.arrayOffset() + data.position();
        } else {
            bytes = new byte[length];
            data.get(bytes);
            start = 0;
        }
        return ByteBuffer.wrap(decoder.decode(bytes, start, length));
    }

    /**
     * Same array-or-copy handling as the ByteBuffer decodeUtil above, but it calls the encoder's
     * ranged byte[] method.
     */
    static ByteBuffer encodeUtil(ByteBuffer data, BinaryEncoder encoder) throws Exception {
        int length = data.remaining();
        byte[] bytes;
        int start;
        if (data.hasArray()) {
            bytes = data.array();
            start = data.arrayOffset() + data.position();
        } else {
            bytes = new byte[length];
            data.get(bytes);
            start = 0;
        }
        return ByteBuffer.wrap(encoder.encode(bytes, start, length));
    }

    static byte[] decodeUtil(byte[] data, int start, int length, BinaryDecoder decoder) throws Exception {
        ByteBuffer bb = ByteBuffer.wrap(data, start, length);
        bb.position(start);
        bb.limit(length + start);
        ByteBuffer encoded = decoder.decode(bb);
        // array() needs a heap buffer that is not read-only, so the decoder's ByteBuffer result
        // must be one.
        byte[] bytes = encoded.array();
        // When remaining equals the array length, the backing array itself is returned with no
        // copy. Otherwise only the remaining bytes are copied out, so a 16-byte array with 10
        // bytes remaining becomes a new 10-byte array.
        if (bytes.length == encoded.remaining()) {
            return bytes;
        } else {
            byte[] ret = new byte[encoded.remaining()];
            encoded.get(ret);
            return ret;
        }
    }

    static byte[] encodeUtil(byte[] data, int start, int length, BinaryEncoder encoder) throws Exception {
        // The encoder sees exactly the slice from start up to start plus length; for example,
        // start 3 and length 5 expose bytes 3 through 7.
        ByteBuffer bb = ByteBuffer.wrap(data, start, length);
        bb.position(start);
        bb.limit(length + start);
        ByteBuffer encoded = encoder.encode(bb);
        // As in decodeUtil, this returns the encoder's backing array itself when it holds exactly
        // the remaining bytes, and a trimmed copy otherwise.
        byte[] bytes = encoded.array();
        if (bytes.length == encoded.remaining()) {
            return bytes;
        } else {
            byte[] ret = new byte[encoded.remaining()];
            encoded.get(ret);
            return ret;
        }
    }
}
