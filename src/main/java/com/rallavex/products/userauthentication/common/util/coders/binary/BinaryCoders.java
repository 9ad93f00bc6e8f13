/*
 * Supplies ready-made byte codecs behind the BinaryEncoder and BinaryEncoderDecoder types:
 * pass-through, text wrapping of base64 and hex, message digests, ciphers, a digest appended to
 * data for checking, and deflate compression. Private nested classes do the work. Public static
 * factory methods either hand out shared instances built once in a static initialiser or build a
 * new codec per call. The mutable engines (MessageDigest, Cipher, Deflater, Inflater, charset
 * coders) are used inside synchronized blocks, and each call resets or re-initialises its engine
 * before use. Each codec reports through isDeterministic and isUnique whether equal input gives
 * equal output and whether output can be reversed without collisions.
 */
package com.rallavex.products.userauthentication.common.util.coders.binary;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CharsetEncoder;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.util.Arrays;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;

public class BinaryCoders
{
  private static final String                     CLASSNAME  = BinaryCoders.class.getName();
  private static final Logger                     LOGGER     = Logger.getLogger( CLASSNAME );
  /**
   * Evaluated once at class load, so later changes to the logger level do not change this flag.
   */
  private static final boolean                    logFine    = LOGGER.isLoggable( Level.FINE );
  private static final boolean                    assertState;
  private static final boolean                    developmentTime;
  static
  {
    boolean b = false;
    // The assignment inside the assert runs only when assertions are enabled for this class, so b
    // becomes true just in that case; both flags then record that same value.
    assert b = true;
    assertState = b;
    developmentTime = b;
  }

  private BinaryCoders()
  {
    // not used
  }

  /**
   * Identity codec: the output equals the input, and a copy is made only to cut a sub-range out of
   * a larger array.
   */
  private static class NullEncoder extends AbstractCoders.AbstractBinaryEncoderDecoder
  {

    @Override
    public byte[] encode( byte input[], int offset, int len )
    {
      // A whole-array request returns the caller's array itself, so later writes to it show up in
      // the result; a sub-range, such as offset 2 and len 3 of a 10-byte array, gets a new 3-byte
      // copy.
      if (offset == 0 && len == input.length)
      {
        return input;
      }
      byte[] ret = new byte[len];
      System.arraycopy( input, offset, ret, 0, len );
      return ret;
    }


    @Override
    public ByteBuffer encode( ByteBuffer input )
    {
      // The same buffer object comes back, with its position and limit untouched.
      return input;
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


    @Override
    public byte[] decode( byte[] encoded, int offset, int len )
    {
      if (offset == 0 && len == encoded.length)
      {
        return encoded;
      }
      byte[] ret = new byte[len];
      System.arraycopy( encoded, offset, ret, 0, len );
      return ret;
    }


    @Override
    public ByteBuffer decode( ByteBuffer encoded )
    {
      return encoded;
    }
  }

  /**
   * Hashes the input; many inputs map to one digest and it cannot be reversed, hence not unique.
   */
  private static class DigestEncoding extends AbstractCoders.AbstractByteBufferBinaryEncoder
  {
    private final MessageDigest digest;


    public DigestEncoding( String algorithm ) throws NoSuchAlgorithmException
    {
      digest = MessageDigest.getInstance( algorithm );
    }


    public DigestEncoding( String algorithm, String provider ) throws NoSuchAlgorithmException, NoSuchProviderException
    {
      digest = MessageDigest.getInstance( algorithm, provider );
    }


    @Override
    public boolean isDeterministic()
    {
      return true;
    }


    @Override
    public boolean isUnique()
    {
      return false;
    }


    @Override
    public ByteBuffer encode( ByteBuffer raw )
    {
      byte[] result;
      // Each instance has one MessageDigest, and the SHA-1 instance is shared by every caller of
      // digest(), so the reset, update and digest steps must not interleave between threads.
      synchronized (digest)
      {
        digest.reset();
        digest.update( raw );
        result = digest.digest();
      }
      return ByteBuffer.wrap( result );
    }
  }

  /**
   * Encrypts with either a key or a certificate; where the mode uses an IV, a fresh random one per
   * call makes the output differ for equal input.
   */
  private static class CipherEncoding extends AbstractCoders.AbstractByteBufferBinaryEncoderDecoder
  {
    private final Cipher            cipher;
    private final SecureRandom      random;
    private final Key               key;
    private final Certificate       cert;


    public CipherEncoding( Cipher cipher, Certificate cert )
    {
      this.cert = cert;
      key = null;
      this.cipher = cipher;
      random = new SecureRandom();
    }


    public CipherEncoding( Cipher cipher, Key key )
    {
      this.key = key;
      cert = null;
      this.cipher = cipher;
      random = new SecureRandom();
    }


    @Override
    public boolean isDeterministic()
    {
      return false;
    }


    @Override
    public boolean isUnique()
    {
      return false;
    }


    @Override
    public ByteBuffer encode( ByteBuffer raw ) throws GeneralSecurityException
    {
      ByteBuffer result;
      // Cipher is stateful, so init must precede doFinal within the same lock hold, or another
      // thread could re-init it between the two.
      synchronized (cipher)
      {
        if (key != null)
        {
          cipher.init( Cipher.ENCRYPT_MODE, key, random );
        } else
        {
          cipher.init( Cipher.ENCRYPT_MODE, cert );
        }
        // a mode that takes an IV (CBC, GCM, ...) made a random one: it goes first, for decode
        byte[] iv = cipher.getIV();
        // The output is the IV followed by the cipher text; for example, a 16-byte IV and a
        // getOutputSize of 32 give a 48-byte buffer.
        result = ByteBuffer.allocate( (iv == null ? 0 : iv.length) + cipher.getOutputSize( raw.remaining() ) );
        if (iv != null)
        {
          result.put( iv );
        }
        cipher.doFinal( raw, result );
      }
      // flip sets the limit to the bytes written and the position to zero, so the caller reads
      // exactly the IV and cipher text.
      result.flip();
      return result;
    }


    @Override
    public ByteBuffer decode( ByteBuffer raw ) throws GeneralSecurityException
    {
      ByteBuffer result;
      synchronized (cipher)
      {
        if (key != null)
        {
          // the IV length of the mode, if it takes one: encode put the IV first
          cipher.init( Cipher.ENCRYPT_MODE, key, random );
          // The encrypt init above serves only to learn whether the mode has an IV and how long it
          // is; the contents of this array are overwritten next.
          byte[] iv = cipher.getIV();
          if (iv == null)
          {
            cipher.init( Cipher.DECRYPT_MODE, key, random );
          } else
          {
            // Reads exactly iv.length bytes from the front of raw and advances its position, so
            // the remaining bytes are the cipher text.
            raw.get( iv );
            // A transformation such as "AES/GCM/NoPadding" gets a GCM spec with a 128-bit tag, and
            // any other IV mode gets a plain IV spec; a bare algorithm name without slashes never
            // matches the GCM test.
            cipher.init( Cipher.DECRYPT_MODE, key, cipher.getAlgorithm().toUpperCase().contains( "/GCM/" ) ? new GCMParameterSpec( 128, iv ) : new IvParameterSpec( iv ), random );
          }
        } else
        {
          // The certificate path reads no IV, matching encode, which writes one only when getIV
          // returned non-null.
          cipher.init( Cipher.DECRYPT_MODE, cert );
        }
        result = ByteBuffer.allocate( cipher.getOutputSize( raw.remaining() ) );
        cipher.doFinal( raw, result );
      }
      result.flip();
      return result;
    }
  }

  /**
   * Adapts a text codec to bytes: encode turns each char of the text into one byte, and decode
   * turns each byte back into a char before calling the text decoder.
   */
  private static class WrappedText extends AbstractCoders.AbstractByteArrayBinaryEncoderDecoder
  {
    private final TextBinaryCoder coder;


    public WrappedText( TextBinaryCoder coder )
    {
      this.coder = coder;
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


    @Override
    public byte[] encode( byte[] raw, int offset, int len ) throws Exception
    {
      String encoded = coder.encodeToString( raw, offset, len );
      byte[] ret = new byte[encoded.length()];
      for (int i = 0; i < ret.length; ++i)
      {
        // The cast keeps only the low 8 bits of each char, so the text form round-trips only when
        // every char is below 256.
        ret[i] = (byte)encoded.charAt( i );
      }
      return ret;
    }


    @Override
    public byte[] decode( byte coded[], int offset, int len ) throws Exception
    {
      byte[] ret = new byte[len];
      StringBuilder sb = new StringBuilder( len );
      int max = offset + len;
      for (int i = offset; i < max; ++i)
      {
        // The byte-to-char cast sign-extends, so only byte values 0 to 127 come back as the same
        // char that encode narrowed.
        sb.append( (char)coded[i] );
      }
      return coder.decodeToByteArray( sb.toString() );
    }

  }

  /**
   * CharsetEncoder and CharsetDecoder objects are not safe for concurrent use, so every use below
   * holds a lock on the instance.
   */
  private static final CharsetDecoder utf8Decoder = Charset.forName( "UTF-8" ).newDecoder();
  private static final CharsetEncoder utf8Encoder = Charset.forName( "UTF-8" ).newEncoder();

  private static final BinaryEncoderDecoder NULL;
  private static final BinaryEncoderDecoder BASE_64;
  private static final BinaryEncoderDecoder HEX;
  private static final BinaryEncoderDecoder INTERNAL;
  private static final BinaryEncoder DIGEST_SHA1;
  /**
   * Built once at class load; any failure is logged and rethrown as ExceptionInInitializerError,
   * after which the class cannot be used.
   */
  static
  {
    try
    {
      NULL = new NullEncoder();
      BASE_64 = new WrappedText(TextBinaryCoders.base64());
      HEX = new WrappedText(TextBinaryCoders.hex());
      INTERNAL = SimpleInternalEncoder.getInstance();
      DIGEST_SHA1 = new DigestEncoding("SHA-1");
    } catch(Exception e)
    {
      LOGGER.logp( Level.SEVERE, CLASSNAME, "<cctor>", "cannot initialise", e );
      throw new ExceptionInInitializerError( e );
    }
  }

  public static BinaryEncoderDecoder NULL()
  {
    return NULL;
  }


  public static BinaryEncoderDecoder base64()
  {
    return BASE_64;
  }

  public static BinaryEncoderDecoder hex()
  {
    return HEX;
  }

  public static BinaryEncoderDecoder internal()
  {
    return INTERNAL;
  }

  /**
   * Returns the one shared SHA-1 codec; its internal lock serialises concurrent callers.
   */
  public static BinaryEncoder digest()
  {
    return DIGEST_SHA1;
  }


  /**
   * Each call makes a new MessageDigest, so the result is not shared with other callers.
   */
  public static BinaryEncoder digest( String algorithm ) throws NoSuchAlgorithmException
  {
    return new DigestEncoding( algorithm );
  }


  public static BinaryEncoder digest( String algorithm, String provider )
      throws NoSuchAlgorithmException, NoSuchProviderException
  {
    return new DigestEncoding( algorithm, provider );
  }


  public static BinaryEncoderDecoder cipher( String transformation, Key key)
      throws NoSuchAlgorithmException, InvalidKeyException, NoSuchPaddingException
  {
    Cipher cipher = Cipher.getInstance(transformation);
    return new CipherEncoding(cipher, key);
  }


  public static BinaryEncoderDecoder cipher( String transformation, String providerOrNull, Key key)
      throws NoSuchAlgorithmException, NoSuchProviderException, InvalidKeyException, NoSuchPaddingException
  {
    Cipher cipher;
    // A null provider lets the JCA pick the first installed provider that supports the
    // transformation.
    if (providerOrNull == null)
    {
      cipher = Cipher.getInstance(transformation);
    } else
    {
      cipher = Cipher.getInstance(transformation, providerOrNull );
    }
    return new CipherEncoding( cipher, key );
  }

  public static BinaryEncoderDecoder cipher( String transformation, String providerOrNull, Certificate certificate )
      throws NoSuchAlgorithmException, NoSuchProviderException, InvalidKeyException, NoSuchPaddingException
  {
    Cipher cipher;
    if (providerOrNull == null)
    {
      cipher = Cipher.getInstance( transformation );
    } else
    {
      cipher = Cipher.getInstance( transformation, providerOrNull );
    }
    return new CipherEncoding( cipher, certificate );
  }

  /**
   * The supplied Cipher is kept and re-initialised by this codec on every encode and decode,
   * replacing whatever mode and key it had.
   */
  public static BinaryEncoderDecoder cipher(Cipher cipher, Key key)
  {
    return new CipherEncoding(cipher, key);
  }


  public static BinaryEncoderDecoder cipher(Cipher cipher, Certificate certificate)
  {
    return new CipherEncoding(cipher, certificate);
  }

  /**
   * Appends the hash of the nonce followed by the data after the data, either as raw bytes or as
   * hex text in UTF-8; decode checks that hash and strips it.
   */
  private static class AppendSignatureEncoding extends AbstractCoders.AbstractByteArrayBinaryEncoderDecoder
  {
    private static final byte[] EMPTY_BYTES = new byte[0];

    private final MessageDigest signature;
    private final boolean       useUtf8;
    private final int           digestLength;
    private       byte[]        nonce;

    public AppendSignatureEncoding( MessageDigest signature, boolean useUtf8, byte[] nonceOrNull )
    {
      if (nonceOrNull == null)
      {
        nonce = EMPTY_BYTES;
      } else
      {
        // Cloned so that later changes to the caller's array do not alter the hash prefix.
        nonce = nonceOrNull.clone();
      }
      this.signature = signature;
      this.useUtf8 = useUtf8;
      synchronized (signature)
      {
        int digestLength = signature.getDigestLength();
        // A reported length of 0 means the length is not known in advance, so 100 zero bytes are
        // hashed and the result is measured; decode needs this length to find where the trailer
        // starts.
        if (digestLength == 0)
        {
          signature.reset();
          signature.update( new byte[100] );
          digestLength = signature.digest().length;
        }
        this.digestLength = digestLength;
      }
    }

    @Override
    public byte[] encode( byte[] raw, int offset, int len ) throws Exception
    {
      byte[] hash;
      synchronized (signature)
      {
        // The reset clears any partial state left by an earlier call that failed between update
        // and digest.
        signature.reset();
        signature.update( nonce );
        signature.update( raw, offset, len );
        hash = signature.digest();
      }
      if (useUtf8)
      {
        // Hex doubles the length: a 20-byte SHA-1 hash becomes 40 characters and, being ASCII, 40
        // UTF-8 bytes, as the asserts check when assertions are on.
        String encodeToString = TextBinaryCoders.hex().encodeToString( hash );
        CharBuffer wrapped = CharBuffer.wrap( encodeToString );
        ByteBuffer encoded;
        synchronized (utf8Encoder)
        {
          encoded = utf8Encoder.encode( wrapped );
        }
        assert encoded.remaining() == encodeToString.length();
        assert hash.length * 2 == encodeToString.length();
        assert hash.length == digestLength;
        // The layout is the data followed by the trailer; for 10 data bytes and a SHA-1 hash in
        // hex, ret is 50 bytes.
        byte[] ret = new byte[len + encoded.remaining()];
        System.arraycopy( raw, offset, ret, 0, len );
        encoded.get( ret, len, encoded.remaining() );
        return ret;
      } else
      {
        byte[] ret = new byte[len + hash.length];
        System.arraycopy( raw, offset, ret, 0, len );
        System.arraycopy( hash, 0, ret, len, hash.length );
        return ret;
      }
    }

    @Override
    public byte[] decode( byte[] coded, int offset, int len )
        throws Exception
    {
      int dataLength;
      byte[] foundHash;
      if (useUtf8)
      {
        // The trailer is taken from the end: with len 50 and a 20-byte digest in hex, dataLength
        // is 10 and the 40 bytes after it are decoded as hex.
        dataLength = len - digestLength * 2;
        ByteBuffer wrapped = ByteBuffer.wrap( coded, offset + dataLength, digestLength * 2 );
        CharBuffer decoded;
        synchronized (utf8Decoder)
        {
          decoded = utf8Decoder.decode( wrapped );
        }
        foundHash = TextBinaryCoders.hex().decodeToByteArray( decoded.toString() );
        assert foundHash.length == digestLength;
      } else
      {
        foundHash = new byte[digestLength];
        dataLength = len - digestLength;
        System.arraycopy( coded, offset + dataLength, foundHash, 0, digestLength );
      }
      // A negative length means the input is shorter than the trailer the digest length requires.
      if (dataLength < 0)
      {
        throw new GeneralSecurityException( "unable to determine digest (1) " );
      }
      byte[] computedHash;
      synchronized (signature)
      {
        signature.reset();
        signature.update( nonce );
        // The hash is recomputed over the data part only, with the same nonce prefix encode used,
        // so a changed byte in the data or the trailer gives a mismatch.
        signature.update( coded, offset, dataLength );
        computedHash = signature.digest();
      }
      // Arrays.equals compares the lengths and every byte.
      if (!Arrays.equals( computedHash, foundHash ))
      {
        throw new GeneralSecurityException( "Digest mismatch. Signature is not valid" );
      } else
      {
        byte[] ret = new byte[dataLength];
        System.arraycopy( coded, offset, ret, 0, dataLength );
        return ret;
      }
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

  /**
   * <strong>NOTE:</strong> This may not be what you want. Use with care. The appended digest is not keyed,
   * so anyone who knows the algorithm and nonce can recompute it, and decoding simply strips it again.
   */

  public static BinaryEncoderDecoder appendSignature( MessageDigest signature, byte[] nonceOrNull, boolean signatureInUtf8 )
  {
    // The parameter order differs from the constructor, which takes the UTF-8 flag before the
    // nonce.
    return new AppendSignatureEncoding( signature, signatureInUtf8, nonceOrNull );
  }

  public static BinaryEncoderDecoder appendSignature( String algorithm, String providerOrNull, byte[] nonceOrNull, boolean signatureInUtf8 )
  throws NoSuchAlgorithmException, NoSuchProviderException
  {
    MessageDigest signature;
    if (providerOrNull == null)
    {
      signature = MessageDigest.getInstance( algorithm );
    } else
    {
      signature = MessageDigest.getInstance( algorithm, providerOrNull );
    }
    return new AppendSignatureEncoding(signature, signatureInUtf8, nonceOrNull );
  }

  /**
   * Deflates on encode and inflates on decode, growing the output array until the stream ends;
   * nowrap selects raw deflate without the zlib header and checksum.
   */
  private static class InflateDeflateEncoding extends AbstractCoders.AbstractByteBufferBinaryEncoderDecoder
  {
    private Inflater inflater;
    private final Deflater deflater;

    public InflateDeflateEncoding()
    {
      inflater = new Inflater();
      deflater = new Deflater();
    }

    public InflateDeflateEncoding(int level)
    {
      inflater = new Inflater();
      deflater = new Deflater(level);
    }

    public InflateDeflateEncoding(int level, boolean nowrap)
    {
      inflater = new Inflater(nowrap);
      deflater = new Deflater(level, nowrap);
    }

    @Override
    public ByteBuffer decode( ByteBuffer encoded ) throws Exception
    {
      int length = encoded.remaining();
      byte[] data;
      int start;
      // A heap buffer is read through its backing array from its current position without moving
      // it; a direct buffer is copied out, which does advance its position.
      if (encoded.hasArray())
      {
        data = encoded.array();
        start = encoded.arrayOffset() + encoded.position();
      } else
      {
        data = new byte[length];
        start = 0;
        encoded.get(data);
      }
      // The output starts at the compressed size and grows as needed; an empty input starts with a
      // zero-length array.
      byte[] output = new byte[length];
      int outSize = 0;
      synchronized (inflater)
      {
        inflater.reset();
        inflater.setInput( data, start, length );
        while (true)
        {
          int space = output.length - outSize;
          int n = inflater.inflate( output, outSize, space );
          outSize += n;
          if (inflater.finished())
          {
            break;
          }
          // No progress despite free space, while the inflater waits for more input or a preset
          // dictionary, means the stream is truncated or needs a dictionary, and looping would
          // never end.
          if (n == 0 && space > 0 && (inflater.needsInput() || inflater.needsDictionary()))
          {
            throw new DataFormatException( "incomplete compressed data" );
          }
          // Growth is by half again, with at least 64 more bytes: an outSize of 10 gives 74, and
          // an outSize of 200 gives 300.
          byte[] newData = new byte[Math.max( outSize * 3/2, outSize + 64 )];
          System.arraycopy( output, 0, newData, 0, outSize );
          output = newData;
        }
      }
      // The array may be larger than the data, so the wrap limits the buffer to outSize bytes.
      return ByteBuffer.wrap( output, 0, outSize );
    }

    @Override
    public ByteBuffer encode( ByteBuffer raw ) throws Exception
    {
      int length = raw.remaining();
      byte[] data;
      int start;
      if (raw.hasArray())
      {
        data = raw.array();
        start = raw.arrayOffset() + raw.position();
      } else
      {
        data = new byte[length];
        start = 0;
        raw.get(data);
      }
      byte[] output = new byte[length];
      int outSize = 0;
      synchronized (deflater)
      {
        deflater.reset();
        deflater.setInput( data, start, length );
        // finish tells the deflater that no more input will come, so it flushes all data and ends
        // the stream, which is what sets finished.
        deflater.finish();
        while (true)
        {
          // Each pass fills the free space, and the code below enlarges a full array when the
          // stream is not yet finished; empty input first deflates into zero space, then grows to
          // 64 bytes and writes the stream end.
          outSize += deflater.deflate( output, outSize, output.length - outSize );
          if (deflater.finished())
          {
            break;
          }
          byte[] newData = new byte[Math.max( outSize * 3/2, outSize + 64 )];
          System.arraycopy( output, 0, newData, 0, outSize );
          output = newData;
        }
      }
      return ByteBuffer.wrap( output, 0, outSize );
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

  /**
   * Each call builds new Deflater and Inflater objects with the default level and zlib wrapping.
   */
  public static BinaryEncoderDecoder zip()
  {
    return new InflateDeflateEncoding();
  }

  public static BinaryEncoderDecoder zip( final int level )
  {
    return new InflateDeflateEncoding(level);
  }

  public static BinaryEncoderDecoder zip( final int level, final boolean nowrap )
  {
    return new InflateDeflateEncoding(level, nowrap);
  }

  /**
   * Uses its own UTF-8 encoder, locked for the same reason as the shared pair; unmappable input
   * such as a lone surrogate makes encode throw CharacterCodingException.
   */
  public static ByteBuffer stringToBytesUTF( String data ) throws CharacterCodingException
  {
    ByteBuffer buffer;
    synchronized (CE)
    {
      buffer = CE.encode( CharBuffer.wrap( data ) );
    }
    return buffer;
  }

  /**
   * Initialised in textual order after the static blocks above; the method reads it only once
   * class loading has completed.
   */
  private static final CharsetEncoder CE = Charset.forName("UTF-8").newEncoder();
}
