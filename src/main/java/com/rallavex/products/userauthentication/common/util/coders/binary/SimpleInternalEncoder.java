/*
 * Reversible byte transform with a one-byte version tag. Encode inverts every byte and
 * Base64-encodes the result. It then writes the tag '0', followed by each Base64 character XORed
 * with its index modulo 32. Decode reads the tag and undoes these steps in reverse order. Only
 * version '0' is handled, and one shared instance serves every caller.
 */
package com.rallavex.products.userauthentication.common.util.coders.binary;

import java.nio.ByteBuffer;

public final class SimpleInternalEncoder extends AbstractCoders.AbstractByteBufferBinaryEncoderDecoder
{
  private static final SimpleInternalEncoder instance = new SimpleInternalEncoder();

  public static SimpleInternalEncoder getInstance()
  {
    return instance;
  }

  private SimpleInternalEncoder()
  {
  }

  private static final TextBinaryCoder BASE64 = TextBinaryCoders.base64();

  @Override
  public ByteBuffer decode( ByteBuffer encoded )
  {
    // Any other tag throws IllegalStateException; an empty buffer already fails on this read with
    // BufferUnderflowException.
    final byte version = encoded.get();
    switch (version)
    {
      case '0':
        return decodeV0( encoded );
      default:
        throw new IllegalStateException( "unrecognised encoding type " + version );
    }
  }

  private ByteBuffer decodeV0( ByteBuffer encoded )
  {
    int size = encoded.remaining();
    char[] step1 = new char[size];
    for (int i = 0; i < size; ++i)
    {
      byte b = encoded.get();
      // The index counts from the first byte after the tag, matching encode: index 33 is XORed
      // with 1, index 0 is left unchanged.
      int ii = i & 0x1F;
      b ^= ii;
      step1[i] = (char)b;
    }
    ByteBuffer step2 = BASE64.decodeToByteBuffer( new String( step1 ) );
    size = step2.remaining();
    ByteBuffer step3 = ByteBuffer.allocate( size );
    for (int i = 0; i < size; ++i)
    {
      byte b = step2.get();
      b ^= 0xff;
      step3.put( b );
    }
    step3.flip();
    return step3;
  }

  @Override
  public ByteBuffer encode( ByteBuffer data )
  {
    int size = data.remaining();
    ByteBuffer step1 = ByteBuffer.allocate( size );
    for (int i = 0; i < size; ++i)
    {
      byte b = data.get();
      b ^= 0xff;
      step1.put( b );
    }
    step1.flip();
    String step2s = BASE64.encodeToString( step1 );
    size = step2s.length();
    ByteBuffer step3 = ByteBuffer.allocate( size + 1 );
    step3.put( (byte)'0' );
    for (int i = 0; i < size; ++i)
    {
      char c = step2s.charAt( i );
      byte b = (byte)c;
      int ii = i & 0x1F;
      b ^= ii;
      step3.put( b );
    }
    step3.flip();
    return step3;
  }


  @Override
  public boolean isDeterministic()
  {
    return true;
  }


  @Override
  public boolean isUnique()
  {
    return true;
  }

}
