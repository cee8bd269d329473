/*
 * Inserts a payway value unique to this run, dumps the database to a file, deletes the row,
 * replays the file, and expects a second delete to find the row again.
 */
package SQL;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class BackupRestoreTest {

	@Test
	public void restoreBringsBackTheRowsOfABackup() throws Exception {
		String pay = "bak" + System.nanoTime();
		assertTrue(sqlserver.insert("insert into payway values('" + pay + "')"));
		// SCRIPT DROP writes a drop before each create, so RUNSCRIPT replaces the tables instead
		// of failing on ones that exist.
		sqlserver.restoreOrBackup("SCRIPT DROP TO 'target/tushuguanli-backup.sql'");
		assertTrue(sqlserver.delete("delete from payway where payway = '" + pay + "'"));
		sqlserver.restoreOrBackup("RUNSCRIPT FROM 'target/tushuguanli-backup.sql'");
		assertTrue("the row is back", sqlserver.delete("delete from payway where payway = '" + pay + "'"));
	}
}
