/*
 * Drives one book through insert, lookup by title, the existence check, both update forms, lookup
 * by id, delete by id and finally a delete of every book.
 */
package SQL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import SQLexcel.Book;
import bookmanager.Item;

public class BookTest {

	/**
	 * Every book goes on shelf A1 with the same author, press and prices; only the title differs.
	 */
	private static Book addBook(String title) {
		Book b = new Book();
		b.setTitle(title);
		b.setAuthor("作者");
		b.setPress("出版社");
		b.setPrice(40.0);
		b.setVipprice(36.0);
		b.setBookshelf("A1");
		b.setNumber(5);
		assertTrue(sqlserver.insertBookInfo(b));
		return b;
	}

	@Test
	public void addCheckFindListUpdateAndDelete() throws Exception {
		String title = "b" + System.nanoTime();
		Book b = addBook(title);
		Item item = new Item();
		item.setName(title);
		// The insert leaves id unset, so it is read back through a title lookup, which must return
		// this book first.
		b.setId(sqlserver.getBookInfo(item).get(0).getId());
		assertTrue(sqlserver.checkBook(b.getId()));
		assertTrue(sqlserver.getAllBookInfo().stream().anyMatch(x -> x.getTitle().equals(title)));
		b.setPrice(50.5);
		b.setNumber(7);
		assertTrue(sqlserver.UpdateBook(b));
		assertTrue(sqlserver.UpdateBook("author", "新作者", "id", b.getId()));
		item.setId(b.getId());
		item.setName("no title");
		// The lookup may return more rows than this book, so the match is picked by id.
		Book got = sqlserver.getBookInfo(item).stream().filter(x -> x.getId().equals(b.getId())).findFirst().get();
		assertEquals(50.5, got.getPrice(), 0);
		assertEquals(7, got.getNumber());
		assertEquals("新作者", got.getAuthor());
		assertTrue(sqlserver.delBookInfo(item));
		assertFalse(sqlserver.checkBook(b.getId()));
		addBook(title);
		// Removes every book in the table, not just those made here, so the listing must then be
		// empty.
		assertTrue(sqlserver.delAllBookInfo());
		assertTrue(sqlserver.getAllBookInfo().isEmpty());
	}
}
