/*
 * IdentificationHistoryWriter is implemented by wrapping each call in an identification entry and
 * handing it to the shared SJalAmsHistoryManager queue. Writing through AmsProxy then happens
 * later on a worker thread, not in the calling request. The proxy is obtained once from the
 * AmsService configuration in the constructor and reused for every entry. A full queue drops the
 * entry after a one-second wait, and the only sign of this is a logged warning.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.impl.sjal;

import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.AmsService;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeIdentificationResult;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.ExecutionContext;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.ValidSvpException;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.identify.SpeakerCluster;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.audit.IdentificationHistoryWriter;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.sjal.ams.AmsProxy;

public class SJalAmsIdentificationHistoryWriter implements IdentificationHistoryWriter {

	private final AmsProxy amsProxy;
	private final AmsService amsServiceConfiguration;

	public SJalAmsIdentificationHistoryWriter(AmsService amsServiceConfiguration) throws ValidSvpException {
		this.amsServiceConfiguration = amsServiceConfiguration;
		// Looked up once here, so every entry built by this writer shares the same proxy.
		this.amsProxy = AmsProxy.getAmsProxy(amsServiceConfiguration);
	}

	@Override
	public void writeIdentificationHistory(SpeakerCluster[] clusters, AlizeIdentificationResult result, byte[] identifiedAudio,
			boolean utteranceWasSuccessful, ExecutionContext executionContext) throws ValidSvpException {

		// The clusters, result and audio are passed by reference into the entry and are read only
		// when a worker writes it, possibly after this method returns.
		SJalAmsHistoryManager.getInstance().queue(new SJalAmsAbstractIdentificationEntry.SJalAmsIdentificationHistoryEntry(
				amsProxy, amsServiceConfiguration, clusters, result, identifiedAudio, utteranceWasSuccessful, executionContext));

	}

	@Override
	public void writeIdentificationAudio(byte[] identifiedAudio, boolean utteranceWasSuccessful,
			ExecutionContext executionContext) throws ValidSvpException {

		// Queues an audio-only entry, which carries no clusters or result, through the same
		// bounded queue and one-second wait as the history entry.
		SJalAmsHistoryManager.getInstance().queue(new SJalAmsAbstractIdentificationEntry.SJalAmsIdentificationAudioEntry(amsProxy,
				amsServiceConfiguration, identifiedAudio, utteranceWasSuccessful, executionContext));

	}

}
