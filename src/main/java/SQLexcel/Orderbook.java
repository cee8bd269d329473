/*
 * A mutable bean for one order row, filled field by field before insertOrderInfo and returned by
 * the order lookups. The tests build an order without orderNum and read it back from a lookup
 * before updating or finding that row; a second order for the same bookid is refused.
 */
package SQLexcel;

public class Orderbook {

	private String orderNum;
	private String orderdate;
	private int bookid;
	/**
	 * A whole number held as int, so a fractional payment cannot be stored here.
	 */
	private int paidAmount;
	private int quantity;
	private String payway;
	private String orderState;
	private String vipname;

	public String getOrderNum() {
		return orderNum;
	}

	public void setOrderNum(String orderNum) {
		this.orderNum = orderNum;
	}

	public String getOrderdate() {
		return orderdate;
	}

	public void setOrderdate(String orderdate) {
		this.orderdate = orderdate;
	}

	public int getBookid() {
		return bookid;
	}

	public void setBookid(int bookid) {
		this.bookid = bookid;
	}

	public int getPaidAmount() {
		return paidAmount;
	}

	public void setPaidAmount(int paidAmount) {
		this.paidAmount = paidAmount;
	}

	public int getQuantity() {
		return quantity;
	}

	public void setQuantity(int quantity) {
		this.quantity = quantity;
	}

	public String getPayway() {
		return payway;
	}

	public void setPayway(String payway) {
		this.payway = payway;
	}

	public String getOrderState() {
		return orderState;
	}

	public void setOrderState(String orderState) {
		this.orderState = orderState;
	}

	public String getVipname() {
		return vipname;
	}

	public void setVipname(String vipname) {
		this.vipname = vipname;
	}
}
