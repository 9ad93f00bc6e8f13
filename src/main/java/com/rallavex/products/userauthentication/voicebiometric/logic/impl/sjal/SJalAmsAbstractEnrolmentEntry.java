/*
 * Enrolment write requests are wrapped as deferred entries, so they can be queued and later run by
 * a SJalAmsHistoryManager worker thread. A caller builds an entry with an AmsProxy, the AmsService
 * configuration and the request data. Later, write() passes all of it to the matching AmsProxy
 * method. The audio entry sends the audio, update flag, success flag and context. The history
 * entry also sends the EnrolledModel. No entry checks its arguments or does any work before
 * write() is called.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.impl.sjal;

import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.AmsService;
import com.rallavex.products.userauthentication.data.vpd.hibernate.EnrolledModel;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.ExecutionContext;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.ValidSvpException;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.sjal.ams.AmsProxy;

/**
 * Shared base that holds the proxy and configuration both enrolment entries pass to AmsProxy when
 * they are written.
 */
public abstract class SJalAmsAbstractEnrolmentEntry implements SJalAmsHistoryManager.SJalAmsHistoryEntry {

	protected final AmsProxy amsProxy;
	protected final AmsService amsServiceConfiguration;

	public SJalAmsAbstractEnrolmentEntry(AmsProxy amsProxy, AmsService amsServiceConfiguration) throws ValidSvpException {
		this.amsServiceConfiguration = amsServiceConfiguration;
		this.amsProxy = amsProxy;
	}

	public static class SJalAmsEnrolmentAudioEntry extends SJalAmsAbstractEnrolmentEntry {

		/**
		 * Stored as the reference the caller passed in, and read only when a worker later calls
		 * write, which may be after the originating request has finished.
		 */
		private final byte[] enrolledAudio;
		private final boolean isUpdate;
		private final ExecutionContext executionContext;
		private final boolean utteranceWasSuccessful;

		public SJalAmsEnrolmentAudioEntry(AmsProxy amsProxy, AmsService amsServiceConfiguration, byte[] enrolledAudio,
				boolean isUpdate, boolean utteranceWasSuccessful, ExecutionContext executionContext)
				throws ValidSvpException {
			super(amsProxy, amsServiceConfiguration);
			this.enrolledAudio = enrolledAudio;
			this.isUpdate = isUpdate;
			this.utteranceWasSuccessful = utteranceWasSuccessful;
			this.executionContext = executionContext;
		}

		/**
		 * Runs on a history worker thread, and any exception it throws is caught and logged there
		 * rather than returned to the code that queued the entry.
		 */
		@Override
		public void write() throws Exception {
			amsProxy.writeEnrolmentAudio(enrolledAudio, isUpdate, utteranceWasSuccessful, executionContext,
					amsServiceConfiguration);
		}
	}

	public static class SJalAmsEnrolmentHistoryEntry extends SJalAmsAbstractEnrolmentEntry {

		private final EnrolledModel enrolledModel;
		private final byte[] enrolledAudio;
		private final boolean isUpdate;
		private final ExecutionContext executionContext;
		private final boolean utteranceWasSuccessful;

		public SJalAmsEnrolmentHistoryEntry(AmsProxy amsProxy, AmsService amsServiceConfiguration,
				EnrolledModel enrolledModel, byte[] enrolledAudio, boolean isUpdate, boolean utteranceWasSuccessful,
				ExecutionContext executionContext) throws ValidSvpException {
			super(amsProxy, amsServiceConfiguration);
			this.enrolledModel = enrolledModel;
			this.enrolledAudio = enrolledAudio;
			this.isUpdate = isUpdate;
			this.utteranceWasSuccessful = utteranceWasSuccessful;
			this.executionContext = executionContext;
		}

		/**
		 * The same pass-through as the audio entry, with the enrolled model added as the first
		 * argument to AmsProxy.
		 */
		@Override
		public void write() throws Exception {
			amsProxy.writeEnrolmentHistory(enrolledModel, enrolledAudio, isUpdate, utteranceWasSuccessful,
					executionContext, amsServiceConfiguration);
		}
	}

}
