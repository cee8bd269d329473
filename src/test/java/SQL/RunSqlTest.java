/*
 * Checks the generic statement helpers: insert, update and delete report true only when a row
 * changed, and a list lookup with no connection gives an empty list.
 */
package SQL;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;

import org.junit.Test;

public class RunSqlTest {

	@Test
	public void statementsTellWhetherTheyChangedRows() throws Exception {
		String pay = "sql" + System.nanoTime();
		assertTrue(sqlserver.insert("insert into payway values('" + pay + "')"));
		assertTrue(sqlserver.findForResultSet("select * from payway where payway = '" + pay + "'").next());
		assertTrue(sqlserver.update("update payway set payway = '" + pay + "x' where payway = '" + pay + "'"));
		// The row was renamed just above, so nothing matches and the result is false.
		assertFalse("no row changed", sqlserver.update("update payway set payway = 'y' where payway = '" + pay + "'"));
		assertTrue(sqlserver.delete("delete from payway where payway = '" + pay + "x'"));
		assertFalse("no row deleted", sqlserver.delete("delete from payway where payway = '" + pay + "x'"));
	}

	/**
	 * conn is a static field shared by every test, so it is put back in finally even when the
	 * assertion fails.
	 */
	@Test
	public void withNoConnectionAListComesBackEmpty() {
		Connection c = sqlserver.conn;
		sqlserver.conn = null;
		try {
			// With conn null the listing is expected to come back empty rather than throw.
			assertTrue(sqlserver.getAllBookInfo().isEmpty());
		} finally {
			sqlserver.conn = c;
		}
	}
}
