package com.rallavex.products.userauthentication.data.vpd.api.impl;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.rallavex.products.userauthentication.common.database.DatabaseException;
import com.rallavex.products.userauthentication.common.database.DatabaseUtil;
import com.rallavex.products.userauthentication.common.database.encryption.HibernateDataEncryptor;
import com.rallavex.products.userauthentication.common.runtime.RuntimeOption;
import com.rallavex.products.userauthentication.data.vpd.EncryptedOwner;
import com.rallavex.products.userauthentication.data.vpd.api.VpdApi;
import com.rallavex.products.userauthentication.data.vpd.hibernate.CandidateIdentificationHistory;
import com.rallavex.products.userauthentication.data.vpd.hibernate.EnrolledModel;
import com.rallavex.products.userauthentication.data.vpd.hibernate.EnrolmentHistory;
import com.rallavex.products.userauthentication.data.vpd.hibernate.EnrolmentType.EnrolmentTypeEnum;
import com.rallavex.products.userauthentication.data.vpd.hibernate.IdentificationCluster;
import com.rallavex.products.userauthentication.data.vpd.hibernate.IdentificationHistory;
import com.rallavex.products.userauthentication.data.vpd.hibernate.VerificationHistory;
import com.rallavex.products.userauthentication.data.vpd.hibernate.dao.wrapper.EnrolledModelWrapper;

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

/** The voiceprint database on the local MariaDB (schema vpd-schema.sql applied to database test) */
class SecureJalApiImplTest {

	private static final String URL = "jdbc:mariadb://127.0.0.1:3306/test";
	private static final float[] MODEL = { 0.5f, -2.25f, 1e-3f };
	private static final float[] UPDATED = { 1.5f, 2.5f };

	private static HibernateDataEncryptor encryptor;
	private static VpdApi vpd;

	@BeforeAll
	static void connect() throws Exception {
		if (RuntimeOption.getOptionValue("password", null) == null) {
			RuntimeOption.load(new String[] { "password=test-password" });
		}
		encryptor = DatabaseUtil.getHibernateDataEncryptor("logic-test-service");
		vpd = SecureJalApiImplFactory.getInstance().createSecureJalApi(null, encryptor);
	}

	private static String unique(String prefix) {
		return prefix + "-" + UUID.randomUUID();
	}

	private static int count(String sql) throws Exception {
		try (Connection connection = DriverManager.getConnection(URL, "root", ""); Statement statement = connection.createStatement();
				ResultSet rs = statement.executeQuery(sql)) {
			rs.next();
			return rs.getInt(1);
		}
	}

	private static void execute(String sql) throws Exception {
		try (Connection connection = DriverManager.getConnection(URL, "root", ""); Statement statement = connection.createStatement()) {
			statement.executeUpdate(sql);
		}
	}

	@Test
	void registerRetrieveUpdateAndDeleteAnEncryptedModel() throws Exception {
		String user = unique("user");
		EnrolledModel registered = vpd.registerEnrolledModel(MODEL, EnrolmentTypeEnum.TEXT_DEPENDENT_MODEL, "5.0", "cfg-1", user, "q1");
		vpd.registerEnrolledModel(UPDATED, EnrolmentTypeEnum.TEXT_INDEPENDENT_MODEL, "5.0", "cfg-1", user, "q1");

		List<EnrolledModel> models = vpd.retrieveEnrolledModel(user, "q1", EnrolmentTypeEnum.TEXT_DEPENDENT_MODEL, null, null);
		assertEquals(1, models.size());
		EnrolledModel model = models.get(0);
		assertEquals(registered.getId(), model.getId());
		assertArrayEquals(MODEL, new EnrolledModelWrapper(model, encryptor).getModel());
		assertEquals("cfg-1", new EnrolledModelWrapper(model, encryptor).getGeneratedByEngineConfigVersion());
		assertEquals(user, new EncryptedOwner(encryptor, model.getModelKey().getEncryptedOwner()).getUserIdentifier());
		// stored encrypted: neither the owner nor the model in the clear
		assertEquals(0, count("SELECT COUNT(*) FROM VPD_MODEL_KEY WHERE ENCRYPTED_OWNER LIKE '%" + user + "%'"));
		assertFalse(java.util.Arrays.equals(EnrolledModelWrapper.encryptModel(MODEL, encryptor), model.getEncryptedModel()));
		assertThrows(DatabaseException.NoRecordsFound.class,
				() -> vpd.retrieveEnrolledModel(user, "q1", EnrolmentTypeEnum.TEXT_DEPENDENT_MODEL, "4.0", null));
		assertThrows(DatabaseException.NoRecordsFound.class,
				() -> vpd.retrieveEnrolledModel(user, "q2", EnrolmentTypeEnum.TEXT_DEPENDENT_MODEL, null, null));

		vpd.updateEnrolledModel(UPDATED, EnrolmentTypeEnum.TEXT_DEPENDENT_MODEL, "5.1", "cfg-2", user, "q1");
		model = vpd.retrieveEnrolledModel(user, "q1", EnrolmentTypeEnum.TEXT_DEPENDENT_MODEL, "5.1", "cfg-2").get(0);
		assertEquals(registered.getId(), model.getId());
		assertArrayEquals(UPDATED, new EnrolledModelWrapper(model, encryptor).getModel());
		assertThrows(DatabaseException.NoRecordsFound.class,
				() -> vpd.updateEnrolledModel(MODEL, EnrolmentTypeEnum.TEXT_DEPENDENT_MODEL, "5.1", "cfg-2", user, "q2"));

		vpd.deleteEnrolledModel(user, "q1", EnrolmentTypeEnum.TEXT_DEPENDENT_MODEL);
		assertThrows(DatabaseException.NoRecordsFound.class,
				() -> vpd.retrieveEnrolledModel(user, "q1", EnrolmentTypeEnum.TEXT_DEPENDENT_MODEL, null, null));
		assertEquals(1, vpd.retrieveEnrolledModel(user, "q1", EnrolmentTypeEnum.TEXT_INDEPENDENT_MODEL, null, null).size());
		vpd.deleteEnrolledModel(user, "q1", EnrolmentTypeEnum.TEXT_INDEPENDENT_MODEL);
		vpd.deleteEnrolledModel(user, "q1", EnrolmentTypeEnum.TEXT_INDEPENDENT_MODEL);
		assertEquals(0, count("SELECT COUNT(*) FROM VPD_MODEL_KEY WHERE OWNER_HASH = '" + SecureJalApiImpl.ownerHash(user) + "'"));
	}

	@Test
	void clusteredModelsAndHistoryRows() throws Exception {
		String cluster = unique("cluster");
		assertThrows(DatabaseException.NoRecordsFound.class, () -> vpd.getIdentificationCluster(cluster));
		execute("INSERT INTO VPD_IDENTIFICATION_CLUSTER (NAME) VALUES ('" + cluster + "')");
		IdentificationCluster identificationCluster = vpd.getIdentificationCluster(cluster);
		assertThrows(DatabaseException.NoRecordsFound.class, () -> vpd.getClusteredModels(identificationCluster));

		String user = unique("member");
		EnrolledModel member = vpd.registerEnrolledModel(MODEL, EnrolmentTypeEnum.TEXT_INDEPENDENT_MODEL, "5.0", "cfg-1", user, "q");
		execute("INSERT INTO VPD_CLUSTERED_MODEL (CLUSTER_ID, ENROLLED_MODEL_ID) VALUES (" + identificationCluster.getId() + ", " + member.getId() + ")");
		List<EnrolledModel> clustered = vpd.getClusteredModels(identificationCluster);
		assertEquals(1, clustered.size());
		assertEquals(user, new EncryptedOwner(encryptor, clustered.get(0).getModelKey().getEncryptedOwner()).getUserIdentifier());

		String audio = unique("audio");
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
		identification.setIdentifiedCandidateData(Set.of(new CandidateIdentificationHistory(member.getId(), 0.5f, null),
				new CandidateIdentificationHistory(member.getId() + 1000000, 0.25f, null)));
		identification.setAudioReference(audio);
		identification.setClusterName(cluster);
		vpd.storeIdentificationHistory(identification);

		assertEquals(1, count("SELECT COUNT(*) FROM VPD_ENROLMENT_HISTORY WHERE ENROLMENT_SUCCESSFUL AND NOT IS_UPDATE AND ENROLLED_MODEL_ID = "
				+ member.getId() + " AND AUDIO_REFERENCE = '" + audio + "'"));
		assertEquals(1, count("SELECT COUNT(*) FROM VPD_VERIFICATION_HISTORY WHERE VERIFICATION_SCORE = 0.75 AND AUDIO_REFERENCE = '" + audio + "'"));
		assertEquals(2, count("SELECT COUNT(*) FROM VPD_CANDIDATE_IDENTIFICATION_HISTORY c JOIN VPD_IDENTIFICATION_HISTORY h"
				+ " ON h.ID = c.IDENTIFICATION_HISTORY_ID WHERE h.ID = " + identification.getId() + " AND h.CLUSTER_NAME = '" + cluster + "'"));

		vpd.deleteEnrolledModel(user, "q", EnrolmentTypeEnum.TEXT_INDEPENDENT_MODEL);
		assertThrows(DatabaseException.NoRecordsFound.class, () -> vpd.getClusteredModels(identificationCluster));
		execute("DELETE FROM VPD_IDENTIFICATION_CLUSTER WHERE NAME = '" + cluster + "'");
	}
}
