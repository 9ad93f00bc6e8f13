/*
 * Writes one ACTIVITY_SESSION row per logged request, using a pooled connection and
 * DBSql.insertActivity, so DBSql.init must have run first. init checks at start-up that the table
 * exists. log binds the thirteen fields of an ACTIVITY_SESSION value in the column order of that
 * INSERT, and reports any failure to the node logger instead of throwing.
 */
package cn.xs.db.dao;

import cn.xs.db.UAPoolingDataSource;
import cn.xs.log.NodeLogger;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;

// the activity log: one ACTIVITY_SESSION row per request
public class DBLogging {

	private static final DBLogging instance = new DBLogging();

	public static DBLogging getInstance() {
		return instance;
	}

	/**
	 * Immutable carrier of one activity row; its fields follow the INSERT's placeholders 1 to 13
	 * in order.
	 */
	public static class ACTIVITY_SESSION {
		private final int activityType;
		private final String application;
		private final String userIdentifier;
		private final String loggingId;
		private final String usageContext;
		private final Timestamp start;
		private final Timestamp end;
		private final int durationMs;
		private final int outcome;
		private final int errorCode;
		private final String accountName;
		private final String otherData;
		private final String timings;

		public ACTIVITY_SESSION(int activityType, String application, String userIdentifier, String loggingId,
				String usageContext, Timestamp start, Timestamp end, int durationMs, int outcome, int errorCode,
				String accountName, String otherData, String timings) {
			this.activityType = activityType;
			this.application = application;
			this.userIdentifier = userIdentifier;
			this.loggingId = loggingId;
			this.usageContext = usageContext;
			this.start = start;
			this.end = end;
			this.durationMs = durationMs;
			this.outcome = outcome;
			this.errorCode = errorCode;
			this.accountName = accountName;
			this.otherData = otherData;
			this.timings = timings;
		}
	}

	// the activity table must be there
	public void init() throws Exception {
		// Looks the table up by name in the connection's current catalog; no row back means the
		// schema script was not applied.
		try (Connection con = UAPoolingDataSource.getInstance().getConnection();
				ResultSet rs = con.getMetaData().getTables(con.getCatalog(), null, "ACTIVITY_SESSION", null)) {
			if (!rs.next()) {
				throw new Exception("Table ACTIVITY_SESSION is missing: apply ualite-schema.sql");
			}
		}
	}

	public void log(ACTIVITY_SESSION as) {
		try (Connection con = UAPoolingDataSource.getInstance().getConnection();
				PreparedStatement ps = con.prepareStatement(DBSql.insertActivity)) {
			ps.setInt(1, as.activityType);
			ps.setString(2, as.application);
			// Passed through EnrolledModelv1.encryptKey, so the identifier is stored in plain text
			// only when ualite.startEncryption is false.
			ps.setString(3, EnrolledModelv1.encryptKey(as.userIdentifier));
			ps.setString(4, as.loggingId);
			ps.setString(5, as.usageContext);
			ps.setTimestamp(6, as.start);
			ps.setTimestamp(7, as.end);
			ps.setInt(8, as.durationMs);
			ps.setInt(9, as.outcome);
			ps.setInt(10, as.errorCode);
			ps.setString(11, as.accountName);
			ps.setString(12, as.otherData);
			ps.setString(13, as.timings);
			ps.executeUpdate();
		} catch (Exception e) {
			// Any failure, whether from the pool, the statement or the encryption, is only logged,
			// so callers never get an exception from log.
			NodeLogger.getInstance().logError(e);
		}
	}
}
