/*
 * Converts between Base64 text and bytes through one shared instance, using DatatypeConverter as
 * the codec and UTF-8 to turn strings into bytes and back.
 */
package com.rallavex.products.userauthentication.common.util.coders.binary;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import javax.xml.bind.DatatypeConverter;

public class Base64v2 {
   


    private static final Base64v2 INSTANCE      = new Base64v2();

    private Base64v2() {
    };

    public static Base64v2 getInstance() {
        return INSTANCE;
    }

  

    public byte[] decodeToByteArray(String base64) {
        return DatatypeConverter.parseBase64Binary(base64);
    }
    
    public String decodeToStringUTF8(String base64) {
        return new String(this.decodeToByteArray(base64), StandardCharsets.UTF_8);
    }

    public String encodeToString(ByteBuffer buffer) {
        byte[] bytes = new byte[buffer.remaining()];
        // Reading through a duplicate leaves the caller's buffer position unchanged, so only the
        // remaining bytes are encoded and the buffer can be read again.
        buffer.duplicate().get(bytes);
        return DatatypeConverter.printBase64Binary(bytes);
    }

    public String encodeToStringUTF8(String string) throws UnsupportedEncodingException {
        return DatatypeConverter.printBase64Binary(string.getBytes("UTF-8"));
    }

    public ByteBuffer encodeToByteBuffer(String string) throws UnsupportedEncodingException {
        // The buffer holds the bytes of the Base64 text, not the raw UTF-8 bytes of the input
        // string.
        return ByteBuffer.wrap(this.encodeToStringUTF8(string).getBytes());
    }
}
