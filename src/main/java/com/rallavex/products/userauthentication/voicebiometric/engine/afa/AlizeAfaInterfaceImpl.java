/*
 * Runs audio forensic analysis by passing A-law audio bytes to a native library through JNA, then
 * wraps the float metadata and status code it returns in result objects. Loading the class logs
 * the library version, turns on JNA protected mode and builds one shared instance, which
 * getInstance hands out. Each analysis call copies the caller's bytes into a native buffer of the
 * same length. The native check then fills a fixed-size float array, and a finally block zeroes
 * the buffer whatever the outcome. The session methods only log.
 */
package com.rallavex.products.userauthentication.voicebiometric.engine.afa;

import com.sun.jna.Memory;
import com.sun.jna.Native;
import com.sun.jna.Pointer;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeDtmfForensicAnalysisResult;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeException;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeForensicAnalysisResult;
import com.rallavex.products.userauthentication.voicebiometric.engine.jna.AlizeAfaDllWrapper;

import java.util.logging.Level;
import java.util.logging.Logger;

public class AlizeAfaInterfaceImpl implements AlizeAfaInterface
{
	private static final Logger LOGGER = Logger.getLogger(AlizeAfaInterfaceImpl.class.getName()) ;
	/**
	 * Read once at class load, so a FINE level set on the logger later does not turn on the
	 * completion messages.
	 */
	private static final boolean logFine ;
	private static AlizeAfaInterface instance ;

	static
	{
		// log AFA dll version
		LOGGER.logp(Level.INFO, AlizeAfaInterfaceImpl.class.getSimpleName(), "", "initialised Alize AFA dll [ Version " + AlizeAfaDllWrapper.instance.ValidAfaVersion() + " ]") ;
		// Where the platform supports it, JNA protected mode turns native memory faults into Java
		// errors instead of crashing the JVM.
		Native.setProtected(true) ;

		logFine = LOGGER.isLoggable(Level.FINE) ;
		instance = new AlizeAfaInterfaceImpl() ;
	}

	/**
	 * Protected rather than private so that a subclass can wrap these calls; other callers use
	 * getInstance.
	 */
	protected AlizeAfaInterfaceImpl()
	{
	}

	public static AlizeAfaInterface getInstance()
	{
		return instance ;
	}
	
	public AlizeForensicAnalysisResult performAudioForensicAnalysis(byte[] alawBinaryAudioForAnalysis)
								throws AlizeException
	{
		// A null array fails here with a NullPointerException before any native memory is
		// allocated.
		final int analysisAudioLength = alawBinaryAudioForAnalysis.length ;
		Pointer byteArrayPointer = new Memory(analysisAudioLength) ;
		
		try
		{
			// initialise audio pointer using byte array
			byteArrayPointer.write(0, alawBinaryAudioForAnalysis, 0, analysisAudioLength) ;
			
			// initialise return parameters
			float[] resultMetaInfo = new float[4] ;

			// call JNA interface
			final int result = AlizeAfaDllWrapper.instance.ValidAfaAudioCheck(byteArrayPointer, analysisAudioLength, resultMetaInfo) ;
			
			// A positive status is only logged. The result object is still built and returned
			// carrying that status, so callers must inspect it.
			if (result > 0)
			{
				LOGGER.logp(Level.INFO, AlizeAfaInterfaceImpl.class.getSimpleName(),
						"performAudioForensicAnalysis", "analysis failed with response " + result) ;
			}

			AlizeForensicAnalysisResult analysisResult = new AlizeForensicAnalysisResult(resultMetaInfo, result) ;

			// log completed success
			if (logFine)
			{
				LOGGER.logp(Level.FINE, AlizeAfaInterfaceImpl.class.getSimpleName(),
						"performAudioForensicAnalysis", "forensic audio analysis completed");
			}
			
			return analysisResult ;
		}
		finally
		{
			// Zeroes the native copy of the audio on both normal return and exception, so the
			// audio does not stay in the buffer.
			byteArrayPointer.clear(analysisAudioLength);
			byteArrayPointer = null ;
		}
	}
	
	public AlizeDtmfForensicAnalysisResult performDtmfAudioForensicAnalysis(byte[] alawBinaryAudioForAnalysis)
								throws AlizeException
	{
		final int analysisAudioLength = alawBinaryAudioForAnalysis.length ;
		Pointer byteArrayPointer = new Memory(analysisAudioLength) ;
		
		try
		{
			// initialise audio pointer using byte array
			byteArrayPointer.write(0, alawBinaryAudioForAnalysis, 0, analysisAudioLength) ;
			
			// initialise return parameters
			float[] resultMetaInfo = new float[49] ;

			// call alize function
            LOGGER.logp(Level.INFO, AlizeAfaInterfaceImpl.class.getSimpleName(),
                    "performDtmfAudioForensicAnalysis", "analysing audio "
                    + "[ Length: " + analysisAudioLength + " ]");
			// Follows the same flow as the general analysis. The native DTMF check gets a 49-float
			// metadata buffer instead of 4, and the audio length is logged at INFO first.
			final int result = AlizeAfaDllWrapper.instance.ValidAfaDTMFCheck(byteArrayPointer, analysisAudioLength, resultMetaInfo) ;
			
			if (result > 0)
			{
				LOGGER.logp(Level.INFO, AlizeAfaInterfaceImpl.class.getSimpleName(),
						"performDtmfAudioForensicAnalysis", "analysis failed with response " + result) ;
			}

			AlizeDtmfForensicAnalysisResult analysisResult = new AlizeDtmfForensicAnalysisResult(resultMetaInfo, result) ;

			// log completed success
			if (logFine)
			{
				LOGGER.logp(Level.FINE, AlizeAfaInterfaceImpl.class.getSimpleName(),
						"performDtmfAudioForensicAnalysis", "forensic audio analysis completed");
			}
			
			return analysisResult ;
		}
		finally
		{
			byteArrayPointer.clear(analysisAudioLength);
			byteArrayPointer = null ;
		}
	}

	public void startSession()
	{
		LOGGER.logp(Level.INFO, AlizeAfaInterfaceImpl.class.getSimpleName(), "startSession", "Alize AFA Session Started") ;
	}
	
	public void stopSession()
	{
		LOGGER.logp(Level.INFO, AlizeAfaInterfaceImpl.class.getSimpleName(), "stopSession", "Alize AFA Session Stopped") ;
	}
}
