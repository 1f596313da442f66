/*
 * Holds one payment record keyed by server transaction id, with a sync token and a check number.
 * compareTo sorts records with a srvrtid before those without, and compares tokens when both lack
 * one. equals and hashCode use the same keys, and assignFrom copies the token and check number
 * from an equal record.
 */
package com.dralaria.ofx;

public class OfxPayment implements Comparable, OfxDataI {
	private String token;
	private String srvrtid;
	private String checknum;
	
	public OfxPayment(String srvrtid) {
		setSrvrtid(srvrtid);
	}

	/**
	 * The token has a private setter, so it is set only here or through assignFrom.
	 */
	public OfxPayment(String srvrtid, String token) {
		setSrvrtid(srvrtid);
		setToken(token);
	}

	public boolean equals(Object obj) {
		if (!(obj instanceof OfxPayment))
			return false;
		if (compareTo(obj) == 0)
			return true;
		return false;
	}

	/**
	 * Uses srvrtid when present, otherwise the token, matching compareTo.
	 */
	public int hashCode() {
		if (srvrtid == null)
			return getToken("").hashCode();
		return getSrvrtid().hashCode();
	}

	public String toString() {
		StringBuffer sb = new StringBuffer(100);
		sb.append("Payment details:\n");
		sb.append(new StringBuffer("\tToken: ").append(getToken("")).append("\n")
			.toString());
		sb.append(new StringBuffer("\tServer Transaction Id: ")
			.append(getSrvrtid("")).append("\n").toString());
		sb.append(new StringBuffer("\tCheck Number: ").append(getChecknum(""))
			.append("\n").toString());
		return sb.toString();
	}

	/**
	 * For example, srvrtid "A" against a payment with no srvrtid returns -1, and "A" against "B"
	 * returns the String comparison, a negative number.
	 */
	public int compareTo(Object obj) {
		if (!(obj instanceof OfxPayment))
			throw new ClassCastException();
		OfxPayment other = (OfxPayment) obj;
		if (srvrtid == null && other.srvrtid != null)
			return 1;
		if (srvrtid != null && other.srvrtid == null)
			return -1;
		if (srvrtid != null && other.srvrtid != null)
			return srvrtid.compareTo(other.srvrtid);
		return token.compareTo(other.token);
	}

	public String[] toStringArray() {
		String[] result = new String[3];
		result[0] = getToken("");
		result[1] = getSrvrtid("");
		result[2] = getChecknum("");
		return result;
	}

	public String getName() {
		return "OfxPayment";
	}

	/**
	 * Runs only for an equal OfxPayment, meaning the same srvrtid or, when neither has one, the
	 * same token. A non-empty token or checknum replaces the current value, and an empty one
	 * leaves it.
	 */
	public void assignFrom(Object obj) {
		if (!(obj instanceof OfxPayment))
			return;
		if (!equals(obj))
			return;
		OfxPayment assignor = (OfxPayment) obj;
		if (assignor.getToken("").length() > 0)
			setToken(assignor.getToken(""));
		if (assignor.getChecknum("").length() > 0)
			setChecknum(assignor.getChecknum(""));
	}
	
	public String getChecknum() {
		return checknum;
	}

	public String getChecknum(String deflt) {
		if (checknum == null)
			return deflt;
		return checknum;
	}

	public void setChecknum(String checknum) {
		this.checknum = checknum;
	}
  
	public String getSrvrtid() {
		return srvrtid;
	}

	public String getSrvrtid(String deflt) {
		if (srvrtid == null)
			return deflt;
		return srvrtid;
	}

	private void setSrvrtid(String srvrtid) {
		this.srvrtid = srvrtid;
	}

	public String getToken() {
		return token;
	}

	public String getToken(String deflt) {
		if (token == null)
			return deflt;
		return token;
	}

	private void setToken(String token) {
		this.token = token;
	}
}
