/*
 * Converts between little-endian byte arrays and float arrays, four bytes per float. Meta-info
 * objects from the four imported stub classes are turned into float arrays, with null mapping to
 * an empty array.
 */
package com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice;

import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v2_1.WebServiceAxis2StubV2_1;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v3_0.WebServiceAxis2StubV3_0;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v4_0.WebServiceAxis2StubV4_0;
import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.v5_0.WebServiceAxis2StubV5_0;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public class ConvertUtil 
{
	/**
	 * Each mask keeps one byte position of an int, used to join four bytes into one bit pattern.
	 */
	private static final int MASK_FF000000 = 0xff000000;
	private static final int MASK_00FF0000 = 0x00ff0000;
	private static final int MASK_0000FF00 = 0x0000ff00;
	private static final int MASK_000000FF = 0x000000ff;
	
	public static float[] convertByteArrayToFloatArray_impl3(final byte[] byteArray) throws IOException 
	{
		ByteBuffer byteBuffer = null;
		FloatBuffer floatBuffer = null;
		try
		{
			// Output length is the byte count divided by four, so trailing bytes that do not fill
			// a whole float are ignored: ten bytes give two floats. A null array fails in wrap.
			byteBuffer = ByteBuffer.wrap(byteArray).order(ByteOrder.LITTLE_ENDIAN);
			final float[] toReturn = new float[byteArray.length / 4];

			floatBuffer = byteBuffer.asFloatBuffer();
			floatBuffer.get(toReturn);
			
			return toReturn;
		} finally 
		{			
			if (floatBuffer != null) 
			{
				// clear only resets position and limit; the data is untouched, and the returned
				// array is separate from the buffer.
				floatBuffer.clear();
				floatBuffer = null;
			}
			if (byteBuffer != null) 
			{
				byteBuffer.clear();
				byteBuffer = null;
			}			
		}
	}
	
	public static float[] convertByteArrayToFloatArray_impl4(final byte[] byteArray) throws IOException 
	{ 
		int i = 0;
		int b0 = 0, b1 = 0, b2 = 0, b3 = 0, bitPattern = 0, k = 0;
		float value = 0f;		
		// Each pass reads four bytes, so the input length must be a multiple of four or the last
		// pass reads past the end.
		final float[] toReturn = new float[byteArray.length /4];

		// little-endian: assemble each group of four bytes into one float
		while ( i < byteArray.length )
		{
			bitPattern = 0;
			b0 = byteArray[i] & MASK_000000FF;
			// A byte is sign-extended when promoted to int, for example 0x80 becomes 0xFFFFFF80,
			// so each shifted value is masked to keep only its own byte slot.
			b1 = ( byteArray[i+1] << 8 ) & MASK_0000FF00;
			b2 = ( byteArray[i+2] << 16 ) & MASK_00FF0000;
			b3 = ( byteArray[i+3] << 24 ) & MASK_FF000000;  
			// Example: bytes 00 00 80 3F give pattern 0x3F800000, which is 1.0f.
			bitPattern = b0 | b1 | b2 | b3;
			value = Float.intBitsToFloat( bitPattern );
			toReturn[k] = value;
			i = i+4;
			k++;
		}

		return toReturn;
	} 
	
	public static byte[] convertFloatArrayToByteArray(final float[] floatData) 
	{
		// Four bytes per float; the float view writes straight into this array, so the array holds
		// the result after put.
		final byte[] toReturn = new byte[floatData.length * 4];
		ByteBuffer byteBuffer = null;
		FloatBuffer floatBuffer = null;
		try 
		{
			byteBuffer = ByteBuffer.wrap(toReturn);
			// Little-endian order, the inverse of the readers above: 1.0f becomes 00 00 80 3F.
			byteBuffer.order(ByteOrder.LITTLE_ENDIAN);			
			
			floatBuffer = byteBuffer.asFloatBuffer();
			floatBuffer.put(floatData);
		} finally {
			
			if (floatBuffer != null) 
			{
				floatBuffer.clear();
				floatBuffer = null;
			}
			if (byteBuffer != null) 
			{
				byteBuffer.clear();
				byteBuffer = null;
			}
		}
		return toReturn;
	}
	
	public static float[] convertMetaInfoToFloatArray(WebServiceAxis2StubV5_0.MetaInfoBy1 metaInfo) 
	{
		if (metaInfo == null) 
		{
			// Null gives an empty array rather than null, so callers can loop over the result
			// without a check; the overloads below follow the same rule.
			return new float[0];
		}
		return metaInfo.getFloatValue();
	}

	public static float[] convertMetaInfoToFloatArray(WebServiceAxis2StubV5_0.MetaInfoBy4 metaInfo) 
	{
		if (metaInfo == null) 
		{
			return new float[0];
		}
		return metaInfo.getFloatValue();
	}
	
	public static float[] convertMetaInfoToFloatArray(
			WebServiceAxis2StubV2_1.MetaInfoBy1 metaInfo) 
	{
		if (metaInfo == null) 
		{
			return new float[0];
		}
		return metaInfo.getFloatValue();
	}

	public static float[] convertMetaInfoToFloatArray(
			WebServiceAxis2StubV2_1.MetaInfoBy4 metaInfo) 
	{
		if (metaInfo == null) 
		{
			return new float[0];
		}
		return metaInfo.getFloatValue();
	}
	
	public static float[] convertMetaInfoToFloatArray(
			WebServiceAxis2StubV3_0.MetaInfoBy1 metaInfo) 
	{
		if (metaInfo == null) 
		{
			return new float[0];
		}
		return metaInfo.getFloatValue();
	}

	public static float[] convertMetaInfoToFloatArray(
			WebServiceAxis2StubV3_0.MetaInfoBy4 metaInfo) 
	{
		if (metaInfo == null) 
		{
			return new float[0];
		}
		return metaInfo.getFloatValue();
	}
	
	public static float[] convertMetaInfoToFloatArray(
			WebServiceAxis2StubV4_0.MetaInfoBy1 metaInfo) 
	{
		if (metaInfo == null) 
		{
			return new float[0];
		}
		return metaInfo.getFloatValue();
	}

	public static float[] convertMetaInfoToFloatArray(
			WebServiceAxis2StubV4_0.MetaInfoBy4 metaInfo) 
	{
		if (metaInfo == null) 
		{
			return new float[0];
		}
		return metaInfo.getFloatValue();
	}
}
