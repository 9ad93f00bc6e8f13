/*
 * Runs forever on its own thread, every two seconds walking a shared map of pending history
 * entries and writing the events that are due as enrolment, identification or verification history
 * records. Other code puts entries into the map and flags them when they are sent to the AMS; this
 * checker removes each due entry and picks a writer method by event type. Each writer builds a
 * record from the details gathered for its event and stores it through an API object created for
 * the entry's deployment identifier. Write failures arrive as ValidSvpExceptionWrapper and are
 * logged, not retried.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.impl.sjal.ams;

import com.rallavex.products.userauthentication.common.database.DatabaseUtil;
import com.rallavex.products.userauthentication.common.database.encryption.HibernateDataEncryptor;
import com.rallavex.products.userauthentication.data.vpd.api.VpdApi;
import com.rallavex.products.userauthentication.data.vpd.api.impl.SecureJalApiImplFactory;
import com.rallavex.products.userauthentication.data.vpd.hibernate.CandidateIdentificationHistory;
import com.rallavex.products.userauthentication.data.vpd.hibernate.EnrolmentHistory;
import com.rallavex.products.userauthentication.data.vpd.hibernate.IdentificationHistory;
import com.rallavex.products.userauthentication.data.vpd.hibernate.VerificationHistory;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeEnrolledModel;
import com.rallavex.products.userauthentication.voicebiometric.engine.IdentifiedCandidate;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.ValidSvpException;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.identify.SpeakerCluster;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.ValidSvpVerificationConfiguration;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.sjal.ValidSvpSecureAccessData;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Background process which periodically checks the queue and writes the history
 * data of every entry that was not submitted to the AMS or has stayed in the
 * queue longer than a given time interval.
 */
public class QueueChecker implements Runnable{

	private static final Logger LOGGER = Logger.getLogger(QueueChecker.class.getName());
	/**
	 * Age limit for submitted entries; an entry older than this is written even though it was
	 * flagged as submitted.
	 */
	private static final long MAX_TIME_IN_QUEUE_MS = TimeUnit.MILLISECONDS.convert(30, TimeUnit.SECONDS);
	private static final long SLEEP_TIME_MS = TimeUnit.MILLISECONDS.convert(2, TimeUnit.SECONDS);
	/**
	 * The queue being checked
	 */
	private ConcurrentMap<String, HistoryDetails> idsQueue;

	/**
	 * The map is shared with the code that fills it, so entries can be added or removed by other
	 * threads while this checker iterates.
	 */
	public QueueChecker(final ConcurrentMap<String, HistoryDetails> idsQueue) {
		this.idsQueue = idsQueue;
	}

	@Override
	public void run() {
		while (true) {
			// Check the queue every two seconds
			try {
				Thread.sleep(SLEEP_TIME_MS);
			} catch (InterruptedException e) {
			}
			// The key set is a live view of the concurrent map, so iteration sees a weakly
			// consistent snapshot and does not fail if other threads change the map meanwhile.
			final Set<String> keys = idsQueue.keySet();
			if (keys.size() < 0) {
				continue;
			}
			for (final String key : keys) {
				final HistoryDetails historyDetails = idsQueue.get(key);

				// Another thread may have removed the key after the key set was read, so a missing
				// entry is skipped.
				if (historyDetails == null) {
					continue;
				}
				final long currentTime = new Date().getTime();
				// Unsubmitted entries are written on the first pass; submitted ones wait until
				// their age is strictly over 30000 ms, e.g. inserted at 1000 and checked at 31001
				// gives 30001, so it is written, while a check at 31000 gives exactly 30000 and
				// the entry waits.
				if (!historyDetails.isSubmittedToAms() || (currentTime - historyDetails.getInsertionTime() > MAX_TIME_IN_QUEUE_MS)) {
					try {
						// The entry leaves the map before the write, so a failed write is logged
						// and the data is not queued again.
						idsQueue.remove(key);
						if(historyDetails.getEventType().equals(HistoryDetails.HistoryEventType.ENROL)) {
							writeEnrolmentHistory(historyDetails);
						}else if(historyDetails.getEventType().equals(HistoryDetails.HistoryEventType.IDENTIFY)) {
							writeIdentificationyHistory(historyDetails);
						}else if(historyDetails.getEventType().equals(HistoryDetails.HistoryEventType.VERIFY)) {
							writeVerificationyHistory(historyDetails);
						}
					} catch (final ValidSvpException.ValidSvpExceptionWrapper e) {
						LOGGER.logp(Level.WARNING, "QueueChecker", "run", "Failed To Write History Data", e);
					}
				}
			}
		}
	}

	private void writeEnrolmentHistory(HistoryDetails historyDetails) throws ValidSvpException.ValidSvpExceptionWrapper {
		// With no enrolled model nothing is written and the entry is simply dropped.
		if(historyDetails.getEnrolledModel() == null){
			return;
		}
		HibernateDataEncryptor hibernateDataEncryptor;
		try {
			// Only enrolment history uses a per-service encryptor, so a missing context or service
			// identifier is turned into a failure here.
			if (historyDetails.getExecutionContext() == null || historyDetails.getExecutionContext().getServiceIdentifier() == null) {
				throw new ValidSvpException.ValidSvpExceptionWrapper("HibernateDataEncryptor could not be configured");
			}
			hibernateDataEncryptor = DatabaseUtil.getHibernateDataEncryptor(historyDetails.getExecutionContext().getServiceIdentifier());

			final VpdApi sjalApi = SecureJalApiImplFactory.getInstance().createSecureJalApi(historyDetails.getDeploymentIdentifier(),
					hibernateDataEncryptor);
			final EnrolmentHistory enrolmentHistory = new EnrolmentHistory();
			enrolmentHistory.setEnrolledModelId(historyDetails.getEnrolledModel().getId());
			enrolmentHistory.setDateEnrolled(new Date());
			enrolmentHistory.setUpdate(historyDetails.isEnrolUpdate());
			enrolmentHistory.setEnrolmentSuccessful(true);
			enrolmentHistory.setExecutingSystem(ValidSvpVerificationConfiguration.getExecutingSystemName());
			sjalApi.storeEnrolmentHistory(enrolmentHistory);
		} catch (Throwable e) {
			throw new ValidSvpException.ValidSvpExceptionWrapper(e);
		}
	}
	
	
	private void writeIdentificationyHistory(HistoryDetails historyDetails) throws ValidSvpException.ValidSvpExceptionWrapper {
		try {
			// Identification and verification records use the fixed access data instead of a
			// per-service encryptor.
			final VpdApi sjalApi = SecureJalApiImplFactory.getInstance().createSecureJalApi(historyDetails.getDeploymentIdentifier(),
					ValidSvpSecureAccessData.SJAL_ACCESS_DATA);
			final IdentificationHistory identificationHistory = new IdentificationHistory();
			identificationHistory.setDateIdentified(new Date());
			identificationHistory.setExecutingSystem(ValidSvpVerificationConfiguration.getExecutingSystemName());
			Set<CandidateIdentificationHistory> identifiedCandidateData = new HashSet<>();
			// Builds a comma-joined list of candidate identifiers; candidates "12" and "34" give
			// "12,34", and no candidates give an empty string.
			StringBuilder  builder = null;
			for(final IdentifiedCandidate candidate : historyDetails.getIdentificationResult().getIdentifiedCandidates()){
				final String candidateIdentifier = candidate.getCandidateModelIdentifierA();
				if(builder == null){
					builder = new StringBuilder();
				}else{
					builder.append(",");
				}
				builder.append(candidateIdentifier);
				// Each candidate identifier must parse as a long; a non-numeric one throws and the
				// whole write fails through the wrapper.
				identifiedCandidateData.add(new CandidateIdentificationHistory(Long.parseLong(candidate.getCandidateModelIdentifierA()),
						candidate.getIdentificationScore(), identificationHistory.getId()));
			}
			identificationHistory.setIdentifiedCandidateData(identifiedCandidateData);
			identificationHistory.setIdentifiedCandidates(builder == null ? "" : builder.toString());
			// The same record is stored once per cluster, with only the cluster name changed
			// between stores; an empty cluster array stores nothing.
			for(final SpeakerCluster cluster : historyDetails.getClusters()){
				identificationHistory.setClusterName(cluster.getClusterName());
				sjalApi.storeIdentificationHistory(identificationHistory);
			}
		} catch (Throwable e) {	
			throw new ValidSvpException.ValidSvpExceptionWrapper(e);
		}	
	}

	private void writeVerificationyHistory(HistoryDetails historyDetails) throws ValidSvpException.ValidSvpExceptionWrapper {
		try {
			final VpdApi sjalApi = SecureJalApiImplFactory.getInstance().createSecureJalApi(historyDetails.getDeploymentIdentifier(),
					ValidSvpSecureAccessData.SJAL_ACCESS_DATA);
			final VerificationHistory verificationHistory = new VerificationHistory();

			final AlizeEnrolledModel enrolledModel = historyDetails.getVerificationesult().getEnrolledModel();
			// The enrolled model identifier must parse as an int, otherwise the exception is
			// wrapped and the verification history is not written.
			verificationHistory.setEnrolledModelId(Integer.parseInt(enrolledModel.getEnrolledModelIdentifier()));
			verificationHistory.setDateVerfied(new Date());
			verificationHistory.setVerificationScore(historyDetails.getVerificationesult().getVerificationScore());
			verificationHistory.setVerificationSuccessful(historyDetails.getVerificationesult().isSuccessful());
			verificationHistory.setExecutingSystem(ValidSvpVerificationConfiguration.getExecutingSystemName());
			sjalApi.storeVerificationHistory(verificationHistory);
		} catch (Throwable e) {	
			throw new ValidSvpException.ValidSvpExceptionWrapper(e);
		}	
	}
}
