/*
 * VerificationHistoryWriter is implemented by building a verification entry for each call and
 * queueing it on SJalAmsHistoryManager. The write through AmsProxy then happens later on a worker
 * thread. The proxy is resolved once from the AmsService configuration in the constructor and
 * shared by all entries from this writer. When the queue stays full for one second, the entry is
 * dropped with a logged warning, and the caller is not told.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.impl.sjal;

import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.AmsService;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeVerificationResult;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.ExecutionContext;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.ValidSvpException;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.audit.VerificationHistoryWriter;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.sjal.ams.AmsProxy;

public class SJalAmsVerificationHistoryWriter implements VerificationHistoryWriter {

	private final AmsProxy amsProxy;
	private final AmsService amsServiceConfiguration;

	public SJalAmsVerificationHistoryWriter(AmsService amsServiceConfiguration) throws ValidSvpException {
		this.amsServiceConfiguration = amsServiceConfiguration;
		// Resolved a single time, so each queued entry uses the same proxy instance.
		this.amsProxy = AmsProxy.getAmsProxy(amsServiceConfiguration);
	}

	@Override
	public void writeVerificationHistory(AlizeVerificationResult result, byte[] audio, boolean utteranceWasSuccessful,
			ExecutionContext executionContext) throws ValidSvpException {

		// The method returns once the entry is queued or dropped, so a later failure in AmsProxy
		// is never seen here.
		SJalAmsHistoryManager.getInstance().queue(new SJalAmsAbstractVerificationEntry.SJalAmsVerificationHistoryEntry(amsProxy,
				amsServiceConfiguration, result, audio, utteranceWasSuccessful, executionContext));

	}

	@Override
	public void writeVerificationAudio(byte[] verifiedAudio, boolean utteranceWasSuccessful,
			ExecutionContext executionContext) throws ValidSvpException {

		// Queues an audio-only entry, without a verification result, on the same shared queue.
		SJalAmsHistoryManager.getInstance().queue(new SJalAmsAbstractVerificationEntry.SJalAmsVerificationAudioEntry(amsProxy,
				amsServiceConfiguration, verifiedAudio, utteranceWasSuccessful, executionContext));

	}
}
