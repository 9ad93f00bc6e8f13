/*
 * Holds the single connection pool that the DAO classes borrow from. init builds it from the
 * ualite.db.* settings and must run before getConnection, which otherwise hits a null dataSource.
 */
package cn.xs.db;

import com.rallavex.core.node.api.ProxyServer;

import java.sql.Connection;
import java.sql.SQLException;

import org.mariadb.jdbc.MariaDbPoolDataSource;

// the JDBC connection pool of UA Lite (pool options such as maxPoolSize go into the URL)
public class UAPoolingDataSource {

	private static final UAPoolingDataSource instance = new UAPoolingDataSource();

	private MariaDbPoolDataSource dataSource;

	public static UAPoolingDataSource getInstance() {
		return instance;
	}

	public void init() throws SQLException {
		MariaDbPoolDataSource pool = new MariaDbPoolDataSource(ProxyServer.getProp("ualite.db.url", "jdbc:mariadb://127.0.0.1:3306/test?maxPoolSize=10"));
		pool.setUser(ProxyServer.getProp("ualite.db.user", "root"));
		pool.setPassword(ProxyServer.getProp("ualite.db.password", ""));
		// A trial connection makes init throw while the database is unreachable, before the pool
		// is published.
		pool.getConnection().close();
		dataSource = pool;
	}

	public Connection getConnection() throws SQLException {
		return dataSource.getConnection();
	}
}
