/*
 * Helpers for reading debug data. They provide a lookup from engine function names to enum
 * constants, and file readers that load audio as raw bytes and model files as floats. Both readers
 * go through readBytesFromFile, which loads the whole file into one array. The model reader then
 * decodes each four bytes as one float, big-endian unless a byte order is given.
 */
package com.rallavex.products.userauthentication.voicebiometric.engine.debug.util;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

public class AlizeDebugUtil {

	public enum AlizeFunctionType {
		ENROL_TEXT_DEPENDENT("enrolTextDependent"),
		ENROL_TEXT_INDEPENDENT("enrolTextIndependent"),
		ENROL_TEXT_DEPENDENT_UPDATE("enrolTextDependentUpdate"),
		ENROL_TEXT_INDEPENDENT_UPDATE("enrolTextIndependentUpdate"),
		VERIFY_TEXT_INDEPENDENT("verfiyTextIndependent"),
		VERIFY_TEXT_DEPENDENT("verfiyTextDependent");

		private final String functionName;

		private AlizeFunctionType(String functionName) {
			this.functionName = functionName;
		}

		public String getFunctionName() {
			return this.functionName;
		}

		/**
		 * Linear search over the constants using exact, case-sensitive names; a null or unknown
		 * name throws the checked EnumNotFoundException instead of returning null.
		 */
		public static AlizeFunctionType valueOfFunctionName(String functionName)
				throws EnumNotFoundException {
			for (AlizeFunctionType value : values()) {
				if (value.getFunctionName().equals(functionName)) {
					return value;
				}
			}
			throw new AlizeDebugUtil.EnumNotFoundException();
		}
	}

	public static class EnumNotFoundException extends Exception {
	}

	public static byte[] readBytesFromAudioFile(File audioFile)
			throws IOException {
		return readBytesFromFile(audioFile);
	}

	public static float[] readFloatsFromModelFile(File modelFile)
			throws IOException {
		return readFloatsFromModelFile(modelFile, ByteOrder.BIG_ENDIAN);
	}

	/**
	 * For example, bytes 3F 80 00 00 decode to 1.0f in big-endian order; in little-endian order
	 * the same four bytes are read in reverse.
	 */
	public static float[] readFloatsFromModelFile(File modelFile,
			ByteOrder byteOrder) throws IOException {
		byte[] bytes = readBytesFromModelFile(modelFile);
		int len = bytes.length;
		float[] floats = new float[len / 4];

		int j = 0;
		// i steps by four while j counts floats, so an 8-byte file fills floats[0] and floats[1].
		for (int i = 0; i < len; i += 4) {
			byte[] tmp = Arrays.copyOfRange(bytes, i, i + 4);
			float float_ = ByteBuffer.wrap(tmp).order(byteOrder).getFloat();
			floats[(j++)] = float_;
		}

		return floats;
	}

	private static byte[] readBytesFromModelFile(File modelFile)
			throws IOException {
		return readBytesFromFile(modelFile);
	}

	/**
	 * Sizes the buffer from file.length() up front and reads until that many bytes are in it; a
	 * missing file fails before any stream is opened.
	 */
	private static byte[] readBytesFromFile(File file) throws IOException {
		if (!file.exists()) {
			throw new FileNotFoundException();
		}

		int len = (int) file.length();
		byte[] result = new byte[len];
		InputStream input = null;
		try {
			int totalBytesRead = 0;
			input = new BufferedInputStream(new FileInputStream(file));
			while (totalBytesRead < len) {
				int bytesRemaining = len - totalBytesRead;
				// read may return fewer bytes than asked, so the offset advances by however many
				// arrived on each pass.
				int bytesRead = input.read(result, totalBytesRead,
						bytesRemaining);
				if (bytesRead > 0) {
					totalBytesRead += bytesRead;
				}
			}
		} finally {
			// A failure on close is swallowed so it cannot replace the result or an exception
			// already in flight.
			if (input != null)
				try {
					input.close();
				} catch (Exception exp) {
				}
		}
		return result;
	}
}
