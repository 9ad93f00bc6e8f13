/*
 * EnrolmentHistoryWriter is implemented by turning each call into an entry and queueing it on the
 * shared SJalAmsHistoryManager, so the caller does not wait for AmsProxy. The proxy is looked up
 * once from the configuration at construction and is shared by every entry this writer creates.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.impl.sjal;

import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.AmsService;
import com.rallavex.products.userauthentication.data.vpd.hibernate.EnrolledModel;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.ExecutionContext;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.ValidSvpException;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.audit.EnrolmentHistoryWriter;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.sjal.ams.AmsProxy;

public class SJalAmsEnrolmentHistoryWriter implements EnrolmentHistoryWriter {

	private final AmsProxy amsProxy;
	private final AmsService amsServiceConfiguration;

	public SJalAmsEnrolmentHistoryWriter(AmsService amsServiceConfiguration) throws ValidSvpException {
		this.amsServiceConfiguration = amsServiceConfiguration;
		// Resolved a single time here, so every entry queued by this writer uses the same proxy
		// instance.
		this.amsProxy = AmsProxy.getAmsProxy(amsServiceConfiguration);
	}

	@Override
	public void writeEnrolmentAudio(
			byte[] enrolledAudio,
			boolean isUpdate,
			boolean utteranceWasSuccessful,
			ExecutionContext executionContext) throws ValidSvpException {

		// Blocks for up to one second when the queue already holds 10000 entries. If it is still
		// full, the entry is dropped with only a logged warning, and nothing is reported to the
		// caller.
		SJalAmsHistoryManager.getInstance().queue(new SJalAmsAbstractEnrolmentEntry.SJalAmsEnrolmentAudioEntry(amsProxy,
				amsServiceConfiguration, enrolledAudio, isUpdate, utteranceWasSuccessful, executionContext));

	}

	@Override
	public void writeEnrolmentHistory(EnrolledModel enrolledModel, byte[] enrolledAudio, boolean isUpdate,
			boolean utteranceWasSuccessful, ExecutionContext executionContext) throws ValidSvpException {

		// Same queueing path as the audio write, with the enrolled model carried into the history
		// entry.
		SJalAmsHistoryManager.getInstance().queue(new SJalAmsAbstractEnrolmentEntry.SJalAmsEnrolmentHistoryEntry(amsProxy,
				amsServiceConfiguration, enrolledModel, enrolledAudio, isUpdate, utteranceWasSuccessful, executionContext));

	}

}
