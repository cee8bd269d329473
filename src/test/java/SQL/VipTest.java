/*
 * Exercises the vip methods: insert and login, lookup by name and by id, both update forms, delete
 * by name and by id, a delete of every vip, and text holding apostrophes.
 */
package SQL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

import SQLexcel.Vip;
import bookmanager.Item;

public class VipTest {

	/**
	 * Every vip gets the same sex, address, phone and password pw; only the name varies, and it
	 * must insert.
	 */
	private static Vip addVip(String name) {
		Vip v = new Vip();
		v.setVipname(name);
		v.setVipsex("女");
		v.setVipaddress("一号路");
		v.setVipphone("13900000000");
		v.setVippass("pw");
		assertTrue(sqlserver.insertVipInfo(v));
		return v;
	}

	/**
	 * Builds a lookup key; a null id makes the lookup or delete go by name.
	 */
	private static Item item(String name, String id) {
		Item item = new Item();
		item.setName(name);
		item.setId(id);
		return item;
	}

	@Test
	public void addLogInFindListUpdateAndDelete() throws Exception {
		String name = "v" + System.nanoTime();
		Vip v = addVip(name);
		assertEquals(name, sqlserver.checkVipLogin(name, "pw").getVipname());
		// Exactly one row, since the name is unique to this run.
		List<Vip> found = sqlserver.getVipInfo(item(name, null));
		assertEquals(1, found.size());
		v.setVipid(found.get(0).getVipid());
		assertTrue(sqlserver.getVipInfo().stream().anyMatch(x -> x.getVipname().equals(name)));
		v.setVipaddress("二号路");
		assertTrue(sqlserver.UpdateVip(v));
		// The column form sets one column on the rows whose match column equals the value, here
		// vipphone on this vipid.
		assertTrue(sqlserver.UpdateVip("vipphone", "555", "vipid", v.getVipid()));
		Vip got = sqlserver.getVipInfo(item(name, null)).get(0);
		assertEquals("二号路", got.getVipaddress());
		assertEquals("555", got.getVipphone());
		assertTrue(sqlserver.delVipInfo(item(name, null)));
		assertTrue(sqlserver.getVipInfo(item(name, null)).isEmpty());
		addVip(name);
		// Clears every vip, not just the ones made here.
		assertTrue(sqlserver.delAllVipInfo());
		assertTrue(sqlserver.getVipInfo().isEmpty());
	}

	@Test
	public void anItemWithAnIdGoesByIdAndNotByName() throws Exception {
		String name = "w" + System.nanoTime();
		addVip(name);
		String id = sqlserver.getVipInfo(item(name, null)).get(0).getVipid();
		// The name matches nothing, so finding the vip proves the id decides the lookup.
		assertTrue(sqlserver.getVipInfo(item("nobody", id)).stream().anyMatch(x -> x.getVipname().equals(name)));
		// No vip has this id, so the delete removes nothing even though the name matches: a set id
		// takes the place of the name.
		assertFalse(sqlserver.delVipInfo(item(name, "0")));
		assertTrue(sqlserver.delVipInfo(item("nobody", id)));
		assertTrue(sqlserver.getVipInfo(item(name, null)).isEmpty());
	}

	@Test
	public void quotesInTheTextAreStoredAndFoundAsTyped() throws Exception {
		// The name itself contains an apostrophe, so every lookup and delete below passes a quote
		// through.
		String name = "O'v" + System.nanoTime();
		Vip v = addVip(name);
		v.setVipid(sqlserver.getVipInfo(item(name, null)).get(0).getVipid());
		v.setVipaddress("King's Road");
		assertTrue(sqlserver.UpdateVip(v));
		// The column form here matches on vipname, and the new value also holds an apostrophe.
		assertTrue(sqlserver.UpdateVip("vipphone", "1'2", "vipname", name));
		Vip got = sqlserver.getVipInfo(item(name, null)).get(0);
		assertEquals("King's Road", got.getVipaddress());
		assertEquals("1'2", got.getVipphone());
		assertTrue(sqlserver.delVipInfo(item(name, null)));
	}
}
