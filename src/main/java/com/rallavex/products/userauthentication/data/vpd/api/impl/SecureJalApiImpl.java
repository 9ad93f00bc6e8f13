/*
 * Stores and reads voice models, owner keys and enrolment, identification and verification
 * histories over plain JDBC. Each call opens a new DriverManager connection from the stored url,
 * user and password and closes it before returning. An owner is matched by the lowercase hex
 * SHA-256 of the user identifier, while the owner itself and each model are written only in
 * encrypted form. Model lookups share one SELECT and one row mapper, and any SQLException becomes
 * a DatabaseException carrying it as cause. Registration and identification history run as single
 * transactions.
 */
package com.rallavex.products.userauthentication.data.vpd.api.impl;

import com.rallavex.products.userauthentication.common.database.DatabaseEncryptionException;
import com.rallavex.products.userauthentication.common.database.DatabaseException;
import com.rallavex.products.userauthentication.common.database.encryption.HibernateDataEncryptor;
import com.rallavex.products.userauthentication.data.vpd.api.VpdApi;
import com.rallavex.products.userauthentication.data.vpd.hibernate.CandidateIdentificationHistory;
import com.rallavex.products.userauthentication.data.vpd.hibernate.EnrolledModel;
import com.rallavex.products.userauthentication.data.vpd.hibernate.EnrolledModelKey;
import com.rallavex.products.userauthentication.data.vpd.hibernate.EnrolmentHistory;
import com.rallavex.products.userauthentication.data.vpd.hibernate.EnrolmentType;
import com.rallavex.products.userauthentication.data.vpd.hibernate.IdentificationCluster;
import com.rallavex.products.userauthentication.data.vpd.hibernate.IdentificationHistory;
import com.rallavex.products.userauthentication.data.vpd.hibernate.VerificationHistory;
import com.rallavex.products.userauthentication.data.vpd.hibernate.dao.wrapper.EnrolledModelWrapper;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The voiceprint database over JDBC (schema: vpd-schema.sql). Models and their owners are stored encrypted with the
 * encryptor given; an owner is looked up by the SHA-256 hash of the user identifier.
 */
public class SecureJalApiImpl implements VpdApi {

	/**
	 * The column order here is what readModels reads by index: 1 model ID, 2 encrypted model, 3
	 * engine version, 4 engine config version, 5 key ID, 6 encrypted owner. Adding or moving a
	 * column means changing those indexes too.
	 */
	private static final String SELECT_MODELS = "SELECT m.ID, m.ENCRYPTED_MODEL, m.ENGINE_VERSION, m.ENGINE_CONFIG_VERSION, k.ID, k.ENCRYPTED_OWNER"
			+ " FROM VPD_ENROLLED_MODEL m JOIN VPD_MODEL_KEY k ON k.ID = m.MODEL_KEY_ID";

	/**
	 * Its three parameters are bound by ownerModels in order: owner hash, question ID, enrolment
	 * type name. Callers append further conditions after it, so their parameters start at 4.
	 */
	private static final String OWNER_MODELS = SELECT_MODELS + " WHERE k.OWNER_HASH = ? AND k.QUESTION_ID = ? AND m.ENROLMENT_TYPE = ?";

	/**
	 * Read on each connect; no connection is kept between calls.
	 */
	private final String url;
	private final String user;
	private final String password;
	/**
	 * Encrypts models before they are written, and owners when a new key is created.
	 */
	private final HibernateDataEncryptor hibernateDataEncryptor;

	/**
	 * Package-private, so instances come from SecureJalApiImplFactory in this package, which
	 * rejects a null encryptor.
	 */
	SecureJalApiImpl(final String url, final String user, final String password, final HibernateDataEncryptor hibernateDataEncryptor) {
		this.url = url;
		this.user = user;
		this.password = password;
		this.hibernateDataEncryptor = hibernateDataEncryptor;
	}

	private Connection connect() throws SQLException {
		return DriverManager.getConnection(url, user, password);
	}

	/**
	 * Builds rather than throws the exception, so callers write throw failure(...). Example: "get
	 * clustered models" gives "voiceprint database: get clustered models failed: " followed by the
	 * driver's message, with the SQLException kept as cause.
	 */
	private static DatabaseException failure(final String operation, final SQLException e) {
		final DatabaseException exception = new DatabaseException("voiceprint database: " + operation + " failed: " + e.getMessage());
		exception.initCause(e);
		return exception;
	}

	/**
	 * Example: the 32 digest bytes become 64 lowercase hex characters; %02x pads 0x0a to "0a" and
	 * formats a negative byte such as -1 as "ff". A null userId throws NullPointerException. Only
	 * the hash is stored, so lookups match only if the same userId always hashes the same way.
	 */
	static String ownerHash(final String userId) {
		try {
			final StringBuilder hex = new StringBuilder();
			for (final byte b : MessageDigest.getInstance("SHA-256").digest(userId.getBytes(StandardCharsets.UTF_8))) {
				hex.append(String.format("%02x", b));
			}
			return hex.toString();
		} catch (final NoSuchAlgorithmException e) {
			// Every Java platform must supply SHA-256; this wraps the checked exception so callers
			// need not declare it.
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Maps each row by column index as laid out in SELECT_MODELS. Returns an empty list, not null,
	 * when nothing matches; callers decide whether that is an error.
	 */
	private static List<EnrolledModel> readModels(final PreparedStatement statement) throws SQLException {
		final List<EnrolledModel> models = new ArrayList<EnrolledModel>();
		try (ResultSet rs = statement.executeQuery()) {
			while (rs.next()) {
				models.add(new EnrolledModel(rs.getInt(1), new EnrolledModelKey(rs.getLong(5), rs.getString(6)), rs.getBytes(2), rs.getString(3), rs.getString(4)));
			}
		}
		return models;
	}

	/**
	 * Binds the three owner parameters of OWNER_MODELS; the caller owns the statement and closes
	 * it through try-with-resources.
	 */
	private static PreparedStatement ownerModels(final Connection connection, final String sql, final String userId, final String questionId,
			final EnrolmentType.EnrolmentTypeEnum enrolmentType) throws SQLException {
		final PreparedStatement statement = connection.prepareStatement(sql);
		statement.setString(1, ownerHash(userId));
		statement.setString(2, questionId);
		statement.setString(3, enrolmentType.name());
		return statement;
	}

	@Override
	public List<EnrolledModel> retrieveEnrolledModel(final String userId, final String questionId, final EnrolmentType.EnrolmentTypeEnum enrolmentType,
			final String engineVersion, final String engineConfigVersion) throws DatabaseException {
		// Each version filter takes its value twice: when the value is null, "? IS NULL" is true
		// and the filter matches every row. Example: engineVersion "5" with a null
		// engineConfigVersion returns only rows with ENGINE_VERSION 5, any config version, in ID
		// order.
		final String sql = OWNER_MODELS + " AND (? IS NULL OR m.ENGINE_VERSION = ?) AND (? IS NULL OR m.ENGINE_CONFIG_VERSION = ?) ORDER BY m.ID";
		final List<EnrolledModel> models;
		try (Connection connection = connect(); PreparedStatement statement = ownerModels(connection, sql, userId, questionId, enrolmentType)) {
			// Parameters 4 to 7 follow the three set by ownerModels, in pairs for the two version
			// filters.
			statement.setString(4, engineVersion);
			statement.setString(5, engineVersion);
			statement.setString(6, engineConfigVersion);
			statement.setString(7, engineConfigVersion);
			models = readModels(statement);
		} catch (final SQLException e) {
			throw failure("retrieve enrolled model", e);
		}
		// Checked after the connection is closed; an empty result becomes NoRecordsFound, so
		// callers never get an empty list.
		if (models.isEmpty()) {
			throw new DatabaseException.NoRecordsFound("no " + enrolmentType + " enrolled model [ " + userId + ":" + questionId + " ]");
		}
		return models;
	}

	@Override
	public void deleteEnrolledModel(final String userId, final String questionId, final EnrolmentType.EnrolmentTypeEnum enrolmentType) throws DatabaseException {
		try (Connection connection = connect()) {
			// Models are removed first, so the key delete below can see whether any remain.
			try (PreparedStatement statement = ownerModels(connection, "DELETE m FROM VPD_ENROLLED_MODEL m JOIN VPD_MODEL_KEY k ON k.ID = m.MODEL_KEY_ID"
					+ " WHERE k.OWNER_HASH = ? AND k.QUESTION_ID = ? AND m.ENROLMENT_TYPE = ?", userId, questionId, enrolmentType)) {
				statement.executeUpdate();
			}
			// the owner goes with the last model
			try (PreparedStatement statement = connection.prepareStatement("DELETE FROM VPD_MODEL_KEY WHERE OWNER_HASH = ? AND QUESTION_ID = ?"
					+ " AND NOT EXISTS (SELECT 1 FROM VPD_ENROLLED_MODEL m WHERE m.MODEL_KEY_ID = VPD_MODEL_KEY.ID)")) {
				// The key goes only if no model of any enrolment type still points to it, so
				// removing one type keeps the key for the other.
				statement.setString(1, ownerHash(userId));
				statement.setString(2, questionId);
				statement.executeUpdate();
			}
		} catch (final SQLException e) {
			throw failure("delete enrolled model", e);
		}
	}

	@Override
	public EnrolledModel registerEnrolledModel(final float[] model, final EnrolmentType.EnrolmentTypeEnum enrolmentType, final String engineVersion,
			final String engineConfigVersion, final String userId, final String questionId) throws DatabaseException, DatabaseEncryptionException {
		// Encryption happens before connecting, so an encryption failure opens no connection.
		final byte[] encryptedModel = EnrolledModelWrapper.encryptModel(model, hibernateDataEncryptor);
		try (Connection connection = connect()) {
			// The key insert in modelKey and the model insert are committed together, only after
			// both succeed and the generated ID is read.
			connection.setAutoCommit(false);
			// Reuses the owner's key for this question or inserts one; a
			// DatabaseEncryptionException from it passes through uncaught.
			final EnrolledModelKey key = modelKey(connection, userId, questionId);
			try (PreparedStatement statement = connection.prepareStatement("INSERT INTO VPD_ENROLLED_MODEL"
					+ " (MODEL_KEY_ID, ENROLMENT_TYPE, ENCRYPTED_MODEL, ENGINE_VERSION, ENGINE_CONFIG_VERSION) VALUES (?, ?, ?, ?, ?)",
					Statement.RETURN_GENERATED_KEYS)) {
				statement.setLong(1, key.getId());
				statement.setString(2, enrolmentType.name());
				statement.setBytes(3, encryptedModel);
				statement.setString(4, engineVersion);
				statement.setString(5, engineConfigVersion);
				statement.executeUpdate();
				// Read before commit from the same statement; generatedKey throws SQLException if
				// the driver returns no key.
				final int id = generatedKey(statement);
				connection.commit();
				// Returns the encrypted bytes that were inserted, not a re-read of the row.
				return new EnrolledModel(id, key, encryptedModel, engineVersion, engineConfigVersion);
			}
		} catch (final SQLException e) {
			throw failure("register enrolled model", e);
		}
	}

	/** The key of the owner's models for the question, created if it does not exist yet */
	private EnrolledModelKey modelKey(final Connection connection, final String userId, final String questionId)
			throws SQLException, DatabaseEncryptionException {
		// A key found by hash and question keeps its stored encrypted owner, and the encryptor is
		// not called.
		try (PreparedStatement statement = connection.prepareStatement("SELECT ID, ENCRYPTED_OWNER FROM VPD_MODEL_KEY WHERE OWNER_HASH = ? AND QUESTION_ID = ?")) {
			statement.setString(1, ownerHash(userId));
			statement.setString(2, questionId);
			try (ResultSet rs = statement.executeQuery()) {
				if (rs.next()) {
					return new EnrolledModelKey(rs.getLong(1), rs.getString(2));
				}
			}
		}
		// Reached only when no key exists; the identifier is encrypted once, and that same value
		// is both inserted and returned.
		final String encryptedOwner = hibernateDataEncryptor.encrypt(userId);
		try (PreparedStatement statement = connection.prepareStatement("INSERT INTO VPD_MODEL_KEY (OWNER_HASH, QUESTION_ID, ENCRYPTED_OWNER) VALUES (?, ?, ?)",
				Statement.RETURN_GENERATED_KEYS)) {
			statement.setString(1, ownerHash(userId));
			statement.setString(2, questionId);
			statement.setString(3, encryptedOwner);
			statement.executeUpdate();
			// generatedKey returns an int, widened here to the long key ID.
			return new EnrolledModelKey(generatedKey(statement), encryptedOwner);
		}
	}

	/**
	 * Reads the first generated key of the last executeUpdate; each caller here prepares its
	 * statement with RETURN_GENERATED_KEYS.
	 */
	private static int generatedKey(final Statement statement) throws SQLException {
		try (ResultSet keys = statement.getGeneratedKeys()) {
			if (!keys.next()) {
				throw new SQLException("no generated key");
			}
			return keys.getInt(1);
		}
	}

	@Override
	public EnrolledModel updateEnrolledModel(final float[] model, final EnrolmentType.EnrolmentTypeEnum enrolmentType, final String engineVersion,
			final String engineConfigVersion, final String userId, final String questionId) throws DatabaseException, DatabaseEncryptionException {
		final byte[] encryptedModel = EnrolledModelWrapper.encryptModel(model, hibernateDataEncryptor);
		final List<EnrolledModel> models;
		try (Connection connection = connect()) {
			// Reads all matching models in ID order, so index 0 has the lowest ID.
			try (PreparedStatement statement = ownerModels(connection, OWNER_MODELS + " ORDER BY m.ID", userId, questionId, enrolmentType)) {
				models = readModels(statement);
			}
			// Only that first model is updated; any further models for the same owner, question
			// and type stay unchanged.
			if (!models.isEmpty()) {
				try (PreparedStatement statement = connection.prepareStatement("UPDATE VPD_ENROLLED_MODEL SET ENCRYPTED_MODEL = ?, ENGINE_VERSION = ?,"
						+ " ENGINE_CONFIG_VERSION = ? WHERE ID = ?")) {
					statement.setBytes(1, encryptedModel);
					statement.setString(2, engineVersion);
					statement.setString(3, engineConfigVersion);
					statement.setInt(4, models.get(0).getId());
					statement.executeUpdate();
				}
			}
		} catch (final SQLException e) {
			throw failure("update enrolled model", e);
		}
		// Checked after the connection is closed; in this case nothing was written.
		if (models.isEmpty()) {
			throw new DatabaseException.NoRecordsFound("no " + enrolmentType + " enrolled model to update [ " + userId + ":" + questionId + " ]");
		}
		// Built from the first model's ID and key with the new values, not read back from the
		// database.
		return new EnrolledModel(models.get(0).getId(), models.get(0).getModelKey(), encryptedModel, engineVersion, engineConfigVersion);
	}

	@Override
	public IdentificationCluster getIdentificationCluster(final String name) throws DatabaseException {
		// Returns the first row found; names are not checked for uniqueness here.
		try (Connection connection = connect();
				PreparedStatement statement = connection.prepareStatement("SELECT ID FROM VPD_IDENTIFICATION_CLUSTER WHERE NAME = ?")) {
			statement.setString(1, name);
			try (ResultSet rs = statement.executeQuery()) {
				if (rs.next()) {
					return new IdentificationCluster(rs.getInt(1));
				}
			}
		} catch (final SQLException e) {
			throw failure("get identification cluster", e);
		}
		// Reached only when the query returned no row; an SQL error leaves through the catch above
		// instead.
		throw new DatabaseException.NoRecordsFound("no identification cluster [ " + name + " ]");
	}

	@Override
	public List<EnrolledModel> getClusteredModels(final IdentificationCluster identificationCluster) throws DatabaseException {
		final List<EnrolledModel> models;
		// Joins cluster membership onto the shared SELECT, keeping its column order for
		// readModels.
		try (Connection connection = connect(); PreparedStatement statement = connection.prepareStatement(SELECT_MODELS
				+ " JOIN VPD_CLUSTERED_MODEL c ON c.ENROLLED_MODEL_ID = m.ID WHERE c.CLUSTER_ID = ? ORDER BY m.ID")) {
			statement.setInt(1, identificationCluster.getId());
			models = readModels(statement);
		} catch (final SQLException e) {
			throw failure("get clustered models", e);
		}
		// An empty cluster is an error, as in retrieveEnrolledModel.
		if (models.isEmpty()) {
			throw new DatabaseException.NoRecordsFound("no models in identification cluster [ " + identificationCluster.getId() + " ]");
		}
		return models;
	}

	/**
	 * A null date gives a null Timestamp. Example: a Date whose getTime() is 1000 gives a
	 * Timestamp 1000 ms after the epoch.
	 */
	private static Timestamp timestamp(final Date date) {
		return date == null ? null : new Timestamp(date.getTime());
	}

	@Override
	public void storeEnrolmentHistory(final EnrolmentHistory history) throws DatabaseException {
		try (Connection connection = connect(); PreparedStatement statement = connection.prepareStatement("INSERT INTO VPD_ENROLMENT_HISTORY"
				+ " (ENROLLED_MODEL_ID, DATE_ENROLLED, IS_UPDATE, ENROLMENT_SUCCESSFUL, EXECUTING_SYSTEM, AUDIO_REFERENCE) VALUES (?, ?, ?, ?, ?, ?)")) {
			// setObject takes the Integer as is; setInt would need unboxing, which throws
			// NullPointerException for a null ID.
			statement.setObject(1, history.getEnrolledModelId());
			statement.setTimestamp(2, timestamp(history.getDateEnrolled()));
			statement.setBoolean(3, history.isUpdate());
			statement.setBoolean(4, history.isEnrolmentSuccessful());
			statement.setString(5, history.getExecutingSystem());
			statement.setString(6, history.getAudioReference());
			statement.executeUpdate();
		} catch (final SQLException e) {
			throw failure("store enrolment history", e);
		}
	}

	@Override
	public void storeIdentificationHistory(final IdentificationHistory history) throws DatabaseException {
		try (Connection connection = connect()) {
			// The history row and its candidate rows commit together at the end.
			connection.setAutoCommit(false);
			try (PreparedStatement statement = connection.prepareStatement("INSERT INTO VPD_IDENTIFICATION_HISTORY"
					+ " (DATE_IDENTIFIED, EXECUTING_SYSTEM, AUDIO_REFERENCE, IDENTIFIED_CANDIDATES, CLUSTER_NAME) VALUES (?, ?, ?, ?, ?)",
					Statement.RETURN_GENERATED_KEYS)) {
				statement.setTimestamp(1, timestamp(history.getDateIdentified()));
				statement.setString(2, history.getExecutingSystem());
				statement.setString(3, history.getAudioReference());
				statement.setString(4, history.getIdentifiedCandidates());
				statement.setString(5, history.getClusterName());
				statement.executeUpdate();
				// The generated ID is stored on the history object before the candidate rows use
				// it, so the caller also sees it afterwards.
				history.setId(generatedKey(statement));
			}
			// A null candidate list writes only the history row; an empty one prepares the
			// statement but inserts nothing.
			if (history.getIdentifiedCandidateData() != null) {
				try (PreparedStatement statement = connection.prepareStatement("INSERT INTO VPD_CANDIDATE_IDENTIFICATION_HISTORY"
						+ " (IDENTIFICATION_HISTORY_ID, CANDIDATE_MODEL_ID, SCORE) VALUES (?, ?, ?)")) {
					// One executeUpdate per candidate, each linked by the new history ID rather
					// than any ID the candidate holds.
					for (final CandidateIdentificationHistory candidate : history.getIdentifiedCandidateData()) {
						statement.setInt(1, history.getId());
						statement.setLong(2, candidate.getCandidateModelId());
						statement.setFloat(3, candidate.getScore());
						statement.executeUpdate();
					}
				}
			}
			connection.commit();
		} catch (final SQLException e) {
			throw failure("store identification history", e);
		}
	}

	@Override
	public void storeVerificationHistory(final VerificationHistory history) throws DatabaseException {
		try (Connection connection = connect(); PreparedStatement statement = connection.prepareStatement("INSERT INTO VPD_VERIFICATION_HISTORY"
				+ " (ENROLLED_MODEL_ID, DATE_VERIFIED, VERIFICATION_SCORE, VERIFICATION_SUCCESSFUL, EXECUTING_SYSTEM, AUDIO_REFERENCE) VALUES (?, ?, ?, ?, ?, ?)")) {
			// A single insert in the connection's default commit mode; the date goes through
			// timestamp, so a null date stays null.
			statement.setInt(1, history.getEnrolledModelId());
			statement.setTimestamp(2, timestamp(history.getDateVerfied()));
			statement.setFloat(3, history.getVerificationScore());
			statement.setBoolean(4, history.isVerificationSuccessful());
			statement.setString(5, history.getExecutingSystem());
			statement.setString(6, history.getAudioReference());
			statement.executeUpdate();
		} catch (final SQLException e) {
			throw failure("store verification history", e);
		}
	}
}
