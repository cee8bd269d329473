/*
 * A mutable bean whose name must be unique, since a second insert with the same name fails in the
 * tests; id stays null until copied from a lookup result, and the tests set it before
 * UpdatePeisong.
 */
package SQLexcel;

public class Peisong {

	private String id;
	private String name;
	private String address;
	private String contact;
	private String phone;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getContact() {
		return contact;
	}

	public void setContact(String contact) {
		this.contact = contact;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}
}
