/*
 * Holds one payee record (list id, name, pay account, days to pay and a sync token) and defines
 * its identity for sorted sets. compareTo orders by payeeLstId when there is one, and otherwise by
 * name and then account. equals and hashCode follow the same keys, and assignFrom merges the token
 * and daysToPay from an equal record.
 */
package com.dralaria.ofx;

public class OfxPayee implements Comparable, OfxDataI {
	private String payeeLstId;
	private String payeeName;
	private String payAcct;
	private String daysToPay;
	private String token;

	/**
	 * The list id can only be set here, since its setter is private, so the key compareTo uses in
	 * the id case never changes after construction.
	 */
	public OfxPayee(String payeeLstId) {
		setPayeeLstId(payeeLstId);
	}

	public boolean equals(Object obj) {
		if (!(obj instanceof OfxPayee))
			return false;
		if (compareTo(obj) == 0)
			return true;
		return false;
	}

	/**
	 * Matches compareTo: records with equal ids hash alike, and id-less records that are equal by
	 * name and account give the same XOR.
	 */
	public int hashCode() {
		if (getPayeeLstId() != null)
			return getPayeeLstId().hashCode();
		return getPayeeName().hashCode() ^ getPayAcct().hashCode();
	}

	public String toString() {
		StringBuffer sb = new StringBuffer(100);
		sb.append("Payee details:\n");
		sb.append(new StringBuffer("\tPayee List Id: ").append(getPayeeLstId(""))
				.append("\n").toString());
		sb.append(new StringBuffer("\tPayee Name: ").append(getPayeeName(""))
				.append("\n").toString());
		sb.append(new StringBuffer("\tPay Account: ").append(getPayAcct(""))
				.append("\n").toString());
		sb.append(new StringBuffer("\tDays To Pay: ").append(getDaysToPay(""))
				.append("\n").toString());
		sb.append(new StringBuffer("\tToken: ").append(getToken("")).append("\n")
				.toString());
		return sb.toString();
	}

	public int compareTo(Object obj) {
		if (!(obj instanceof OfxPayee))
			throw new ClassCastException();
		OfxPayee other = (OfxPayee) obj;
		if (getPayeeLstId() != null && other.getPayeeLstId() != null) {
      // Both payees have a payeeLstId, so it decides the order.
      return getPayeeLstId().compareTo(other.getPayeeLstId());
		} else if (getPayeeLstId() != null && other.getPayeeLstId() == null) {
      // A payee with a payeeLstId sorts before one without.
      return -1;
		} else if (getPayeeLstId() == null && other.getPayeeLstId() != null) {
      // Mirror of the previous case, which keeps the order antisymmetric: a null id sorts after a
      // set id.
      return 1;
		}
    // Otherwise compare payeeName.
		int result = getPayeeName().compareTo(other.getPayeeName());
    // If payeeName is equal, compare payAcct.
		if (result == 0)
			result = getPayAcct().compareTo(other.getPayAcct());
		return result;
	}

	/**
	 * Five fields in a fixed order, with null replaced by "". For example, a payee with only id
	 * "7" gives ["7","","","",""].
	 */
	public String[] toStringArray() {
		String[] result = new String[5];
		result[0] = getPayeeLstId("");
		result[1] = getPayeeName("");
		result[2] = getPayAcct("");
		result[3] = getDaysToPay("");
		result[4] = getToken("");
		return result;
	}

	public String getName() {
		return "OfxPayee";
	}

	/**
	 * Does nothing unless obj is an equal OfxPayee. It then copies only a non-empty token and
	 * daysToPay, so an assignor with an empty token keeps this record's token. The key fields are
	 * left as they are.
	 */
	public void assignFrom(Object obj) {
		if (!(obj instanceof OfxPayee))
			return;
		if (!equals(obj))
			return;
		OfxPayee assignor = (OfxPayee) obj;
		if (assignor.getToken("").length() > 0)
			setToken(assignor.getToken(""));
		if (assignor.getDaysToPay("").length() > 0)
			setDaysToPay(assignor.getDaysToPay(""));
	}

	public String getPayeeName() {
		return payeeName;
	}

	public String getPayeeName(String deflt) {
		if (payeeName == null)
			return deflt;
		return payeeName;
	}

	public void setPayeeName(String payeeName) {
		this.payeeName = payeeName;
	}

	public String getPayAcct() {
		return payAcct;
	}

	public String getPayAcct(String deflt) {
		if (payAcct == null)
			return deflt;
		return payAcct;
	}

	public void setPayAcct(String payAcct) {
		this.payAcct = payAcct;
	}

	public String getDaysToPay() {
		return daysToPay;
	}

	public String getDaysToPay(String deflt) {
		if (daysToPay == null)
			return deflt;
		return daysToPay;
	}

	public void setDaysToPay(String daysToPay) {
		this.daysToPay = daysToPay;
	}

	public String getPayeeLstId() {
		return payeeLstId;
	}

	public String getPayeeLstId(String deflt) {
		if (payeeLstId == null)
			return deflt;
		return payeeLstId;
	}

	private void setPayeeLstId(String payeeLstId) {
		this.payeeLstId = payeeLstId;
	}

	public String getToken() {
		return token;
	}

	public String getToken(String deflt) {
		if (token == null)
			return deflt;
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}
}
