/*
 * Drives one record through insert, refusal of a duplicate name, the existence check, lookup by
 * name and by id, an update of the whole bean, delete by id and a delete of every record.
 */
package SQL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import SQLexcel.Peisong;
import bookmanager.Item;

public class PeisongTest {

	@Test
	public void addCheckFindListUpdateAndDelete() throws Exception {
		String name = "c" + System.nanoTime();
		Peisong ps = new Peisong();
		ps.setName(name);
		ps.setAddress("三号路");
		ps.setContact("张三");
		ps.setPhone("010");
		assertTrue(sqlserver.insertPeisongInfo(ps));
		assertFalse("the company exists", sqlserver.insertPeisongInfo(ps));
		assertTrue(sqlserver.checkPeisong(name));
		Item item = new Item();
		item.setName(name);
		// The id is given by the database, so it is read back through the name lookup.
		ps.setId(sqlserver.getPeisongInfo(item).get(0).getId());
		assertTrue(sqlserver.getAllPeisongInfo().stream().anyMatch(x -> x.getName().equals(name)));
		ps.setPhone("020");
		// Updates the whole record from the bean; here only the phone differs.
		assertTrue(sqlserver.UpdatePeisong(ps));
		item.setId(ps.getId());
		// The name set is one no record has, so the lookup and the delete go through the id.
		item.setName("no company");
		assertEquals("020", sqlserver.getPeisongInfo(item).stream().filter(x -> x.getName().equals(name)).findFirst().get().getPhone());
		assertTrue(sqlserver.delPeisongInfo(item));
		assertFalse(sqlserver.checkPeisong(name));
		// Reinserts the same record so delAllPeisongInfo has a row to remove.
		assertTrue(sqlserver.insertPeisongInfo(ps));
		assertTrue(sqlserver.delAllPeisongInfo());
		assertTrue(sqlserver.getAllPeisongInfo().isEmpty());
	}
}
