/*
 * Registers a manager with a name unique to this run, then checks the refusal of a duplicate name,
 * login with right and wrong passwords, and two password changes.
 */
package SQL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import SQLexcel.Manager;

public class ManagerTest {

	@Test
	public void registerLogInAndChangePassword() throws Exception {
		Manager ma = new Manager();
		ma.setName("m" + System.nanoTime());
		ma.setSex("男");
		ma.setPassword("old");
		ma.setPhone("13800000000");
		assertTrue(sqlserver.insertManagetInfo(ma));
		assertFalse("the name exists", sqlserver.insertManagetInfo(ma));
		assertEquals(ma.getName(), sqlserver.checkLogin(ma.getName(), "old").getName());
		// A wrong password still returns a Manager, so the check is on its null name, not on a
		// null result.
		assertNull("wrong password", sqlserver.checkLogin(ma.getName(), "bad").getName());
		// A change that gives the wrong old password reports false and leaves the password as it
		// was.
		assertFalse("wrong old password", sqlserver.changePwd(ma.getName(), "bad", "new"));
		assertTrue(sqlserver.changePwd(ma.getName(), "old", "new"));
		sqlserver.restoreOrBackup("select 1"); // 重新连接：改动已提交
		assertEquals(ma.getName(), sqlserver.checkLogin(ma.getName(), "new").getName());
		// The new password holds an apostrophe, so this checks that quotes are stored and matched
		// as typed.
		assertTrue(sqlserver.changePwd(ma.getName(), "new", "it's"));
		assertEquals(ma.getName(), sqlserver.checkLogin(ma.getName(), "it's").getName());
	}
}
