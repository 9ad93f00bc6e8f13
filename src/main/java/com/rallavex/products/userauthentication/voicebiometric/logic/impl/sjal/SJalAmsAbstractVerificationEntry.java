/*
 * Verification outcomes are captured as deferred entries, and SJalAmsHistoryManager workers later
 * write them through AmsProxy. Each entry keeps the proxy and AmsService configuration of its
 * creating writer, together with the request data. The audio entry sends only the audio, success
 * flag and context. The history entry adds the AlizeVerificationResult. Arguments are stored
 * without checks and are used only when write() runs.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.impl.sjal;

import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.AmsService;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeVerificationResult;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.ExecutionContext;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.ValidSvpException;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.sjal.ams.AmsProxy;

/**
 * Base that holds the proxy and configuration shared by the two verification entries.
 */
public abstract class SJalAmsAbstractVerificationEntry implements SJalAmsHistoryManager.SJalAmsHistoryEntry {

	protected final AmsProxy amsProxy;
	protected final AmsService amsServiceConfiguration;

	public SJalAmsAbstractVerificationEntry(AmsProxy amsProxy, AmsService amsServiceConfiguration) throws ValidSvpException {
		this.amsServiceConfiguration = amsServiceConfiguration;
		this.amsProxy = amsProxy;
	}

	public static class SJalAmsVerificationAudioEntry extends SJalAmsAbstractVerificationEntry {

		/**
		 * Held as the caller's array reference until a worker thread calls write.
		 */
		private final byte[] verifiedAudio;
		private final ExecutionContext executionContext;
		private final boolean utteranceWasSuccessful;

		public SJalAmsVerificationAudioEntry(AmsProxy amsProxy, AmsService amsServiceConfiguration, byte[] verifiedAudio,
				boolean utteranceWasSuccessful, ExecutionContext executionContext) throws ValidSvpException {
			super(amsProxy, amsServiceConfiguration);
			this.verifiedAudio = verifiedAudio;
			this.utteranceWasSuccessful = utteranceWasSuccessful;
			this.executionContext = executionContext;
		}

		@Override
		public void write() throws Exception {
			amsProxy.writeVerificationAudio(verifiedAudio, utteranceWasSuccessful, executionContext, amsServiceConfiguration);
		}
	}

	/**
	 * Adds the verification result to what the audio entry carries, so AmsProxy can record the
	 * decision as well as the audio.
	 */
	public static class SJalAmsVerificationHistoryEntry extends SJalAmsAbstractVerificationEntry {

		private final byte[] verifiedAudio;
		private final ExecutionContext executionContext;
		private final AlizeVerificationResult verificationResult;
		private final boolean utteranceWasSuccessful;

		public SJalAmsVerificationHistoryEntry(AmsProxy amsProxy, AmsService amsServiceConfiguration,
				AlizeVerificationResult verificationResult, byte[] verifiedAudio, boolean utteranceWasSuccessful,
				ExecutionContext executionContext) throws ValidSvpException {
			super(amsProxy, amsServiceConfiguration);
			this.verificationResult = verificationResult;
			this.verifiedAudio = verifiedAudio;
			this.utteranceWasSuccessful = utteranceWasSuccessful;
			this.executionContext = executionContext;
		}

		/**
		 * Runs asynchronously on a history worker, and an exception here is logged by that worker
		 * and not propagated.
		 */
		@Override
		public void write() throws Exception {
			amsProxy.writeVerificationHistory(verificationResult, verifiedAudio, utteranceWasSuccessful, executionContext,
					amsServiceConfiguration);
		}
	}

}
