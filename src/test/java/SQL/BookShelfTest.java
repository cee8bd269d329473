/*
 * Adds a shelf with a name unique to this run, then checks the refusal of a duplicate, the
 * existence check, lookup by name, the full listing and a column update.
 */
package SQL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import SQLexcel.BookShelf;
import bookmanager.Item;

public class BookShelfTest {

	@Test
	public void addCheckFindListAndUpdate() throws Exception {
		String name = "s" + System.nanoTime();
		BookShelf bs = new BookShelf();
		bs.setShelfname(name);
		bs.setPosition("p" + name);
		assertTrue(sqlserver.insertBSInfo(bs));
		// Same shelf name again, so the insert reports false.
		assertFalse("the shelf exists", sqlserver.insertBSInfo(bs));
		assertTrue(sqlserver.checkBookShelf(name));
		Item item = new Item();
		item.setName(name);
		assertEquals("p" + name, sqlserver.getBookShelfInfo(item).get(0).getPosition());
		assertTrue(sqlserver.getAllBookShelfInfo().stream().anyMatch(x -> x.getShelfname().equals(name)));
		assertTrue(sqlserver.UpdateBookShelf("position", "q" + name, "shelfname", name));
		// The id here carries the new position and the name is one no shelf has, so finding the
		// shelf proves both the update and the lookup through id.
		item.setId("q" + name);
		item.setName("no shelf");
		assertEquals(name, sqlserver.getBookShelfInfo(item).get(0).getShelfname());
	}
}
