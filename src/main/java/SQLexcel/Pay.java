/*
 * A bean carrying one payway name, the whole row of payway.
 */
package SQLexcel;

public class Pay {

	private String payway;

	public String getPayway() {
		return payway;
	}

	public void setPayway(String payway) {
		this.payway = payway;
	}
}
