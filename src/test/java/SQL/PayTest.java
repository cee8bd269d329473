/*
 * Drives one payway through insert, refusal of a duplicate, lookup by part of the name, the
 * listing, a rename and two deletes.
 */
package SQL;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import SQLexcel.Pay;
import bookmanager.Item;

public class PayTest {

	@Test
	public void addFindListRenameAndDelete() throws Exception {
		Pay pay = new Pay();
		pay.setPayway("p" + System.nanoTime());
		assertTrue(sqlserver.insertPayInfo(pay));
		assertFalse("the pay way exists", sqlserver.insertPayInfo(pay));
		Item item = new Item();
		// The first eight characters are a prefix of the stored name, and getPayInfo still reports
		// true, so it matches on part of a name.
		item.setName(pay.getPayway().substring(0, 8));
		assertTrue(sqlserver.getPayInfo(item));
		assertTrue(sqlserver.getAllPayInfo().stream().anyMatch(x -> x.getPayway().equals(pay.getPayway())));
		// The new name comes first and the old one second.
		assertTrue(sqlserver.UpdatePay("q" + pay.getPayway(), pay.getPayway()));
		item.setName(pay.getPayway());
		// After the rename the old name finds nothing.
		assertFalse(sqlserver.getPayInfo(item));
		item.setName("q" + pay.getPayway());
		assertTrue(sqlserver.delPayInfo(item));
		assertFalse(sqlserver.getPayInfo(item));
		assertTrue(sqlserver.insertPayInfo(pay));
		// Clears the whole payway table, not just rows made here.
		assertTrue(sqlserver.delAllPayInfo());
		assertTrue(sqlserver.getAllPayInfo().isEmpty());
	}
}
