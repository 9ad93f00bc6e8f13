/*
 * Converts binary data, given as whole arrays, array slices or ByteBuffers, to text strings and
 * back; the wrap overloads take an extra int whose meaning is left to implementations.
 */
package com.rallavex.products.userauthentication.common.util.coders.binary;

import java.nio.ByteBuffer;

public interface TextBinaryCoder
{
  public String encodeToString( byte[] data );

  public String encodeToString( byte[] data, int offset, int length );

  public String encodeToString( ByteBuffer data );

  public String encodeToString( byte[] data, int wrap );

  public String encodeToString( ByteBuffer data, int wrap );

  public String encodeToString( byte[] data, int offset, int length, int wrap );

  public byte[] decodeToByteArray( String string );

  public byte[] decodeToByteArray( String string, int offset, int len );

  public ByteBuffer decodeToByteBuffer( String encoded );

  public ByteBuffer decodeToByteBuffer( String encoded, int offset, int len );
}
