/*
 * Runs the SJal text-dependent and text-independent writers and loaders, the identification
 * cluster loader and the VpdApi history stores against a live database, and checks each result
 * both through those APIs and through raw JDBC counts. Both tests share one ExecutionContext and
 * one HibernateDataEncryptor, which are built once before any test runs. Each test names its
 * users, voiceprints, clusters and audio references with a fresh random UUID, so rows left by
 * earlier runs can never match its queries. Each test also deletes the models and clusters it made
 * before it ends.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.impl.sjal;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.rallavex.products.userauthentication.common.database.DatabaseException;
import com.rallavex.products.userauthentication.common.database.DatabaseUtil;
import com.rallavex.products.userauthentication.common.database.encryption.HibernateDataEncryptor;
import com.rallavex.products.userauthentication.common.runtime.RuntimeOption;
import com.rallavex.products.userauthentication.configuration.generated.voicebiometric.BiometricEngineInformation;
import com.rallavex.products.userauthentication.data.vpd.EncryptedOwner;
import com.rallavex.products.userauthentication.data.vpd.api.VpdApi;
import com.rallavex.products.userauthentication.data.vpd.api.impl.SecureJalApiImplFactory;
import com.rallavex.products.userauthentication.data.vpd.hibernate.CandidateIdentificationHistory;
import com.rallavex.products.userauthentication.data.vpd.hibernate.EnrolledModel;
import com.rallavex.products.userauthentication.data.vpd.hibernate.EnrolmentHistory;
import com.rallavex.products.userauthentication.data.vpd.hibernate.EnrolmentType.EnrolmentTypeEnum;
import com.rallavex.products.userauthentication.data.vpd.hibernate.IdentificationHistory;
import com.rallavex.products.userauthentication.data.vpd.hibernate.VerificationHistory;
import com.rallavex.products.userauthentication.server.common.UserAuthenticationErrorCode;
import com.rallavex.products.userauthentication.voicebiometric.engine.AlizeEnrolledModel;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.ExecutionContext;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.ValidSvpException;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.voiceprint.EnrolledVoicePrintLoader;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.voiceprint.EnrolledVoicePrintWriter;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.voiceprint.NoAvailableEnrolledModels;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.voiceprint.NoAvailableIdentificationClusters;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The voiceprint database on the local MariaDB (vpd-schema.sql applied to database test), through the SJal loaders and writer */
class SJalVoiceprintDatabaseTest {

	/**
	 * Only the raw JDBC helpers count and execute use this URL, and they connect as root with an
	 * empty password.
	 */
	private static final String URL = "jdbc:mariadb://127.0.0.1:3306/test";
	/**
	 * The same value names the encryptor and is the context's service identifier, so the test
	 * decrypts owners with the encryptor built for the service it writes under.
	 */
	private static final String SERVICE = "logic-test-service";
	/**
	 * The values include a negative number and a small fraction, and assertArrayEquals compares
	 * floats exactly, so each value must come back from storage bit for bit.
	 */
	private static final float[] MODEL = { 0.5f, -2.25f, 1e-3f };
	/**
	 * UPDATED is shorter than MODEL, so the comparisons also check that a load returns the stored
	 * length and not the old one.
	 */
	private static final float[] UPDATED = { 1.5f, 2.5f };

	/**
	 * Static and shared by both tests; setUp sets it once and no test changes it afterwards.
	 */
	private static ExecutionContext context;
	private static HibernateDataEncryptor encryptor;

	@BeforeAll
	static void setUp() throws Exception {
		// The password option is set only when none is already set, so a value supplied from
		// outside is kept. It is set before the encryptor is built.
		if (RuntimeOption.getOptionValue("password", null) == null) {
			RuntimeOption.load(new String[] { "password=test-password" });
		}
		encryptor = DatabaseUtil.getHibernateDataEncryptor(SERVICE);
		context = new ExecutionContext();
		context.setServiceIdentifier(SERVICE);
		context.setDeploymentIdentifier("logic-test");
	}

	/**
	 * Whatever version pair is given to a writer comes back from the loader as the generated-by
	 * engine version and configuration version.
	 */
	private static BiometricEngineInformation.VersionInformation version(String version, String configurationVersion) {
		BiometricEngineInformation.VersionInformation information = new BiometricEngineInformation.VersionInformation();
		information.setVersion(version);
		information.setConfigurationVersion(configurationVersion);
		return information;
	}

	/**
	 * Opens a new connection on every call and reads column 1 of the first row, so the query must
	 * return a row; a COUNT(*) query always does.
	 */
	private static int count(String sql) throws Exception {
		try (Connection connection = DriverManager.getConnection(URL, "root", ""); Statement statement = connection.createStatement();
				ResultSet rs = statement.executeQuery(sql)) {
			rs.next();
			return rs.getInt(1);
		}
	}

	/**
	 * The tests use this to create and remove clusters and cluster membership, which they do not
	 * do through the SJal API.
	 */
	private static void execute(String sql) throws Exception {
		try (Connection connection = DriverManager.getConnection(URL, "root", ""); Statement statement = connection.createStatement()) {
			statement.executeUpdate(sql);
		}
	}

	@Test
	void enrolUpdateLoadAndDeleteAnEncryptedVoiceprint() throws Exception {
		String user = "user-" + UUID.randomUUID();
		// The owner that is stored is the part before the colon, as the owner assertion further
		// down checks.
		String voiceprint = user + ":q1--2";
		EnrolledVoicePrintWriter writer = new AbstractSJalEnrolledVoicePrintWriter.SJalTextDependentEnrolledVoicePrintWriter();
		EnrolledVoicePrintLoader loader = new AbstractSJalEnrolledVoicePrintLoader.SJalTextDependentEnrolledVoicePrintLoader();
		// removing the models of a new speaker before a first enrolment is not an error
		writer.deleteEnrolledVoicePrint(voiceprint, context);

		EnrolledModel registered = writer.writeEnrolledVoicePrint(voiceprint, MODEL, version("5.0", "cfg-1"), context);
		// A text-independent model is written for the same voiceprint, yet the text-dependent
		// loader below still returns MODEL. This shows each loader returns only its own enrolment
		// type.
		new AbstractSJalEnrolledVoicePrintWriter.SJalTextIndependentEnrolledVoicePrintWriter().writeEnrolledVoicePrint(voiceprint, UPDATED,
				version("5.0", "cfg-1"), context);
		AlizeEnrolledModel loaded = loader.loadEnrolledVoicePrint(voiceprint, true, context);
		assertEquals(String.valueOf(registered.getId()), loaded.getEnrolledModelIdentifier());
		assertArrayEquals(MODEL, loaded.getEnrolledModel());
		assertEquals("5.0", loaded.getGeneratedByEngineVersion());
		assertEquals("cfg-1", loaded.getGeneratedByEngineConfigurationVersion());
		assertEquals(user, new EncryptedOwner(encryptor, registered.getModelKey().getEncryptedOwner()).getUserIdentifier());
		// stored encrypted: the owner is not in the clear
		assertEquals(0, count("SELECT COUNT(*) FROM VPD_MODEL_KEY WHERE ENCRYPTED_OWNER LIKE '%" + user + "%'"));

		// An update keeps the same row id, as the next assertions show, and replaces both the
		// model and the version pair.
		writer.updateEnrolledVoicePrint(voiceprint, UPDATED, version("5.1", "cfg-2"), context);
		loaded = loader.loadEnrolledVoicePrint(voiceprint, true, context);
		assertEquals(String.valueOf(registered.getId()), loaded.getEnrolledModelIdentifier());
		assertArrayEquals(UPDATED, loaded.getEnrolledModel());
		assertEquals("5.1", loaded.getGeneratedByEngineVersion());

		// A second write adds a row instead of replacing the first one. With two rows, loadAll
		// returns 2 and a single load fails with MULTIPLE_MODELS_FOUND.
		writer.writeEnrolledVoicePrint(voiceprint, MODEL, version("5.1", "cfg-2"), context);
		assertEquals(2, loader.loadAllEnrolledVoicePrints(voiceprint, context).size());
		ValidSvpException multiple = assertThrows(ValidSvpException.class, () -> loader.loadEnrolledVoicePrint(voiceprint, true, context));
		assertEquals(UserAuthenticationErrorCode.MULTIPLE_MODELS_FOUND, multiple.getHandlerErrorCode());

		// One delete removes both text-dependent rows, and the next single load then throws
		// NoAvailableEnrolledModels.
		writer.deleteEnrolledVoicePrint(voiceprint, context);
		assertThrows(NoAvailableEnrolledModels.class, () -> loader.loadEnrolledVoicePrint(voiceprint, true, context));
		VpdApi vpd = SecureJalApiImplFactory.getInstance().createSecureJalApi(null, encryptor);
		// Checked directly through VpdApi: no model remains for the user and "q1". Updating a
		// model that is missing throws NoRecordsFound; it does not insert a new one.
		assertThrows(DatabaseException.NoRecordsFound.class, () -> vpd.retrieveEnrolledModel(user, "q1", EnrolmentTypeEnum.TEXT_DEPENDENT_MODEL, null, null));
		assertThrows(DatabaseException.NoRecordsFound.class, () -> vpd.updateEnrolledModel(MODEL, EnrolmentTypeEnum.TEXT_DEPENDENT_MODEL, "5.1", "cfg-2", user, "q1"));
		// the text-independent model stays
		assertArrayEquals(UPDATED, new AbstractSJalEnrolledVoicePrintLoader.SJalTextIndependentEnrolledVoicePrintLoader()
				.loadEnrolledVoicePrint(voiceprint, true, context).getEnrolledModel());
		// Removes the text-independent model that is still left. The count that follows expects no
		// enrolled model row under the first model's key.
		new AbstractSJalEnrolledVoicePrintWriter.SJalTextIndependentEnrolledVoicePrintWriter().deleteEnrolledVoicePrint(voiceprint, context);
		assertEquals(0, count("SELECT COUNT(*) FROM VPD_ENROLLED_MODEL m JOIN VPD_MODEL_KEY k ON k.ID = m.MODEL_KEY_ID WHERE k.ID = "
				+ registered.getModelKey().getId()));
	}

	@Test
	void clusteredModelsAndHistoryRows() throws Exception {
		String cluster = "cluster-" + UUID.randomUUID();
		SJalIdentificationClusterLoader clusters = new SJalIdentificationClusterLoader();
		// A cluster that does not exist throws NoAvailableIdentificationClusters. Once the cluster
		// is inserted with no members, the same call throws NoAvailableEnrolledModels instead, so
		// the two cases can be told apart.
		assertThrows(NoAvailableIdentificationClusters.class, () -> clusters.loadEnrolledModelForIdentificationCluster(cluster, context));
		execute("INSERT INTO VPD_IDENTIFICATION_CLUSTER (NAME) VALUES ('" + cluster + "')");
		assertThrows(NoAvailableEnrolledModels.class, () -> clusters.loadEnrolledModelForIdentificationCluster(cluster, context));

		String user = "member-" + UUID.randomUUID();
		EnrolledModel member = new AbstractSJalEnrolledVoicePrintWriter.SJalTextIndependentEnrolledVoicePrintWriter()
				.writeEnrolledVoicePrint(user + ":q", MODEL, version("5.0", "cfg-1"), context);
		// INSERT ... SELECT finds the cluster's generated ID by its name, so the test never needs
		// to read that ID itself.
		execute("INSERT INTO VPD_CLUSTERED_MODEL (CLUSTER_ID, ENROLLED_MODEL_ID) SELECT ID, " + member.getId()
				+ " FROM VPD_IDENTIFICATION_CLUSTER WHERE NAME = '" + cluster + "'");
		List<EnrolledModel> clustered = clusters.loadEnrolledModelForIdentificationCluster(cluster, context);
		assertEquals(1, clustered.size());
		assertEquals(user, new EncryptedOwner(encryptor, clustered.get(0).getModelKey().getEncryptedOwner()).getUserIdentifier());

		// The first argument matches the context's deployment identifier.
		VpdApi vpd = SecureJalApiImplFactory.getInstance().createSecureJalApi("logic-test", encryptor);
		String audio = "audio-" + UUID.randomUUID();
		// The count query below also requires IS_UPDATE to be false, although this test never sets
		// it.
		EnrolmentHistory enrolment = new EnrolmentHistory();
		enrolment.setEnrolledModelId(member.getId());
		enrolment.setDateEnrolled(new Date());
		enrolment.setEnrolmentSuccessful(true);
		enrolment.setAudioReference(audio);
		vpd.storeEnrolmentHistory(enrolment);
		VerificationHistory verification = new VerificationHistory();
		verification.setEnrolledModelId(member.getId());
		verification.setVerificationScore(0.75f);
		verification.setAudioReference(audio);
		vpd.storeVerificationHistory(verification);
		IdentificationHistory identification = new IdentificationHistory();
		// The second candidate's id is offset by 1000000 from the member's. The later count of 2
		// shows that both candidate rows are stored under the one identification.
		identification.setIdentifiedCandidateData(Set.of(new CandidateIdentificationHistory(member.getId(), 0.5f, null),
				new CandidateIdentificationHistory(member.getId() + 1000000, 0.25f, null)));
		identification.setAudioReference(audio);
		identification.setClusterName(cluster);
		vpd.storeIdentificationHistory(identification);

		assertEquals(1, count("SELECT COUNT(*) FROM VPD_ENROLMENT_HISTORY WHERE ENROLMENT_SUCCESSFUL AND NOT IS_UPDATE AND ENROLLED_MODEL_ID = "
				+ member.getId() + " AND AUDIO_REFERENCE = '" + audio + "'"));
		assertEquals(1, count("SELECT COUNT(*) FROM VPD_VERIFICATION_HISTORY WHERE VERIFICATION_SCORE = 0.75 AND AUDIO_REFERENCE = '" + audio + "'"));
		// identification.getId() is read after storeIdentificationHistory, which gives the object
		// its id.
		assertEquals(2, count("SELECT COUNT(*) FROM VPD_CANDIDATE_IDENTIFICATION_HISTORY c JOIN VPD_IDENTIFICATION_HISTORY h"
				+ " ON h.ID = c.IDENTIFICATION_HISTORY_ID WHERE h.ID = " + identification.getId() + " AND h.CLUSTER_NAME = '" + cluster + "'"));

		// Once the member's model is deleted, loading the cluster throws NoAvailableEnrolledModels
		// again, as it did for the empty cluster.
		new AbstractSJalEnrolledVoicePrintWriter.SJalTextIndependentEnrolledVoicePrintWriter().deleteEnrolledVoicePrint(user + ":q", context);
		assertThrows(NoAvailableEnrolledModels.class, () -> clusters.loadEnrolledModelForIdentificationCluster(cluster, context));
		// Only the cluster row is removed; the history rows written above are left in place.
		execute("DELETE FROM VPD_IDENTIFICATION_CLUSTER WHERE NAME = '" + cluster + "'");
	}
}
