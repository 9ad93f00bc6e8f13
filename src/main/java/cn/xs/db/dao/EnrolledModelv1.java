/*
 * Reads, inserts, updates and deletes UALITE_ENROLLED_MODEL rows with DBSql's statements and the
 * shared pool. A model is a float array that ByteArrayConverter turns into bytes. With
 * ualite.startEncryption on (the default), Enc encrypts those bytes and the enrolment key before
 * they are stored, and the bytes are decrypted on reading. Each call opens and closes its own
 * connection and marks its start and end in the TimingElement; the end mark is written even when
 * the call throws.
 */
package cn.xs.db.dao;

import cn.xs.db.UAPoolingDataSource;
import cn.xs.db.model.EnrolledModel;
import cn.xs.enc.Enc;
import cn.xs.model.TimingElement;
import cn.xs.util.ByteArrayConverter;
import cn.xs.vb.type.VBMetaData;

import com.rallavex.core.node.api.ProxyServer;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

// the enrolled models (SQL of DBSql); with ualite.startEncryption the user key and the model are stored encrypted by Enc
public class EnrolledModelv1 {

	/**
	 * Read once when the class loads. Because getModel compares keys in stored form, a row written
	 * under one value of this setting is not found under the other.
	 */
	private static final boolean encryption = ProxyServer.getProp("ualite.startEncryption", true);

	static String encryptKey(String key) {
		return encryption ? Enc.getInstance().encryptString(key) : key;
	}

	public static EnrolledModel getModel(String key, String context, String channel, EnrolledModel.EnrolmentType type,
			TimingElement te, boolean forVerify) throws Exception {
		te.addElement("db getModel");
		try (Connection con = UAPoolingDataSource.getInstance().getConnection();
				PreparedStatement ps = con.prepareStatement(DBSql.selectModel)) {
			// The key is matched in its encrypted form, so lookups only hit if encryptString turns
			// the same key into the same text on every call.
			ps.setString(1, encryptKey(key));
			ps.setString(2, context);
			ps.setString(3, channel);
			ps.setString(4, type.name());
			try (ResultSet rs = ps.executeQuery()) {
				if (!rs.next()) {
					return null;
				}
				byte[] model = rs.getBytes("ENROLLED_MODEL");
				// the last update time goes after "::" in the config version (VBMetaData.getLastUpdateTime)
				VBMetaData meta = new VBMetaData(rs.getString("CONFIG_VERSION") + "::" + rs.getTimestamp("LAST_UPDATE").getTime(),
						rs.getString("ENGINE_VERSION"));
				// The returned model carries the plain key passed in, not the stored encrypted
				// text.
				return new EnrolledModel(rs.getLong("ENROLLED_MODEL_ID"), rs.getLong("USR_ID"), rs.getString("USR_MOD_INFO"), key,
						context, type, ByteArrayConverter.byteArrayToFloatArray(encryption ? Enc.getInstance().decryptByteArray(model) : model),
						meta, channel);
			}
		} finally {
			te.addElement("db getModel done");
		}
	}

	public static boolean insertModel(EnrolledModel em, TimingElement te) throws Exception {
		te.addElement("db insertModel");
		try (Connection con = UAPoolingDataSource.getInstance().getConnection();
				PreparedStatement ps = con.prepareStatement(DBSql.insertModel)) {
			ps.setLong(1, em.getUSR_ID());
			ps.setString(2, em.getUSR_MOD_INFO());
			ps.setString(3, encryptKey(em.getENROLLED_KEY()));
			ps.setString(4, em.getENROLLED_CONTEXT());
			ps.setString(5, em.getENROLLED_TYPE().name());
			ps.setString(6, em.getENROLLED_CHANNEL());
			ps.setBytes(7, modelBytes(em));
			ps.setString(8, em.getENROLLED_MODEL_META_DATA().getEngineVersion());
			ps.setString(9, em.getENROLLED_MODEL_META_DATA().getConfigVersion());
			// True only when exactly one row was inserted; the generated ENROLLED_MODEL_ID is not
			// read back, so em keeps the id it was built with.
			return ps.executeUpdate() == 1;
		} finally {
			te.addElement("db insertModel done");
		}
	}

	public static boolean updateModel(EnrolledModel em, TimingElement te) throws Exception {
		te.addElement("db updateModel");
		try (Connection con = UAPoolingDataSource.getInstance().getConnection();
				PreparedStatement ps = con.prepareStatement(DBSql.updateModel)) {
			ps.setBytes(1, modelBytes(em));
			ps.setLong(2, em.getENROLLED_MODEL_ID());
			// Only the model bytes and LAST_UPDATE change; false means no row has em's
			// ENROLLED_MODEL_ID.
			return ps.executeUpdate() == 1;
		} finally {
			te.addElement("db updateModel done");
		}
	}

	public static boolean deleteModel(EnrolledModel em, TimingElement te) throws Exception {
		te.addElement("db deleteModel");
		try (Connection con = UAPoolingDataSource.getInstance().getConnection();
				PreparedStatement ps = con.prepareStatement(DBSql.deleteModel)) {
			ps.setLong(1, em.getENROLLED_MODEL_ID());
			return ps.executeUpdate() == 1;
		} finally {
			te.addElement("db deleteModel done");
		}
	}

	/**
	 * Used by both insert and update, so both store the layout and encryption that getModel
	 * reverses.
	 */
	private static byte[] modelBytes(EnrolledModel em) {
		byte[] model = ByteArrayConverter.floatArrayToByteArray(em.getENROLLED_MODEL());
		return encryption ? Enc.getInstance().encryptByteArray(model) : model;
	}
}
