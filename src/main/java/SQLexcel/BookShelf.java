/*
 * A mutable bean for one shelf; Book.bookshelf points to a shelf by this same name text, and
 * position is free text.
 */
package SQLexcel;

public class BookShelf {

	private String shelfname;
	private String position;

	public String getShelfname() {
		return shelfname;
	}

	public void setShelfname(String shelfname) {
		this.shelfname = shelfname;
	}

	public String getPosition() {
		return position;
	}

	public void setPosition(String position) {
		this.position = position;
	}
}
