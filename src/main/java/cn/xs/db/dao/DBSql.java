/*
 * Holds the SQL text that the DAOs prepare, chosen by the ualite.dbVersion setting. init must run
 * before any DAO call, because the fields stay null until then. Only "v1" is known; any other
 * value makes init throw before it sets a statement.
 */
package cn.xs.db.dao;

import com.rallavex.core.node.api.ProxyServer;

// the SQL text of the database version named by setting ualite.dbVersion (v1: the schema ualite-schema.sql)
public class DBSql {

	static String selectModel;
	static String insertModel;
	static String updateModel;
	static String deleteModel;
	static String insertActivity;

	public static void init() throws Exception {
		String dbVersion = ProxyServer.getProp("ualite.dbVersion", "v1");
		if (!"v1".equals(dbVersion)) {
			throw new Exception("Unknown dbVersion " + dbVersion);
		}
		// Finds a model by key, context, channel and type; getModel reads only the first row
		// returned.
		selectModel = "SELECT ENROLLED_MODEL_ID, USR_ID, USR_MOD_INFO, ENROLLED_MODEL, ENGINE_VERSION, CONFIG_VERSION, LAST_UPDATE FROM UALITE_ENROLLED_MODEL"
				+ " WHERE ENROLLED_KEY = ? AND ENROLLED_CONTEXT = ? AND ENROLLED_CHANNEL = ? AND ENROLLED_TYPE = ?";
		// The database sets LAST_UPDATE itself, so only the first nine columns take parameters.
		insertModel = "INSERT INTO UALITE_ENROLLED_MODEL (USR_ID, USR_MOD_INFO, ENROLLED_KEY, ENROLLED_CONTEXT, ENROLLED_TYPE, ENROLLED_CHANNEL,"
				+ " ENROLLED_MODEL, ENGINE_VERSION, CONFIG_VERSION, LAST_UPDATE) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, CURRENT_TIMESTAMP)";
		updateModel = "UPDATE UALITE_ENROLLED_MODEL SET ENROLLED_MODEL = ?, LAST_UPDATE = CURRENT_TIMESTAMP WHERE ENROLLED_MODEL_ID = ?";
		deleteModel = "DELETE FROM UALITE_ENROLLED_MODEL WHERE ENROLLED_MODEL_ID = ?";
		insertActivity = "INSERT INTO ACTIVITY_SESSION (ACTIVITY_TYPE, APPLICATION, USER_IDENTIFIER, LOGGING_ID, USAGE_CONTEXT, START_TIME, END_TIME,"
				+ " DURATION_MS, OUTCOME, ERROR_CODE, ACCOUNT_NAME, OTHER_DATA, TIMINGS) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
	}
}
