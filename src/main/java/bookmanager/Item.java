/*
 * A lookup key handed to the find and delete methods of sqlserver, carrying a name and an optional
 * id.
 */
package bookmanager;

public class Item {

	private String name;
	private String id; // 为 null 时按名称查找或删除

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}
}
