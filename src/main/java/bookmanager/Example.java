/*
 * Runs the main write and read paths of sqlserver once, in order: register a manager, log in with
 * the same name and password, add shelf A1, add a book on A1, then print every book as one
 * tab-separated line.
 */
package bookmanager;

import SQL.sqlserver;
import SQLexcel.Book;
import SQLexcel.BookShelf;
import SQLexcel.Manager;

// 示例：注册管理员并登录，添加书架和书籍，列出全部书籍
public class Example {

	public static void main(String[] args) throws Exception {
		Manager ma = new Manager();
		ma.setName("admin");
		ma.setSex("男");
		ma.setPassword("123456");
		ma.setPhone("13800000000");
		// On a second run this prints false, since a manager with an existing name is refused.
		System.out.println("注册管理员: " + sqlserver.insertManagetInfo(ma));
		System.out.println("登录: " + sqlserver.checkLogin("admin", "123456").getName());

		BookShelf bs = new BookShelf();
		bs.setShelfname("A1");
		bs.setPosition("一楼东");
		System.out.println("添加书架: " + sqlserver.insertBSInfo(bs));

		Book book = new Book();
		book.setTitle("数据库系统概论");
		book.setAuthor("王珊");
		book.setPress("高等教育出版社");
		book.setPrice(42.0);
		book.setVipprice(38.0);
		book.setBookshelf("A1");
		book.setNumber(10);
		// No id is set here; the listing below shows the id the database gave the row.
		System.out.println("添加书籍: " + sqlserver.insertBookInfo(book));

		for (Book b : sqlserver.getAllBookInfo())
			System.out.println(b.getId() + "\t" + b.getTitle() + "\t" + b.getAuthor() + "\t"
					+ b.getPrice() + "\t" + b.getBookshelf() + "\t" + b.getNumber());
	}
}
