/*
 * Checks that sqlserver holds the SQL Server URL for database tushuguanli and user sa, and that a
 * count on Manager returns a row.
 */
package SQL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ConnectTest {

	@Test
	public void connectsToTushuguanliWithSettingTxt() throws Exception {
		assertTrue(sqlserver.findForResultSet("select count(*) from Manager").next());
		assertEquals("jdbc:sqlserver://127.0.0.1:1433;DatabaseName=tushuguanli", sqlserver.dbUrl);
		assertEquals("sa", sqlserver.dbUser);
	}
}
