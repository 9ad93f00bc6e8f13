package com.rallavex.products.userauthentication.common.util.bit;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** conversions of numbers to their bytes
 */
public class BitUtils
{
	public static final ByteOrder BIG_ENDIAN = ByteOrder.BIG_ENDIAN;


	/** @return the 4 bytes of the IEEE 754 form of value, in the given byte order
	 */
	public static byte[] toByteArray(final float value, final ByteOrder order)
	{
		return ByteBuffer.allocate(Float.BYTES).order(order).putFloat(value).array();
	}
}
