/*
 * A mutable bean for one book row, with a list price and a vip price, the shelf name it sits on
 * and a stock count; setters take any value without checks, and sqlserver fills and reads these
 * fields when storing or listing books.
 */
package SQLexcel;

public class Book {

	/**
	 * Stays null on a book built for insert; the tests copy it from a lookup result before
	 * updating or deleting by id.
	 */
	private String id;
	private String title;
	private String author;
	private String press;
	private double price;
	private double vipprice;
	private String bookshelf;
	private int number;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getAuthor() {
		return author;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	public String getPress() {
		return press;
	}

	public void setPress(String press) {
		this.press = press;
	}

	public double getPrice() {
		return price;
	}

	public void setPrice(double price) {
		this.price = price;
	}

	public double getVipprice() {
		return vipprice;
	}

	public void setVipprice(double vipprice) {
		this.vipprice = vipprice;
	}

	public String getBookshelf() {
		return bookshelf;
	}

	public void setBookshelf(String bookshelf) {
		this.bookshelf = bookshelf;
	}

	public int getNumber() {
		return number;
	}

	public void setNumber(int number) {
		this.number = number;
	}
}
