/*
 * Converts binary data to hexadecimal or Base64 text and back, through two singleton coders
 * returned by hex() and base64(). A shared abstract base does the common work. It wraps byte
 * arrays as ByteBuffers, calls the subclass's encodeToByteBuffer for ASCII output bytes, and turns
 * those into a String with optional line breaks. For decoding, it turns a String into ASCII bytes
 * before passing them to the subclass's decodeToByteBuffer. Each subclass only maps bytes to
 * digits and digits to bytes, using buffers local to each call, while one static UTF-8 encoder and
 * decoder are shared and locked on each use.
 */
package com.rallavex.products.userauthentication.common.util.coders.binary;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CharsetEncoder;

/**
 * Text <--> binary coders.
 */
public class TextBinaryCoders {

	/**
	 * Subclasses provide only the two ByteBuffer transforms; every String and byte[] overload here
	 * funnels into them.
	 */
	private static abstract class AbstractTextBinaryCoder implements TextBinaryCoder {

		/**
		 * CharsetDecoder and CharsetEncoder instances keep internal state, so these shared ones
		 * are only used inside synchronized blocks on themselves.
		 */
		static final CharsetDecoder utf8Decoder = Charset.forName("UTF-8").newDecoder();
		static final CharsetEncoder utf8Encoder = Charset.forName("UTF-8").newEncoder();

		/**
		 * Reads the remaining bytes of data and returns a buffer of ASCII digit bytes, already
		 * flipped for reading.
		 */
		protected abstract ByteBuffer encodeToByteBuffer(ByteBuffer data);

		/**
		 * Reverse of encodeToByteBuffer: reads ASCII bytes from encoded and returns the decoded
		 * bytes, flipped for reading.
		 */
		protected abstract ByteBuffer decodeToByteBuffer(ByteBuffer encoded);

		@Override
		public String encodeToString(ByteBuffer data) {
			// With no limit given, output is broken into lines of 76 characters.
			return encodeToString(data, 76);
		}

		@Override
		public String encodeToString(ByteBuffer data, int lineLengthLimit) {
			ByteBuffer encoded = encodeToByteBuffer(data);
			return byteBufferToString(lineLengthLimit, encoded);
		}

		@Override
		public String encodeToString(byte[] data, int start, int length, int lineLengthLimit) {
			// The wrapped buffer shares the caller's array; position and limit restrict encoding
			// to data[start, start + length).
			ByteBuffer wrap = ByteBuffer.wrap(data);
			wrap.position(start);
			wrap.limit(start + length);
			return encodeToString(wrap, lineLengthLimit);
		}

		@Override
		public String encodeToString(byte[] data, int start, int length) {
			return encodeToString(data, start, length, 76);
		}

		@Override
		public String encodeToString(byte[] data, int lineLengthLimit) {
			return encodeToString(ByteBuffer.wrap(data), lineLengthLimit);
		}

		@Override
		public String encodeToString(byte[] data) {
			return encodeToString(data, 76);
		}

		/**
		 * Turns the text form into bytes with the subclass decoder, then reads those bytes as
		 * UTF-8 text through the shared decoder; malformed UTF-8 throws CharacterCodingException.
		 */
		public String decodeToString(ByteBuffer data, CharsetDecoder decoder) throws CharacterCodingException {
			ByteBuffer decoded = decodeToByteBuffer(data);
			return decodeCharsToString(decoded);
		}

		@Override
		public ByteBuffer decodeToByteBuffer(String stringValue) {
			ByteBuffer buffer = stringToByteBufferForDecode(stringValue, 0, stringValue.length());
			return decodeToByteBuffer(buffer);
		}

		@Override
		public byte[] decodeToByteArray(String stringValue) {
			ByteBuffer buffer = decodeToByteBuffer(stringValue);
			return getBytes(buffer);
		}

		@Override
		public byte[] decodeToByteArray(String stringValue, int start, int length) {
			ByteBuffer buffer = stringToByteBufferForDecode(stringValue, start, length);
			return getBytes(decodeToByteBuffer(buffer));
		}

		@Override
		public ByteBuffer decodeToByteBuffer(String stringValue, int start, int length) {
			ByteBuffer buffer = stringToByteBufferForDecode(stringValue, start, length);
			return decodeToByteBuffer(buffer);
		}

		/**
		 * Returns the buffer's own backing array, without copying, when the remaining bytes fill
		 * the whole capacity, and otherwise copies them out. Base64 results always take the first
		 * path because they are trimmed to size; a Hex result of "0a1b" does too (2 bytes,
		 * capacity 2), while "0a  1b" gives 2 bytes in capacity 3 and is copied.
		 */
		private byte[] getBytes(ByteBuffer buffer) {
			byte[] ret;
			if (buffer.hasArray() && buffer.remaining() == buffer.capacity()) {
				ret = buffer.array();
			} else {
				ret = new byte[buffer.remaining()];
				buffer.get(ret);
			}
			return ret;
		}

		/**
		 * Maps each char of stringValue[start, start + length) to one byte: ASCII chars keep their
		 * code, and anything from 0x80 up becomes a space, which both decoders skip. An index past
		 * the string throws ArrayIndexOutOfBoundsException at chars[i], and a negative length
		 * throws at the array allocation.
		 */
		protected ByteBuffer stringToByteBufferForDecode(String stringValue, int start, int length) {

			byte[] bytes = new byte[length];
			ByteBuffer buffer = ByteBuffer.wrap(bytes);
			char[] chars = stringValue.toCharArray();
			int max = start + length;
			for (int i = start; i < max; i++) {
				char c = chars[i];
				if (c < 0x80) {
					bytes[i - start] = (byte) c;
				} else {
					// Non-ASCII chars are replaced by a space
					bytes[i - start] = 0x20; // space
				}
			}
			return buffer;
		}

		protected String decodeCharsToString(ByteBuffer decoded) throws CharacterCodingException {
			CharBuffer decode = decodeChars(decoded);
			return decode.toString();
		}

		protected CharBuffer decodeChars(ByteBuffer data) throws CharacterCodingException {
			CharBuffer decode;
			// Held for the whole decode call because every call reuses the one shared decoder.
			synchronized (utf8Decoder) {
				decode = utf8Decoder.decode(data);
			}
			return decode;
		}

		protected ByteBuffer encodeChars(String chars) throws CharacterCodingException {
			final CharBuffer charBuffer = CharBuffer.wrap(chars);
			// Same locking as decodeChars, on the shared encoder.
			synchronized (utf8Encoder) {
				return utf8Encoder.encode(charBuffer);
			}
		}

		/**
		 * Copies the ASCII bytes one per char. A limit below 1 or above the data length disables
		 * line breaks; otherwise "\n\r" goes after each full line that is followed by more data.
		 */
		protected String byteBufferToString(int lineLengthLimit, ByteBuffer data) {
			final int size = data.remaining();
			int outSize;
			if (lineLengthLimit < 1 || lineLengthLimit > size) {
				outSize = size;
				lineLengthLimit = 0;
			} else {
				int eolChars = 2;
				int safetyMargin = 5;
				// Upper bound on output: 100 bytes at limit 76 reserve 100 + 1*2 + 5 = 107 chars,
				// of which 102 are used (76, break, 24); the String is cut to out.
				outSize = size + (size / lineLengthLimit) * eolChars + safetyMargin;
			}

			char[] result = new char[outSize];
			int out = 0;
			byte[] dataBytes;
			int inStart;
			int inLimit;
			// A heap buffer is read in place without moving its position, and arrayOffset plus
			// position finds its first remaining byte. Otherwise the bytes are copied out, which
			// advances the buffer's position.
			if (data.hasArray()) {
				dataBytes = data.array();
				inStart = data.arrayOffset() + data.position();
				inLimit = inStart + size;
			} else {
				dataBytes = new byte[size];
				data.get(dataBytes);
				inStart = 0;
				inLimit = size; // data is the right size!
			}
			// Insert a line break after every lineLengthLimit chars, except at the end.
			if (lineLengthLimit != 0) {
				// The strict < keeps a break from landing at the very end: for 152 bytes at limit
				// 76 the loop runs once, and the last 76 bytes are copied below with no trailing
				// break.
				while (inStart + lineLengthLimit < inLimit) {
					for (int i = inStart; i < (inStart + lineLengthLimit); i++) {
						result[out++] = (char) dataBytes[i];
					}
					result[out++] = '\n';
					result[out++] = '\r';
					inStart += lineLengthLimit;
				}
			}

			// Insert all remaining bytes.
			for (int i = inStart; i < inLimit; i++) {
				result[out++] = (char) dataBytes[i];
			}

			return new String(result, 0, out);
		}

	}


	private static final class Hex extends AbstractTextBinaryCoder {
		private final static byte HEX_ZERO =    0x30;  // 0
		private final static byte HEX_NINE =    0x39;  // 9
		private final static byte HEX_A =       0x41;  // A
		private final static byte HEX_F =       0x46;  // F
		/**
		 * 'A' is 0x41, so 0x41 - 0x37 = 10 when decoding and 10 + 0x37 = 'A' when encoding;
		 * encoded letters therefore come out uppercase.
		 */
		private final static byte HEX_A_OFFSET =  0x37;  // 'A' - 10
		private final static byte HEX_a =       0x61;  // a
		private final static byte HEX_f =       0x66;  // f
		private final static byte HEX_a_OFFSET =  0x57;  // 'a' - 10
		/**
		 * While decoding, bytes at or below this value, such as space and control characters, are
		 * skipped between digits.
		 */
		private final static byte HEX_SPACE = 0x20;      // space or any control char < SPACE

		private final static Hex instance = new Hex();

		private Hex() {
		}

		public static Hex getInstance() {
			return instance;
		}

		@Override
		protected ByteBuffer decodeToByteBuffer(ByteBuffer encoded) {

			// Two digits make each byte, so half the input length bounds the output.
			final ByteBuffer decoded = ByteBuffer.allocate(encoded.remaining() / 2);
			int b1, b2;
			final boolean canBeEnd = true;
			// Whitespace may sit anywhere, even inside a pair: "4 a" decodes to 0x4A. readHexDigit
			// signals end of input with Integer.MAX_VALUE, which is accepted only before the first
			// digit of a pair, so "4a5" throws on the second read.
			while (true) {
				b1 = readHexDigit(encoded, canBeEnd);
				if (b1 == Integer.MAX_VALUE) {
					decoded.flip();
					return decoded;
				}
				b2 = readHexDigit(encoded, !canBeEnd);
				decoded.put((byte) ((b1 << 4) | b2));
			}

		}

		/**
		 * Returns the value 0-15 of the next digit in either letter case, skipping bytes up to
		 * 0x20 and throwing IllegalStateException on any other non-digit byte.
		 */
		private int readHexDigit(ByteBuffer hex, boolean canBeEnd) {

			byte b;
			while (hex.hasRemaining()) {
				b = hex.get();
				if (b >= HEX_ZERO && b <= HEX_NINE) {
					return b - HEX_ZERO;
				} else if (b >= HEX_A && b <= HEX_F) {
					return b - HEX_A_OFFSET;
				} else if (b >= HEX_a && b <= HEX_f) {
					return b - HEX_a_OFFSET;
				} else if (b > HEX_SPACE) {
					throw new IllegalStateException("badly formed hex digit " + ((char) b));
				} // else skip
			}
			if (canBeEnd) {
				return Integer.MAX_VALUE;
			} else {
				throw new IllegalStateException("badly formed hex digits");
			}
		}


		@Override
		protected ByteBuffer encodeToByteBuffer(ByteBuffer data) {

			final int remaining = data.remaining();
			// Output is exactly two characters per input byte.
			final ByteBuffer ret = ByteBuffer.allocate(remaining * 2);
			int i;
			int digit;
			for (int j = 0; j < remaining; j++) {
				i = data.get() & 0xff; // Java has no unsigned byte, so mask with 0xFF to get the value 0-255.

				// Example: 0xAB gives 171; high nibble 10 becomes 'A' and low nibble 11 becomes
				// 'B'.
				digit = i >> 4;
				ret.put((digit > 9) ? (byte) (digit + HEX_A_OFFSET) : (byte) (digit + HEX_ZERO));
				digit = i & 0xf;
				ret.put((digit > 9) ? (byte) (digit + HEX_A_OFFSET) : (byte) (digit + HEX_ZERO));
			}
			ret.flip();
			return ret;
		}

	}


	private static final class Base64 extends AbstractTextBinaryCoder {


		private static final byte padByte = '=';

		/**
		 * Standard Base64 alphabet: each character's index is its 6-bit value.
		 */
		private final static byte[] byteDigits = new byte[]{
			'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M', 'N', 'O', 'P',
			'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z',
			'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'i', 'j', 'k', 'l', 'm', 'n', 'o', 'p',
			'q', 'r', 's', 't', 'u', 'v', 'w', 'x', 'y', 'z',
			'0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
			'+', '/'
		};

		/**
		 * Maps an ASCII byte to its 6-bit value or to one of the markers below; all markers are
		 * above 63, so one > 63 test separates digits from markers.
		 */
		private final static byte[] byteDecode = new byte[128];
		private static final byte DECODE_ERROR = 100;
		private static final byte DECODE_WHITESPACE = 101;
		private static final byte DECODE_END = 102;

		static {
			// The loops run in this order so later ones overwrite earlier ones: unset bytes stay
			// errors, whitespace such as space, tab, CR and LF becomes the whitespace marker, and
			// '=' becomes the end marker.
			for (int i = 0; i < byteDecode.length; i++) {
				byteDecode[i] = DECODE_ERROR;    // = 100.
			}

			for (byte i = 0; i < byteDigits.length; i++) {
				byteDecode[byteDigits[i]] = i;
			}

			for (int i = 0; i < byteDecode.length; i++) {
				if (Character.isWhitespace((char) i)) {
					byteDecode[i] = DECODE_WHITESPACE;    // = 101.
				}
			}
			byteDecode[padByte] = DECODE_END;    // = 102.
		}

		private final static Base64 instance = new Base64();

		public static Base64 getInstance() {
			return instance;
		}

		private Base64() {

		}

		@Override
		public ByteBuffer decodeToByteBuffer(ByteBuffer encoded) {

			// Four characters give at most three bytes, so the input length bounds the output; the
			// result is copied to an exact-size buffer below.
			final ByteBuffer decoded = ByteBuffer.allocate(encoded.remaining());
			int state = STATE_NORM;
			final byte[] chunk = new byte[4];

			// padding -> END.
			while ((state = readChunk(chunk, encoded)) != STATE_FINISHED) {
				state = decodeChunk(chunk, decoded, state);
				if (state == STATE_FINISHED) {
					break;
				}
			} // Reader loop.


			decoded.flip();
			// Trimming makes capacity equal remaining, so getBytes can return the array without
			// another copy.
			final ByteBuffer trimmedDecoded = ByteBuffer.allocate(decoded.remaining());
			final byte[] b = new byte[decoded.remaining()];
			decoded.get(b, 0, b.length);
			trimmedDecoded.put(b);
			trimmedDecoded.flip();
			return trimmedDecoded;
		}

		private int decodeChunk(byte[] chunk, ByteBuffer decoded, int state) {
			// '=' in the first two places is never valid.
			if (chunk[0] > 63 || chunk[1] > 63) {
				throw new IllegalStateException("invalid chunk (1) " + dumpChunk(chunk));
			}

			if (chunk[3] == DECODE_END) {
				// Final padding.
				int b;
				// Example "QQ==": Q is 16, so (16 << 2) | (16 >>> 4) = 64 | 1 = 65, one byte 'A'.
				if (chunk[2] == DECODE_END) {
					b = (chunk[0] << 2) | (chunk[1] >>> 4);
					decoded.put((byte) b);
				} else {
					if (chunk[2] > 63) {
						throw new IllegalStateException("invalid chunk (2) " + dumpChunk(chunk));
					}
					// Example "QUI=": Q=16, U=20, I=8 give 16384 | 320 | 2 = 0x4142, two bytes
					// "AB"; the third digit's low 2 bits are dropped.
					b = (chunk[0] << 10) | (chunk[1] << 4) | (chunk[2] >>> 2); // >>> 2 is drop lower 2 bits so there were not
					// in original binary data
					if (b > 0xFFFF) {
						throw new IllegalStateException("invalid decode of " + b + " for chunk (1) " + dumpChunk(chunk));
					}

					decoded.put((byte) (b >>> 8));
					decoded.put((byte) (b));


				}
				return STATE_FINISHED;
			} else if ((chunk[3] > 63) || (chunk[2] > 63)) {
				throw new IllegalStateException("invalid chunk (3) " + dumpChunk(chunk));
			} else {
				// Example "QUJD": 16, 20, 9, 3 give 0x414243, three bytes "ABC".
				int b = (chunk[0] << 18)
					| (chunk[1] << 12)
					| (chunk[2] << 6)
					| (chunk[3]);
				decoded.put((byte) (b >>> 16));
				decoded.put((byte) (b >>> 8));
				decoded.put((byte) (b));
				return STATE_NORM;
			}
		}

		/**
		 * For error messages; markers show as 100 to 102 in decimal.
		 */
		private String dumpChunk(byte[] chunk) {
			return "chunk (hex) = " + Integer.toHexString(chunk[0]) + ", " + Integer.toHexString(chunk[1]) + ", " + Integer.toHexString(chunk[2]) + ", " + Integer.toHexString(chunk[3]) +
				" (Decimal) = " +
				" " + chunk[0] + ", " + chunk[1] + ", " + chunk[2] + ", " + chunk[3];
		}

		/**
		 * Fill in chunk byte array as can.
		 */
		private int readChunk(byte[] chunk, ByteBuffer encoded) {
			byte encodedByte;
			byte decodedByte;
			// Fills four slots, skipping whitespace before each; '=' is stored as the end marker
			// for decodeChunk to check. If input ends partway through a chunk, encoded.get()
			// throws BufferUnderflowException.
			for (int i = 0; i < 4; i++) {
				if (encoded.remaining() == 0 && i == 0) {
					return STATE_FINISHED;
				}
				encodedByte = encoded.get();
				// Bytes from 0x80 up are negative in Java and would index outside the 128-entry
				// table.
				if (encodedByte < 0) {
					// -1 is 0xFF
					throw new IllegalArgumentException("Invalid byte to decode: " + encodedByte + ", " + Integer.toHexString(encodedByte) + ", " + (char) encodedByte);
				}
				decodedByte = byteDecode[encodedByte];
				while (decodedByte == DECODE_WHITESPACE) {
					// Any whitespace skip
					if (encoded.remaining() == 0 && i == 0) {
						return STATE_FINISHED; // Not in middle of chunk!
					}
					encodedByte = encoded.get();
					decodedByte = byteDecode[encodedByte];
				}

				if (decodedByte > 63) {
					switch (decodedByte) {
						case DECODE_ERROR:
							throw new IllegalArgumentException("Invalid byte to decode: " + encodedByte + ", " + Integer.toHexString(encodedByte) + ", " + (char) encodedByte);
						case DECODE_END:
							break;
						default:
							throw new IllegalStateException("Invalid status to decode " + decodedByte + ". byte to decode: " + encodedByte + ", " + Integer.toHexString(encodedByte) + ", " + (char) encodedByte);
					}
				}
				chunk[i] = decodedByte;
			}
			return STATE_NORM;
		}

		/**
		 * Return codes shared by readChunk and decodeChunk.
		 */
		private static final int STATE_FINISHED = 1;
		private static final int STATE_NORM = 2;

		@Override
		public ByteBuffer encodeToByteBuffer(ByteBuffer data) {
			final int remaining = data.remaining();
			final int sourceChunks = remaining / 3;
			// Four characters per started group of three bytes: 5 bytes give (7 / 3) * 4 = 8
			// characters, one full group plus 2 extra bytes.
			final int len = ((remaining + 2) / 3) * 4;
			final ByteBuffer result = ByteBuffer.allocate(len);
			final int extraBytes = remaining - sourceChunks * 3;
			int allBits = 0;

			for (int i = 0; i < sourceChunks; i++) {
				// Three bytes are packed into 24 bits, then read as four 6-bit digits from the
				// top.
				allBits = ((data.get() & 0xFF) << 16) | ((data.get() & 0xFF) << 8) | (data.get() & 0xFF);
				result.put(byteDigits[(allBits >>> 18) & 0x3f]);
				result.put(byteDigits[(allBits >>> 12) & 0x3f]);
				result.put(byteDigits[(allBits >>> 6) & 0x3f]);
				result.put(byteDigits[(allBits) & 0x3f]);
			}

			// last 1 or 2 bytes -> "=" padding.


			if (extraBytes > 0) {
				// Example: one byte 0x41 gives allBits 0x410000; the top two 6-bit groups are both
				// 16, giving "QQ==".
				if (extraBytes == 1) { // Only 8 bits.
					allBits = (data.get() & 0xFF) << 16;
					result.put(byteDigits[(allBits >>> 18) & 0x3f]);
					result.put(byteDigits[(allBits >>> 12) & 0x3f]);
					result.put(padByte);
					result.put(padByte);
				} else { // Only 16 bits.
					assert extraBytes == 2;

					// Two bytes fill 16 bits, read as three digits followed by one '='.
					allBits = ((data.get() & 0xFF) << 16) | ((data.get() & 0xFF) << 8);
					result.put(byteDigits[(allBits >>> 18) & 0x3f]);
					result.put(byteDigits[(allBits >>> 12) & 0x3f]);
					result.put(byteDigits[(allBits >>> 6) & 0x3f]);
					result.put(padByte);
				}
			}
			result.flip();
			return result;
		}

	}


	private TextBinaryCoders() {
	}

	/**
	 * Returns the shared Hex coder, which encodes in uppercase and decodes either case.
	 */
	public static TextBinaryCoder hex() {
		return Hex.getInstance();
	}

	/**
	 * Returns the shared Base64 coder, which uses the standard alphabet with '=' padding.
	 */
	public static TextBinaryCoder base64() {
		return Base64.getInstance();
	}
}
