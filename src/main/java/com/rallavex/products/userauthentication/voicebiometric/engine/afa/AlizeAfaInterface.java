/*
 * Contract for forensic checks on A-law audio bytes. It offers one general analysis and one
 * DTMF-tone analysis, each returning a result object, with session start and stop hooks around
 * them.
 */
package com.rallavex.products.userauthentication.voicebiometric.engine.afa;

import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeDtmfForensicAnalysisResult;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeException;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeForensicAnalysisResult;

public interface AlizeAfaInterface
{
	void startSession() ;
	void stopSession();
	
	AlizeForensicAnalysisResult performAudioForensicAnalysis(byte[] alawBinaryAudioForAnalysis)
								throws AlizeException ;
	
	AlizeDtmfForensicAnalysisResult performDtmfAudioForensicAnalysis(byte[] alawBinaryAudioForAnalysis)
								throws AlizeException ;
}
