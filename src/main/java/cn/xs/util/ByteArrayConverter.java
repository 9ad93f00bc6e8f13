/*
 * Converts models between float arrays and the byte form stored in the database; both directions
 * are delegated to the engine's ConvertUtil.
 */
package cn.xs.util;

import com.rallavex.products.userauthentication.voicebiometric.engine.api.impl.webservice.ConvertUtil;

import java.io.IOException;

// the engine's model format: little-endian float32
public class ByteArrayConverter {

	public static byte[] floatArrayToByteArray(float[] floats) {
		return ConvertUtil.convertFloatArrayToByteArray(floats);
	}

	public static float[] byteArrayToFloatArray(byte[] bytes) throws IOException {
		return ConvertUtil.convertByteArrayToFloatArray_impl3(bytes);
	}
}
