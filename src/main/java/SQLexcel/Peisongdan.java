/*
 * A mutable bean for one row of peisongdan, written by inserPeisongdanInfo; every field except no
 * is text, the date included, so no format is checked here.
 */
package SQLexcel;

public class Peisongdan {

	/**
	 * The tests never set it, so a new note carries 0 here.
	 */
	private int no;
	private String vip;
	private String vipphone;
	private String address;
	/**
	 * Holds a name as text, not a Peisong id.
	 */
	private String company;
	private String date;
	private String state;

	public int getNo() {
		return no;
	}

	public void setNo(int no) {
		this.no = no;
	}

	public String getVip() {
		return vip;
	}

	public void setVip(String vip) {
		this.vip = vip;
	}

	public String getVipphone() {
		return vipphone;
	}

	public void setVipphone(String vipphone) {
		this.vipphone = vipphone;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getCompany() {
		return company;
	}

	public void setCompany(String company) {
		this.company = company;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
