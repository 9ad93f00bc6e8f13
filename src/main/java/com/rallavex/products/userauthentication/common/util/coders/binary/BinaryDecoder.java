package com.rallavex.products.userauthentication.common.util.coders.binary;

import java.nio.ByteBuffer;

public interface BinaryDecoder
{

  /**
   * Do not assume that a new array will be returned. The result may be the
   * supplied array itself; use the returned byte[] value to determine the extent of the original data.
   */
  public byte[] decode( byte[] encoded ) throws Exception;

  /**
   * Do not assume that a new array will be returned. The result may be the
   * supplied array itself; use the returned byte[] value to determine the extent of the original data.
   */

  public byte[] decode( byte[] encoded, int offset, int len ) throws Exception;

  /**
   * You must ensure that the buffer is not mutated by another thread while it is decoded.
   */
  public ByteBuffer decode( ByteBuffer encoded ) throws Exception;

}
