/*
 * Drives one order through insert, the rule of one order per book, lookup by name and by orderNum,
 * the state filter, both update forms, delete by name and a delete of every order.
 */
package SQL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import SQLexcel.Orderbook;
import bookmanager.Item;

public class OrderTest {

	/**
	 * Builds an unpaid-state order with fixed date, amount, quantity and payway; only the vip name
	 * and book id vary.
	 */
	private static Orderbook order(String vipname, int bookid) {
		Orderbook o = new Orderbook();
		o.setOrderdate("2026-12-15");
		o.setBookid(bookid);
		o.setPaidAmount(80);
		o.setQuantity(2);
		o.setPayway("现金");
		o.setOrderState("未发货");
		o.setVipname(vipname);
		return o;
	}

	@Test
	public void addFindByStateListUpdateAndDelete() throws Exception {
		String vip = "o" + System.nanoTime();
		// The remainder keeps the id within int range and different between runs; a nanoTime of
		// 12,345,678,901,234 gives 678,901,234.
		int bookid = (int) (System.nanoTime() % 1000000000);
		Orderbook o = order(vip, bookid);
		assertTrue(sqlserver.insertOrderInfo(o, null));
		// A second order for the same bookid must be refused, even for another vip.
		assertFalse("the book has an order", sqlserver.insertOrderInfo(order("other", bookid), null));
		// After the refused insert autocommit must be on again, so insertOrderInfo has to end its
		// transaction on failure as well.
		assertTrue("no transaction left open", sqlserver.conn.getAutoCommit());
		Item item = new Item();
		item.setName(vip);
		// orderNum is given by the database, so it is read back through a lookup by vip name.
		o.setOrderNum(sqlserver.getOrderInfo(item).get(0).getOrderNum());
		assertTrue(sqlserver.getAllOrderInfo().stream().anyMatch(x -> x.getVipname().equals(vip)));
		assertTrue(sqlserver.getStateOrderInfo("未发货").stream().anyMatch(x -> x.getVipname().equals(vip)));
		o.setQuantity(3);
		assertTrue(sqlserver.UpdateOrder(o));
		// After the state changes, the state filter must no longer list this order.
		assertTrue(sqlserver.UpdateOrder("orderState", "已发货", "orderNum", o.getOrderNum()));
		assertFalse(sqlserver.getStateOrderInfo("未发货").stream().anyMatch(x -> x.getVipname().equals(vip)));
		// The name set is one no order has, so the hit can only come through the id.
		item.setId(o.getOrderNum());
		item.setName("nobody");
		Orderbook got = sqlserver.getOrderInfo(item).stream().filter(x -> x.getVipname().equals(vip)).findFirst().get();
		assertEquals(3, got.getQuantity());
		assertEquals("已发货", got.getOrderState());
		// With id null, the delete goes by vip name.
		item.setId(null);
		item.setName(vip);
		assertTrue(sqlserver.delOrderInfo(item));
		assertTrue(sqlserver.getOrderInfo(item).isEmpty());
		// Reinserts the same order so delAllOrderInfo has a row to remove; it clears the whole
		// table.
		assertTrue(sqlserver.insertOrderInfo(o, null));
		assertTrue(sqlserver.delAllOrderInfo());
		assertTrue(sqlserver.getAllOrderInfo().isEmpty());
	}
}
