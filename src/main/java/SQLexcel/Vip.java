/*
 * A mutable bean for one vip account. vipid stays null on a new Vip, and the tests copy it from a
 * lookup before calling UpdateVip; vippass together with vipname is what checkVipLogin matches.
 */
package SQLexcel;

public class Vip {

	private String vipid;
	private String vipname;
	private String vipsex;
	private String vipaddress;
	private String vipphone;
	private String vippass;

	public String getVipid() {
		return vipid;
	}

	public void setVipid(String vipid) {
		this.vipid = vipid;
	}

	public String getVipname() {
		return vipname;
	}

	public void setVipname(String vipname) {
		this.vipname = vipname;
	}

	public String getVipsex() {
		return vipsex;
	}

	public void setVipsex(String vipsex) {
		this.vipsex = vipsex;
	}

	public String getVipaddress() {
		return vipaddress;
	}

	public void setVipaddress(String vipaddress) {
		this.vipaddress = vipaddress;
	}

	public String getVipphone() {
		return vipphone;
	}

	public void setVipphone(String vipphone) {
		this.vipphone = vipphone;
	}

	public String getVippass() {
		return vippass;
	}

	public void setVippass(String vippass) {
		this.vippass = vippass;
	}
}
