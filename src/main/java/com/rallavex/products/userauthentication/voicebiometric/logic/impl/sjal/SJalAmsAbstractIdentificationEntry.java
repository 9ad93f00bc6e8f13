/*
 * Identification outcomes become queued entries, and each entry's write() later hands its stored
 * values to AmsProxy on a SJalAmsHistoryManager worker. Each entry takes the proxy and AmsService
 * configuration from the writer that creates it, plus the request data at construction. The audio
 * entry sends the audio, success flag and context. The history entry also sends the speaker
 * clusters and the AlizeIdentificationResult. Nothing is checked here, so null or empty arguments
 * reach AmsProxy as given.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.impl.sjal;

import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.AmsService;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeIdentificationResult;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.ExecutionContext;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.ValidSvpException;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.identify.SpeakerCluster;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.sjal.ams.AmsProxy;

/**
 * Base type that carries the proxy and configuration common to both identification entries.
 */
public abstract class SJalAmsAbstractIdentificationEntry implements SJalAmsHistoryManager.SJalAmsHistoryEntry {

	protected final AmsProxy amsProxy;
	protected final AmsService amsServiceConfiguration;

	public SJalAmsAbstractIdentificationEntry(AmsProxy amsProxy, AmsService amsServiceConfiguration) throws ValidSvpException {
		this.amsServiceConfiguration = amsServiceConfiguration;
		this.amsProxy = amsProxy;
	}

	public static class SJalAmsIdentificationAudioEntry extends SJalAmsAbstractIdentificationEntry {

		private final byte[] identifiedAudio;
		private final ExecutionContext executionContext;
		private final boolean utteranceWasSuccessful;

		public SJalAmsIdentificationAudioEntry(AmsProxy amsProxy, AmsService amsServiceConfiguration, byte[] identifiedAudio,
				boolean utteranceWasSuccessful, ExecutionContext executionContext) throws ValidSvpException {
			super(amsProxy, amsServiceConfiguration);
			this.identifiedAudio = identifiedAudio;
			this.utteranceWasSuccessful = utteranceWasSuccessful;
			this.executionContext = executionContext;
		}

		@Override
		public void write() throws Exception {
			amsProxy.writeIdentificationAudio(identifiedAudio, utteranceWasSuccessful, executionContext, amsServiceConfiguration);
		}
	}

	public static class SJalAmsIdentificationHistoryEntry extends SJalAmsAbstractIdentificationEntry {

		private final byte[] identifiedAudio;
		private final ExecutionContext executionContext;
		private final AlizeIdentificationResult identificationResult;
		/**
		 * The array reference is kept as passed, without a copy, so the caller's changes made
		 * before a worker runs write are what AmsProxy receives.
		 */
		private final SpeakerCluster[] clusters;
		private final boolean utteranceWasSuccessful;

		public SJalAmsIdentificationHistoryEntry(AmsProxy amsProxy, AmsService amsServiceConfiguration,
				SpeakerCluster[] clusters, AlizeIdentificationResult identificationResult, byte[] identifiedAudio,
				boolean utteranceWasSuccessful, ExecutionContext executionContext) throws ValidSvpException {
			super(amsProxy, amsServiceConfiguration);
			this.clusters = clusters;
			this.identificationResult = identificationResult;
			this.identifiedAudio = identifiedAudio;
			this.utteranceWasSuccessful = utteranceWasSuccessful;
			this.executionContext = executionContext;
		}

		/**
		 * Called from a worker thread, so a failure here is only logged by the worker and never
		 * reaches the identification request that created the entry.
		 */
		@Override
		public void write() throws Exception {
			amsProxy.writeIdentificationHistory(clusters, identificationResult, identifiedAudio, utteranceWasSuccessful,
					executionContext, amsServiceConfiguration);
		}
	}

}
