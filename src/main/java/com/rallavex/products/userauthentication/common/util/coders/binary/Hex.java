/*
 * Converts bytes to and from hexadecimal ASCII held in ByteBuffers, through one shared stateless
 * instance. Encode writes two uppercase digits per byte. Decode pairs digits back into bytes while
 * skipping spaces and control bytes between them.
 */
package com.rallavex.products.userauthentication.common.util.coders.binary;

import java.nio.ByteBuffer;

public final class Hex extends AbstractBinaryCoder
{
  private static final byte HEX_ZERO = '0';
  private static final byte HEX_NINE = '9';
  private static final byte HEX_A = 'A';
  private static final byte HEX_F = 'F';
  private static final byte HEX_A_OFFSET = 'A' - 10;

  private static final byte HEX_a = 'a';
  private static final byte HEX_f = 'f';
  private static final byte HEX_a_OFFSET = 'a' - 10;
  private static final byte HEX_SPACE = ' ';
  private static final Hex instance = new Hex();

  private Hex()
  {
  }

  public static Hex getInstance()
  {
    return instance;
  }

  @Override
  public ByteBuffer decodeToByteBuffer( ByteBuffer encoded )
  {
    // Capacity remaining/2 is enough since each decoded byte consumes at least two input bytes;
    // e.g. "0A ff" (5 bytes) allocates 2 and yields 0x0A, 0xFF, then is copied into an exactly
    // sized buffer.
    ByteBuffer decoded = ByteBuffer.allocate( encoded.remaining() / 2 );
    while (true)
    {
      int b1 = readHexDigit( encoded, true );
      if (b1 == Integer.MAX_VALUE)
      {
        break;
      }
      int b2 = readHexDigit( encoded, false );
      decoded.put( (byte)((b1 << 4) | b2) );
    }
    decoded.flip();
    ByteBuffer trimmedDecoded = ByteBuffer.allocate( decoded.remaining() );
    byte[] b;
    b = new byte[decoded.remaining()];
    decoded.get( b, 0, b.length );
    trimmedDecoded.put( b );
    trimmedDecoded.flip();
    return trimmedDecoded;
  }

  /**
   * Returns the next digit value, skipping bytes up to space and, because byte is signed, those
   * from 0x80 up. Running out returns Integer.MAX_VALUE only where a pair may end, and throws
   * IllegalStateException after an odd digit.
   */
  private int readHexDigit( ByteBuffer hex, boolean canBeEnd )
  {
    while (hex.hasRemaining())
    {
      byte b = hex.get();
      if (b >= HEX_ZERO && b <= HEX_NINE)
      {
        return b - HEX_ZERO;
      } else if (b >= HEX_A && b <= HEX_F)
      {
        return b - HEX_A_OFFSET;
      } else if (b >= HEX_a && b <= HEX_f)
      {
        return b - HEX_a_OFFSET;
      } else if (b > HEX_SPACE)
      {
        throw new IllegalStateException( "badly formed hex digit " + ((char)b) );
      }
    }
    if (!canBeEnd)
    {
      throw new IllegalStateException( "badly formed hex digits" );
    }
    return Integer.MAX_VALUE;
  }

  @Override
  public ByteBuffer encodeToByteBuffer( ByteBuffer data )
  {
    int remaining = data.remaining();
    ByteBuffer ret = ByteBuffer.allocate( remaining * 2 );
    for (int i = 0; i < remaining; i++)
    {
      int dataByte = data.get() & 0xFF;
      int digit = (dataByte >> 4);
      // Adding the digit to 'A' - 10 gives uppercase letters: byte 0x3C writes '3' then 'C'.
      ret.put( digit > 9 ? (byte)(HEX_A_OFFSET + digit) : (byte)(HEX_ZERO + digit) );
      digit = (dataByte & 0x0F);
      ret.put( digit > 9 ? (byte)(HEX_A_OFFSET + digit) : (byte)(HEX_ZERO + digit) );
    }
    ret.flip();
    return ret;
  }
}
