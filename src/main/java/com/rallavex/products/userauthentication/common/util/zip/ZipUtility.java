/*
 * Compresses and decompresses whole byte arrays in memory with zlib's Deflater and Inflater.
 * Output is drained through a 10000-byte buffer into a stream first sized to the input length.
 * Each method logs the input and output sizes at INFO and frees its native codec in a finally
 * block.
 */
package com.rallavex.products.userauthentication.common.util.zip;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

public class ZipUtility {
	
	private static final Logger LOGGER = Logger.getLogger(ZipUtility.class.getName());
	
	public static byte[] compress(byte[] bytes) {
		Deflater deflater = new Deflater();
		deflater.setInput(bytes);
		// finish() must come before the loop, or finished() never becomes true and deflate keeps
		// returning 0.
		deflater.finish();
		int capacity = bytes.length;
		ByteArrayOutputStream bos = new ByteArrayOutputStream(capacity);
		try
		{
			byte[] buffer = new byte[10000];
			while (!deflater.finished()) {
				int bytesCompressed = deflater.deflate(buffer);
				bos.write(buffer, 0, bytesCompressed);
			}  
			byte[] compressed = bos.toByteArray();
			LOGGER.logp(Level.INFO, ZipUtility.class.getSimpleName(), "compress", "compressed bytes [ Original: " + capacity 
			+ "; Compressed: " + compressed.length + " ]");
			return compressed;
		}
		finally {
			// end() frees the Deflater's native memory; it also runs when writing throws.
			deflater.end();
			if (bos != null) {
				try {
					bos.close();
				} catch (IOException ioe) {};
			}
		}
	}
	
	public static byte[] decompress(byte[] bytes) throws IOException, DataFormatException {
	    Inflater inflater = new Inflater();
	    inflater.setInput(bytes);
	    int capacity = bytes.length;
	    ByteArrayOutputStream bos = new ByteArrayOutputStream(capacity);
	    
	    try
	    {
	    	byte[] buffer = new byte[10000];
	    	// The loop ends at the stream's end marker; any input bytes after it are left unread.
	    	while (!inflater.finished()) {
	    		int count = inflater.inflate(buffer);
	    		// stop on truncated input instead of looping forever
	    		if (count == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
	    			// After this break, the partial output gathered so far is returned without an
	    			// error.
	    			break;
	    		}
	    		bos.write(buffer, 0, count);
	    	}
		    byte[] decompressed = bos.toByteArray();
		    LOGGER.logp(Level.INFO, ZipUtility.class.getSimpleName(), "compress", "decompressed bytes [ Original: " + capacity 
					+ "; Decompressed: " + decompressed.length + " ]");
		    return decompressed;
	    }
	    finally {
	    	inflater.end();
	    	if (bos != null) {
				try {
					bos.close();
				} catch (IOException ioe) {};
			}
	    }
	}

}
