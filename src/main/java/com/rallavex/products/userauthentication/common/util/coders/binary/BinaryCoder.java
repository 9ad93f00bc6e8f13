/*
 * Defines the operations of a binary-to-text coder: encoding byte buffers or strings into encoded
 * text or buffers, and decoding encoded buffers or strings back into bytes, arrays or text. String
 * input is first turned into bytes, either with UTF-8 or with a caller-supplied CharsetEncoder.
 * Some variants take a line length or a line-separator flag to control how the text is laid out.
 */
package com.rallavex.products.userauthentication.common.util.coders.binary;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CharsetEncoder;

public interface BinaryCoder {

    String encodeToString(ByteBuffer data);

    ByteBuffer encodeToByteBuffer(ByteBuffer data);

    /**
     * In Base64 the returned buffer is flipped for reading and sized exactly to the decoded bytes.
     */
    ByteBuffer decodeToByteBuffer(ByteBuffer encoded);

    /**
     * Declared to throw CharacterCodingException when the charset conversion of the text fails.
     */
    String encodeToStringUTF8(final String text) throws CharacterCodingException;

    String encodeToStringUTF8(final String text, int lineLength) throws CharacterCodingException;

    String encodeToString(final String text, final CharsetEncoder charsetEncoder, final boolean lineSeperator)
            throws CharacterCodingException;

    String encodeToString(final String text, final int lineLength, final CharsetEncoder charsetEncoder, final boolean lineSeperator)
            throws CharacterCodingException;

    String encodeToString(ByteBuffer data, int lineLength);

    String decodeToString(ByteBuffer encoded, CharsetDecoder decoder, boolean alphaOnly) throws CharacterCodingException;

    String decodeToStringUTF8(ByteBuffer encoded) throws CharacterCodingException;

    String decodeToStringUTF8(final String encoded) throws CharacterCodingException;

    ByteBuffer decodeToByteBuffer(String encoded);

    byte[] decodeToByteArray(String encoded);
    

}
