package com.rallavex.products.userauthentication.common.util.coders.binary;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CharsetEncoder;

/**
 * Base class for binary coder classes.
 * <p>
 * Concrete implementations provide the binary encoding and decoding of byte buffers; this class builds the
 * String and charset based methods on top of them.
 *
 */
public abstract class AbstractBinaryCoder implements BinaryCoder {

    /**
     * A charset decoder for UTF8.
     */
    final static CharsetDecoder utf8Decoder = Charset.forName("UTF-8").newDecoder();

    /**
     * A charset encoder for UTF8.
     */
    final static CharsetEncoder utf8Encoder = Charset.forName("UTF-8").newEncoder();

    public String encodeToString(ByteBuffer data) {
        return encodeToString(data, 76);
    }

    public String encodeToStringUTF8(String data) throws CharacterCodingException {
        return encodeToStringUTF8(data, 76);
    }

    public String encodeToStringUTF8(String data, int lineLengthLimit) throws CharacterCodingException {
        return encodeToString(data, lineLengthLimit, utf8Encoder, true);
    }

    public String encodeToString(String data, CharsetEncoder encoder, boolean synchronizedOnDecoder) throws CharacterCodingException {
        return encodeToString(data, 76, encoder, synchronizedOnDecoder);
    }

    public String encodeToString(String data, int lineLengthLimit, CharsetEncoder encoder, boolean synchronizedOnEncoder) throws CharacterCodingException {
        ByteBuffer encoded = encodeChars(data, encoder, synchronizedOnEncoder);
        return encodeToString(encoded, lineLengthLimit);
    }

    public String encodeToString(ByteBuffer data, int lineLengthLimit) {
        ByteBuffer encoded = encodeToByteBuffer(data);
        return byteBufferToString(lineLengthLimit, encoded);
    }

    public String decodeToString(ByteBuffer data, CharsetDecoder decoder, boolean synchronizedOnDecoder) throws CharacterCodingException {
        ByteBuffer decoded = decodeToByteBuffer(data);
        return decodeCharsToString(decoder, synchronizedOnDecoder, decoded);
    }

    public String decodeToStringUTF8(ByteBuffer data) throws CharacterCodingException {
        return decodeToString(data, utf8Decoder, true);
    }

    public String decodeToStringUTF8(String data) throws CharacterCodingException {
        return decodeToString(stringToByteBufferForDecode(data), utf8Decoder, true);
    }

    public ByteBuffer decodeToByteBuffer(String stringValue) {
        ByteBuffer buffer = stringToByteBufferForDecode(stringValue);
        return decodeToByteBuffer(buffer);
    }

    public byte[] decodeToByteArray(String stringValue) {
        ByteBuffer buffer = decodeToByteBuffer(stringValue);
        return getBytes(buffer);
    }

    private byte[] getBytes(ByteBuffer buffer) {
        byte[] ret;
        if (buffer.hasArray() && buffer.remaining() == buffer.capacity()) {
            ret = buffer.array();
        } else {
            ret = new byte[buffer.remaining()];
            buffer.get(ret);
        }
        return ret;
    }

    protected ByteBuffer stringToByteBufferForDecode(String stringValue) {
        int length = stringValue.length();
        byte[] bytes = new byte[length];
        ByteBuffer buffer = ByteBuffer.wrap(bytes);
        char[] chars = stringValue.toCharArray();
        for (int i = 0; i < length; i++) {
            char c = chars[i];
            if (c < 0x80) {
                bytes[i] = (byte) c;
            } else {
                bytes[i] = (byte) 0x20;                // bad characters will give an error in the padding or
                // in the decoding
            }
        }
        return buffer;
    }

    /**
     * Decode <code>decoded</code> buffer to a String using encoder <code>CharsetDecoder</code>
     * and optional synchronizaion block on decoder.
     *
     * @param decoder                a <code>CharsetDecoder</code> to decode <code>decoded</code> buffer.
     * @param synchronizedOnDecoder  true to decode buffer inside an syncrhfronized block, false otherwise
     * @param decoded                source chars buffer to decode
     * @return An String with buffer content after decode process.
     * @throws CharacterCodingException
     */
    protected String decodeCharsToString(
            CharsetDecoder decoder,
            boolean synchronizedOnDecoder,
            ByteBuffer decoded) throws CharacterCodingException {
        CharBuffer decode = decodeChars(decoder, synchronizedOnDecoder, decoded);
        return decode.toString();
    }

    /**
     * Decode <code>data</code> buffer to a String using encoder <code>CharsetDecoder</code>
     * and optional synchronizaion block on decoder.
     *
     * @param decoder                a <code>CharsetDecoder</code> to decode <code>data</code> buffer.
     * @param synchronizedOnDecoder  true to decode buffer inside a syncrhfronized block,
     *                               false otherwise to do not use synchronized block
     * @param data                   source buffer to decode
     * @return An String with buffer content after decode process.
     * @throws CharacterCodingException
     */
    protected CharBuffer decodeChars(
            CharsetDecoder decoder,
            boolean synchronizedOnDecoder,
            ByteBuffer data) throws CharacterCodingException {
        CharBuffer decode;
        if (synchronizedOnDecoder) {
            synchronized (decoder) {
                decode = decoder.decode(data);
            }
        } else {
            decode = decoder.decode(data);
        }
        return decode;
    }

    /**
     * Encode <code>chars</code> using <code>encoder</code> encode and optional synchronizedOnEncoder flag.
     *
     * @param chars                  source String to encode
     * @param encoder                a <code>CharsetEncoder</code> to encode <code>chars</code> buffer.
     * @param synchronizedOnEncoder  true to encode buffer inside a syncrhfronized block,
     *                               false otherwise to do not use synchronized block
     * @return A <code>ByteBuffer</code> with chars encoded data.
     * @throws CharacterCodingException
     */
    protected ByteBuffer encodeChars(
            String chars,
            CharsetEncoder encoder,
            boolean synchronizedOnEncoder) throws CharacterCodingException {
        CharBuffer charBuffer = CharBuffer.wrap(chars);
        ByteBuffer encoded;
        if (synchronizedOnEncoder) {
            synchronized (encoder) {
                encoded = encoder.encode(charBuffer);
            }
        } else {
            encoded = encoder.encode(charBuffer);
        }
        return encoded;
    }

    /**
     * Transform <code>data</code> ByteBuffer to a String.
     *
     * @param lineLengthLimit
     * @param data
     * @return an String with <code>data</code> transform to chars
     */
    protected String byteBufferToString(int lineLengthLimit, ByteBuffer data) {
        int size = data.remaining();
        int outSize;
        if (lineLengthLimit < 1 || lineLengthLimit > size) {
            outSize = size;
            lineLengthLimit = 0;            // don't break lines
        } else {
            outSize = size + (size / lineLengthLimit) * 2 + 5;
        }
        char[] result = new char[outSize];
        int out = 0;

        byte[] dataBytes;
        int inStart;
        int inLimit;
        if (data.hasArray()) {
            dataBytes = data.array();
            inStart = data.arrayOffset() + data.position();
            inLimit = inStart + size;
        } else {
            dataBytes = new byte[size];
            data.get(dataBytes);
            inStart = 0;
            inLimit = size;
        }

        if (lineLengthLimit == 0) {
            // no line breaking
            for (int i = inStart; i < inLimit; i++) {
                result[out++] = (char) dataBytes[i];
            }
        } else {
            for (; inStart + lineLengthLimit < inLimit; inStart += lineLengthLimit) {
                for (int i = inStart; i < inStart + lineLengthLimit; i++) {
                    result[out++] = (char) dataBytes[i];
                }
                result[out++] = '\n';
                result[out++] = '\r';
            }
            for (int i = inStart; i < inLimit; i++) {
                result[out++] = (char) dataBytes[i];
            }
        }
        return new String(result, 0, out);
    }
}
