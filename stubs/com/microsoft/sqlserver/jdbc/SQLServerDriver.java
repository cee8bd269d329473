/*
 * Stand-in for the SQL Server JDBC driver, which cannot run here: it takes jdbc:sqlserver: URLs
 * and hands the connection on to an H2 database in MSSQLServer mode, kept in a file named after
 * the URL's DatabaseName in the working directory. A new database gets the tables of
 * tushuguanli.sql from the classpath.
 */
package com.microsoft.sqlserver.jdbc;

import java.io.File;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;

public class SQLServerDriver implements Driver {

	static {
		try {
			DriverManager.registerDriver(new SQLServerDriver());
		} catch (SQLException e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	public Connection connect(String url, Properties info) throws SQLException {
		if (!acceptsURL(url))
			return null;
		String name = url.replaceAll("(?i).*;DatabaseName=([^;]*).*", "$1");
		String h2Url = "jdbc:h2:./" + name + ";MODE=MSSQLServer";
		if (!new File(name + ".mv.db").exists())
			h2Url += ";INIT=RUNSCRIPT FROM 'classpath:/" + name + ".sql'";
		return DriverManager.getConnection(h2Url, info);
	}

	public boolean acceptsURL(String url) {
		return url != null && url.startsWith("jdbc:sqlserver:");
	}

	/**
	 * This stub returns an empty array, unlike Microsoft's driver, which lists its connection
	 * properties.
	 */
	public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
		return new DriverPropertyInfo[0];
	}

	/**
	 * A fixed 1.0 here, unlike Microsoft's driver, which reports its own version.
	 */
	public int getMajorVersion() {
		return 1;
	}

	public int getMinorVersion() {
		return 0;
	}

	public boolean jdbcCompliant() {
		return false;
	}

	public Logger getParentLogger() throws SQLFeatureNotSupportedException {
		throw new SQLFeatureNotSupportedException();
	}
}
