/*
 * A mutable bean for one manager account; the password is held as typed, and a failed checkLogin
 * still returns a Manager, one whose name is null.
 */
package SQLexcel;

public class Manager {

	private String name;
	private String sex;
	private String password;
	private String phone;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getSex() {
		return sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}
}
