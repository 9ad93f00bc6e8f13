package com.rallavex.products.userauthentication.common.util.coders.binary;

import java.nio.ByteBuffer;

public interface BinaryEncoder
{
  public byte[] encode( byte[] data ) throws Exception;

  public byte[] encode( byte[] data, int offset, int len ) throws Exception;

  public ByteBuffer encode( ByteBuffer raw ) throws Exception;

  /**
   * Deterministic encodings will <strong>always</strong> return the same result when supplied the same data.
   * It is sometimes useful to have a non-deterministic algorithm e.g. encrypt(random + data) where a
   * new IV is required for every record, even though the raw data will be identical.
   */
  public boolean isDeterministic();

  /**
   * Unique encodings will produce encoded results which <strong>never</strong> collide and can be reversed
   * to recover the original values.
   */

  public boolean isUnique();
}
