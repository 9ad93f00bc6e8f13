/*
 * Wraps the superclass's native-backed analysis so that each call can also be recorded as a debug
 * function record, queued for writing under a fixed user id. The public factory creates that
 * user's debug directory, then builds an instance with the session logging id. When the
 * per-session flag is on, each analysis stamps a start time and runs the superclass analysis. A
 * finally block then stamps a stop time, attaches the outcome status and queues the record. If the
 * debug path fails, the failure is logged and the analysis runs again without it. As shown, the
 * flag comes from a method returning false, so calls go straight to the superclass.
 */
package com.rallavex.products.userauthentication.voicebiometric.engine.afa;

import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeDtmfForensicAnalysisResult;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeException;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeForensicAnalysisResult;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeModelMetaData;
import com.rallavex.products.userauthentication.voicebiometric.engine.debug.SessionDebugData;
import com.rallavex.products.userauthentication.voicebiometric.engine.debug.SessionDebugDataWriteRequest;
import com.rallavex.products.userauthentication.voicebiometric.engine.debug.SessionDebugManager;
import com.rallavex.products.userauthentication.voicebiometric.engine.debug.generated.AbstractAlizeFunction;
import com.rallavex.products.userauthentication.voicebiometric.engine.debug.generated.DtmfForensicMetaInfo;
import com.rallavex.products.userauthentication.voicebiometric.engine.debug.generated.ExecutionData;
import com.rallavex.products.userauthentication.voicebiometric.engine.debug.generated.ForensicAnalysisFunction;
import com.rallavex.products.userauthentication.voicebiometric.engine.debug.generated.ForensicMetaInfo;
import com.rallavex.products.userauthentication.voicebiometric.engine.debug.util.DebugUtility;

import java.io.File;
import java.util.logging.Level;
import java.util.logging.Logger;

public class AlizeAfaInterfaceImpl1 extends AlizeAfaInterfaceImpl implements AlizeAfaInterface
{
	private static final Logger LOGGER = Logger.getLogger(AlizeAfaInterfaceImpl1.class.getName()) ;
    private static final String DUMMY_USER_ID = "audio-analysis" ;
	/**
	 * Fixed when the instance is built; both analysis methods read it to decide whether to capture
	 * debug records.
	 */
	private final boolean isDebugToFileEnabledForSession ;
	private final String sessionLoggingId ;
	
	// private constructor to force invocation of createAlizeAfaInterfaceImpl1
	private AlizeAfaInterfaceImpl1(String sessionLoggingId)
	{
		this.sessionLoggingId = sessionLoggingId ;
		isDebugToFileEnabledForSession = isDebugToFileEnabled() ;
	}
	
	/**
	 * Creates the debug directory for the fixed user id first, then delegates with no audio
	 * directory. The private overload ignores that argument and just calls the private
	 * constructor.
	 */
	public static AlizeAfaInterface createAlizeAfaInterfaceImpl1(String sessionLoggingId)
	{
        // create audio directory
        DebugUtility.createUserDebugDirectory(DUMMY_USER_ID) ;
        
        // return created interface
		return createAlizeAfaInterfaceImpl1(sessionLoggingId, null) ;
	}
	
	private static AlizeAfaInterface createAlizeAfaInterfaceImpl1(String sessionLoggingId, File audioDirectory)
	{
		AlizeAfaInterface alizeInterface = new AlizeAfaInterfaceImpl1(sessionLoggingId) ;
		
		return alizeInterface ;
	}
	
	private boolean isDebugToFileEnabled()
	{
		return false ;
	}
	
	/**
	 * Pairs the record with this session's logging id and hands it to the shared
	 * SessionDebugManager queue under the fixed user id.
	 */
	private void queue(AbstractAlizeFunction function)
	{
		SessionDebugData data = new SessionDebugData(sessionLoggingId, function) ;
		SessionDebugManager.getInstance().queue(new SessionDebugDataWriteRequest(DUMMY_USER_ID, data)) ;
	}
	
	/**
	 * Stamps the start time at creation, so the recorded span covers the superclass call that
	 * follows. The labels are fixed text, the same for audio and DTMF calls.
	 */
	private ForensicAnalysisFunction createForensicAnalysisFunction()
	{
		ForensicAnalysisFunction function = new ForensicAnalysisFunction() ;
		function.setDateTimeStarted(DebugUtility.getXmlDateTimeNow()) ;
		function.setBiometricFunction("forensic-analysis") ;
		function.setBiometricType("audio-forensic-analysis") ;
		function.setVoiceprintId("not applicatble") ;
		return function ;
	}
	
	// convert float[] to FloatArray
	public void setFloatArray(float[] floats, ForensicMetaInfo.FloatArray floatArray)
	{
		// Appends to the existing list in array order without clearing it, so calling twice with
		// the same target doubles the values.
		for (float f : floats)
		{
			floatArray.getFloatValue().add(f);
		}
	}	

	// convert AlizeForensicAnalysisResult to ForensicMetaInfo
	private ForensicMetaInfo createForensicMetaInfoFromResult(AlizeForensicAnalysisResult result)
		throws AlizeModelMetaData.NotAvailableFromEngine
	{
		// Copies the full metadata float array, then the average frequency, the frequency ratio
		// and the high and low frequency characteristics into the audio section.
		ForensicMetaInfo metaInfo = new ForensicMetaInfo() ;
		
		// float array
		ForensicMetaInfo.FloatArray floatArray = new ForensicMetaInfo.FloatArray() ;
		setFloatArray(result.getAllMetaInfo(), floatArray) ;
		metaInfo.setFloatArray(floatArray) ;
		
		// audio
		ForensicMetaInfo.Audio audio = new ForensicMetaInfo.Audio() ;
		audio.setAverageFrequencyValue(result.getAverageFrequency()) ;
		audio.setFrequencyRatioMeasure(result.getFrequencyRatioMeasure()) ;
		ForensicMetaInfo.Audio.FrequencyCharacteristic frequencyCharacteristic = new ForensicMetaInfo.Audio.FrequencyCharacteristic() ;
		frequencyCharacteristic.setHigh(result.getHighFrequencyCharcteristic()) ;
		frequencyCharacteristic.setLow(result.getLowFrequencyCharcteristic()) ;
		audio.setFrequencyCharacteristic(frequencyCharacteristic) ;
		metaInfo.setAudio(audio) ;
		
		return metaInfo ;
	}
	
	// convert AlizeDtmfForensicAnalysisResult to ForensicMetaInfo
	private ForensicMetaInfo createForensicMetaInfoFromResult(AlizeDtmfForensicAnalysisResult result)
		throws AlizeModelMetaData.NotAvailableFromEngine
	{
		ForensicMetaInfo metaInfo = new ForensicMetaInfo() ;
		
		// float array
		ForensicMetaInfo.FloatArray floatArray = new ForensicMetaInfo.FloatArray() ;
		float[] rawMetaInfo = result.getAllMetaInfo() ;
		// The first float is taken as the tone count, truncated to int, and the loop copies
		// indices 0 through count*3. With 2 tones that is 7 floats. A count larger than the array
		// allows throws ArrayIndexOutOfBoundsException.
		final int numberTones = (int)rawMetaInfo[0] ;
		for (int i = 0 ; i <= (numberTones*3) ; i++)
		{
			floatArray.getFloatValue().add(rawMetaInfo[i]) ;
		}
		metaInfo.setFloatArray(floatArray) ;
		
		// dtmf
		ForensicMetaInfo.Dtmf dtmf = new ForensicMetaInfo.Dtmf() ;
		dtmf.setNumberDetectedTones(result.getNumberOfDetectedDtmfTones()) ;
		// Builds one DtmfForensicMetaInfo per entry the iterator yields, keeping the tone,
		// frequency score and press time in iterator order.
		AlizeDtmfForensicAnalysisResult.DtmfInfoIterator iterator = result.getDtmfInfoIterator() ;
		while (iterator.hasNext())
		{
			AlizeDtmfForensicAnalysisResult.DtmfInfo info = iterator.next() ;
			
			DtmfForensicMetaInfo dtmfMetaInfo = new DtmfForensicMetaInfo() ;
			dtmfMetaInfo.setDetectedTone(info.getDetectedDtmfTone()) ;
			dtmfMetaInfo.setFrequencyScore(info.getDtmfToneAnalysisScore()) ;
			dtmfMetaInfo.setTonePressedTimeSecs(info.getDtmfTonePressedTimeInSecs()) ;
			
			dtmf.getDtmfForensicMetaInfo().add(dtmfMetaInfo) ;
		}
		metaInfo.setDtmf(dtmf) ;
		
		return metaInfo ;
	}

	public AlizeForensicAnalysisResult performAudioForensicAnalysis(byte[] alawBinaryAudioForAnalysis)
								throws AlizeException
	{
		// Stays null unless an analysis call returns; the finally block checks for null to skip
		// recording an outcome.
		AlizeForensicAnalysisResult result = null ;
        // Non-null only once debug capture has started, which is what the finally block checks
        // before queuing.
        ForensicAnalysisFunction function = null ;
        
        try
        {
	        try
			{
				// Any Throwable in this branch, including an AlizeException from the analysis, is
				// logged at WARNING and swallowed. That leaves result null, so the plain call
				// below runs the analysis a second time.
				if (isDebugToFileEnabledForSession)
				{
					// capture input parameters
					function = createForensicAnalysisFunction() ;
					
					// call wrapped implementation
					result = super.performAudioForensicAnalysis(alawBinaryAudioForAnalysis);
				}
			}
			catch (Throwable t)
			{
				// log any exception but continue on - for debugging we don't want to fail functional process
				LOGGER.logp(Level.WARNING, AlizeAfaInterfaceImpl1.class.getSimpleName(), "performAudioForensicAnalysis",
						"could not execute Alize AFA is debug mode", t);
				
				// don't try to do anything else, result will be re-acquired in call to super below
				result = null ;
			}
			
			// null if debug is disabled or the debug call failed
			if (result == null)
			{
				// This call is outside the catch, so an exception here reaches the caller; the
				// finally block still queues the debug record, without an outcome.
				result = super.performAudioForensicAnalysis(alawBinaryAudioForAnalysis);
			}
        }
        finally
        {
			// function is only set when debug is enabled
            if (function != null)
            {
                // apply final dates to main call
				function.setDateTimeStopped(DebugUtility.getXmlDateTimeNow()) ;

				// indicate function outcome
				ExecutionData executionData = new ExecutionData() ;
                if (result != null)
                {
                    // The outcome is the status from the result object. When the analysis threw,
                    // the record is queued with only its times and the function name.
                    executionData.setExecutionOutcome(result.getFinalProcessingStatus()) ;
                }
                executionData.setFunctionName("ValidAfaAudioCheck") ;
				function.setExecutionData(executionData) ;
                
                // put overall function into queue
                queue(function) ;
            }
        }

        return result ;
	}
	
	/**
	 * Same flow as performAudioForensicAnalysis, but using the superclass's DTMF analysis. The
	 * record gets the same labels and function name as the general analysis.
	 */
	public AlizeDtmfForensicAnalysisResult performDtmfAudioForensicAnalysis(byte[] alawBinaryAudioForAnalysis)
								throws AlizeException
	{
		AlizeDtmfForensicAnalysisResult result = null ;

		// capture debug information
        ForensicAnalysisFunction function = null ;
        
        try
        {
	        try
			{
				if (isDebugToFileEnabledForSession)
				{
					// capture input parameters
					function = createForensicAnalysisFunction() ;
					
					// call wrapped implementation
					result = super.performDtmfAudioForensicAnalysis(alawBinaryAudioForAnalysis) ;
				}
			}
			catch (Throwable t)
			{
				// log any exception but continue on - for debugging we don't want to fail functional process
				LOGGER.logp(Level.WARNING, AlizeAfaInterfaceImpl1.class.getSimpleName(), "performDtmfAudioForensicAnalysis",
						"could not execute Alize AFA is debug mode", t);
				
				// Result can only be null here, since an exception from the calls above leaves it
				// unassigned; the reset makes that explicit before the retry below.
				result = null ;
			}
			
			// null if debug is disabled or the debug call failed
			if (result == null)
			{
				result = super.performDtmfAudioForensicAnalysis(alawBinaryAudioForAnalysis);
			}
        }
        finally
        {
			// function is only set when debug is enabled
            if (function != null)
            {
                // apply final dates to main call
				function.setDateTimeStopped(DebugUtility.getXmlDateTimeNow()) ;

				// indicate function outcome
				ExecutionData executionData = new ExecutionData() ;
                if (result != null)
                {
                    executionData.setExecutionOutcome(result.getFinalProcessingStatus()) ;
                }
                executionData.setFunctionName("ValidAfaAudioCheck") ;
				function.setExecutionData(executionData) ;
                
                // put overall function into queue
                queue(function) ;
            }
        }

        return result ;
	}
	
	/**
	 * Overrides the superclass logging with no action, so stopping a session here logs nothing;
	 * startSession still logs through the superclass.
	 */
	public void stopSession()
	{
	}
}
