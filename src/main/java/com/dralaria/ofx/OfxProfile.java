package com.dralaria.ofx;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * <code>OfxProfile</code> contains all profile information returned by a
 * financial institution.
 */

public class OfxProfile implements Comparable, OfxDataI {

	/**
	 * The fid, org and finame fields are the identity of a profile. equals, compareTo and hashCode
	 * read only these three, and their setters are private, so only the constructors can set them.
	 * Because the key cannot change afterwards, the hash code stays stable while a profile sits in
	 * a hash-based or sorted collection.
	 */
	private String fid;

	private String org;

	private String finame;

	/**
	 * Every flag starts as false, every int as 0 and every String or Date as null until a setter
	 * or assignFrom fills it. The getters that take a default treat null as not defined.
	 */
	private boolean bankSupported;

	private String bankUrl;

	private boolean bankClosing;

	private boolean bankXferSupported;

	private boolean creditSupported;

	private String creditUrl;

	private boolean creditClosing;

	private boolean paySupported;

	private String payUrl;

	private String profileUrl;

	private boolean acctlistSupported;

	private String urlPublic;

	private boolean signonCasesen;

	private boolean signonChgfirst;

	/**
	 * No check ties signonMin to signonMax. Any int is stored as given, including negatives or a
	 * minimum above the maximum.
	 */
	private int signonMax;

	private int signonMin;

	private boolean signonPinch;

	private boolean signonSpaces;

	private boolean signonSpecial;

	private String signonType;

	private String csPhone;

	private int dfltDaysToPay;

	private boolean procDayOffSunday;

	private boolean procDayOffMonday;

	private boolean procDayOffTuesday;

	private boolean procDayOffWednesday;

	private boolean procDayOffThursday;

	private boolean procDayOffFriday;

	private boolean procDayOffSaturday;

	private String procEndTime;

	private int postProcWnd;

	private boolean stsViaMods;

	private boolean pmtByAddr;

	private boolean pmtByPayeeId;

	private boolean hasExtdPmt;

	private Date dtProfUp;

	/**
	 * Leaves org and fid null. Comparisons and the hash treat them as "", so this profile equals
	 * one built with the same name and "" for org and fid.
	 */
	public OfxProfile(String finame) {
		setFiName(finame);
	}

	/**
	 * Any of the three may be null. A null key is read as "" wherever the identity is compared or
	 * hashed, so null and "" are indistinguishable as keys.
	 */
	public OfxProfile(String finame, String org, String fid) {
		setFiName(finame);
		setOrg(org);
		setFid(fid);
	}

	/**
	 * Unset strings print as empty through the default-taking getters. ProcEndTime and DtProfUp
	 * are appended directly, so an unset value there prints as "null". DtProfUp uses
	 * Date.toString, which renders in the JVM default time zone, unlike toStringArray, which
	 * formats in GMT.
	 */
	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer(100);
		sb.append("Financial Institution details:\n");
		sb.append(new StringBuffer("\tFID: ").append(getFid("")).append("\n")
				.toString());
		sb.append(new StringBuffer("\tORG: ").append(getOrg("")).append("\n")
				.toString());
		sb.append(new StringBuffer("\tFiname: ").append(getFiName("")).append(
				"\n").toString());
		sb.append(new StringBuffer("\tBankSupported: ").append(
				isBankSupported()).append("\n").toString());
		sb.append(new StringBuffer("\tBankUrl: ").append(getBankUrl(""))
				.append("\n").toString());
		sb
				.append(new StringBuffer("\tBankClosing: ").append(
						isBankClosing()).append("\n").toString());
		sb.append(new StringBuffer("\tBankXferSupported: ").append(
				isBankXferSupported()).append("\n").toString());
		sb.append(new StringBuffer("\tCreditSupported: ").append(
				isCreditSupported()).append("\n").toString());
		sb.append(new StringBuffer("\tCreditUrl: ").append(getCreditUrl(""))
				.append("\n").toString());
		sb.append(new StringBuffer("\tCreditClosing: ").append(
				isCreditClosing()).append("\n").toString());
		sb.append(new StringBuffer("\tPaySupported: ").append(isPaySupported())
				.append("\n").toString());
		sb.append(new StringBuffer("\tPayUrl: ").append(getPayUrl("")).append(
				"\n").toString());
		sb.append(new StringBuffer("\tProfileUrl: ").append(getProfileUrl(""))
				.append("\n").toString());
		sb.append(new StringBuffer("\tAcctlistSupported: ").append(
				isAcctlistSupported()).append("\n").toString());
		sb.append(new StringBuffer("\tUrlPublic: ").append(getUrlPublic(""))
				.append("\n").toString());
		sb.append(new StringBuffer("\tSignonCasesen: ").append(
				isSignonCasesen()).append("\n").toString());
		sb.append(new StringBuffer("\tSignonChgfirst: ").append(
				isSignonChgfirst()).append("\n").toString());
		sb.append(new StringBuffer("\tSignonMax: ").append(getSignonMax())
				.append("\n").toString());
		sb.append(new StringBuffer("\tSignonMin: ").append(getSignonMin())
				.append("\n").toString());
		sb.append(new StringBuffer("\tSignonPinch: ")
				.append(isSignonPinch()).append("\n").toString());
		sb.append(new StringBuffer("\tSignonSpaces: ").append(
				isSignonSpaces()).append("\n").toString());
		sb.append(new StringBuffer("\tSignonSpecial: ").append(
				isSignonSpecial()).append("\n").toString());
		sb.append(new StringBuffer("\tSignonType: ").append(getSignonType(""))
				.append("\n").toString());
		sb.append(new StringBuffer("\tCSPhone: ").append(getCSPhone("")).append(
				"\n").toString());
		sb.append(new StringBuffer("\tDfltDaysToPay: ").append(
				getDfltDaysToPay()).append("\n").toString());
		sb.append(new StringBuffer("\tProcDayOffSunday: ").append(
				isProcDayOffSunday()).append("\n").toString());
		sb.append(new StringBuffer("\tProcDayOffMonday: ").append(
				isProcDayOffMonday()).append("\n").toString());
		sb.append(new StringBuffer("\tProcDayOffTuesday: ").append(
				isProcDayOffTuesday()).append("\n").toString());
		sb.append(new StringBuffer("\tProcDayOffWednesday: ").append(
				isProcDayOffWednesday()).append("\n").toString());
		sb.append(new StringBuffer("\tProcDayOffThursday: ").append(
				isProcDayOffThursday()).append("\n").toString());
		sb.append(new StringBuffer("\tProcDayOffFriday: ").append(
				isProcDayOffFriday()).append("\n").toString());
		sb.append(new StringBuffer("\tProcDayOffSatday: ").append(
				isProcDayOffSaturday()).append("\n").toString());
		sb.append(new StringBuffer("\tProcEndTime: ").append(getProcEndTime())
				.append("\n").toString());
		sb.append(new StringBuffer("\tPostProcWnd: ").append(getPostProcWnd())
				.append("\n").toString());
		sb.append(new StringBuffer("\tStsViaMods: ")
				.append(isStsViaMods()).append("\n").toString());
		sb.append(new StringBuffer("\tPmtByAddr: ")
				.append(isPmtByAddr()).append("\n").toString());
		sb.append(new StringBuffer("\tPmtByPayeeId: ").append(
				isPmtByPayeeId()).append("\n").toString());
		sb
				.append(new StringBuffer("\tHasExtdPmt: ").append(
						isHasExtdPmt()).append("\n").toString());
		sb.append(new StringBuffer("\tDtProfUp: ").append(getDtProfUp())
				.append("\n").toString());
		return sb.toString();
	}

	/**
	 * Returns one row of 39 entries in a fixed column order. Callers that read columns by index
	 * depend on this order, so adding or moving a field shifts every later index. Unlike toString,
	 * the FI name comes first, then FID, then ORG. Nulls become "", flags become "Y" or "N" and
	 * ints become decimal strings, so no entry is ever null.
	 */
	public String[] toStringArray() {
		String[] result = new String[39];
		result[0] = getFiName("");
		result[1] = getFid("");
		result[2] = getOrg("");
		result[3] = isBankSupported() ? "Y" : "N";
		result[4] = getBankUrl("");
		result[5] = isBankClosing() ? "Y" : "N";
		result[6] = isBankXferSupported() ? "Y" : "N";
		result[7] = isCreditSupported() ? "Y" : "N";
		result[8] = getCreditUrl("");
		result[9] = isCreditClosing() ? "Y" : "N";
		result[10] = isPaySupported() ? "Y" : "N";
		result[11] = getPayUrl("");
		result[12] = getProfileUrl("");
		result[13] = isAcctlistSupported() ? "Y" : "N";
		result[14] = getUrlPublic("");
		result[15] = isSignonCasesen() ? "Y" : "N";
		result[16] = isSignonChgfirst() ? "Y" : "N";
		// For example, a maximum of 32 becomes "32". An unset int shows as "0", which cannot be
		// told apart from a real zero.
		result[17] = Integer.toString(getSignonMax());
		result[18] = Integer.toString(getSignonMin());
		result[19] = isSignonPinch() ? "Y" : "N";
		result[20] = isSignonSpaces() ? "Y" : "N";
		result[21] = isSignonSpecial() ? "Y" : "N";
		result[22] = getSignonType("");
		result[23] = getCSPhone("");
		result[24] = Integer.toString(getDfltDaysToPay());
		result[25] = isProcDayOffSunday() ? "Y" : "N";
		result[26] = isProcDayOffMonday() ? "Y" : "N";
		result[27] = isProcDayOffTuesday() ? "Y" : "N";
		result[28] = isProcDayOffWednesday() ? "Y" : "N";
		result[29] = isProcDayOffThursday() ? "Y" : "N";
		result[30] = isProcDayOffFriday() ? "Y" : "N";
		result[31] = isProcDayOffSaturday() ? "Y" : "N";
		result[32] = getProcEndTime("");
		result[33] = Integer.toString(getPostProcWnd());
		result[34] = isStsViaMods() ? "Y" : "N";
		result[35] = isPmtByAddr() ? "Y" : "N";
		result[36] = isPmtByPayeeId() ? "Y" : "N";
		result[37] = isHasExtdPmt() ? "Y" : "N";
		// Formatted in GMT, so an instant late in the evening west of GMT can show as the next
		// day. An unset date gives "".
		result[38] = dtProfUpToString("MM/dd/yyyy", "");
		return result;
	}

	/**
	 * Name of <code>OfxData</code> object
	 */
	public String getName() {
		// A constant type name, the same for every instance whatever its fields hold.
		return "OfxProfile";
	}

	/**
	 * Assigns content of the <code>OfxData</code> object provides parameter
	 * 
	 * @param obj
	 *            <code>OfxData</code> object to assign to this instance
	 */
	public void assignFrom(Object obj) {
		// A null or an object of any other type is ignored without an error.
		if ((obj instanceof OfxProfile) == false) {
			return;
		}

		// Copies only between profiles with the same ORG, FID and FI name. For any other profile
		// the call returns without changing anything. The three key fields are never copied, so
		// this instance keeps its own key, even where a null here faces an equal-comparing ""
		// there.
		if (this.equals(obj) == false) {
			return;
		}

		OfxProfile assignor = (OfxProfile) obj;

		// Every other field is overwritten, including with null, false or 0, so an unset value on
		// the assignor clears a value held here. The Date is stored as the same object the
		// assignor holds, so later changes to that object are seen through both profiles.
		this.setBankSupported(assignor.isBankSupported());
		this.setBankUrl(assignor.getBankUrl());
		this.setBankClosing(assignor.isBankClosing());
		this.setBankXferSupported(assignor.isBankXferSupported());
		this.setCreditSupported(assignor.isCreditSupported());
		this.setCreditUrl(assignor.getCreditUrl());
		this.setCreditClosing(assignor.isCreditClosing());
		this.setPaySupported(assignor.isPaySupported());
		this.setPayUrl(assignor.getPayUrl());
		this.setProfileUrl(assignor.getProfileUrl());
		this.setAcctlistSupported(assignor.isAcctlistSupported());
		this.setUrlPublic(assignor.getUrlPublic());
		this.setSignonCasesen(assignor.isSignonCasesen());
		this.setSignonChgfirst(assignor.isSignonChgfirst());
		this.setSignonMax(assignor.getSignonMax());
		this.setSignonMin(assignor.getSignonMin());
		this.setSignonPinch(assignor.isSignonPinch());
		this.setSignonPinch(assignor.isSignonPinch());
		this.setSignonSpaces(assignor.isSignonSpaces());
		this.setSignonSpecial(assignor.isSignonSpecial());
		this.setSignonType(assignor.getSignonType());
		this.setCSPhone(assignor.getCSPhone());
		this.setDfltDaysToPay(assignor.getDfltDaysToPay());
		this.setProcDayOffSunday(assignor.isProcDayOffSunday());
		this.setProcDayOffMonday(assignor.isProcDayOffMonday());
		this.setProcDayOffTuesday(assignor.isProcDayOffTuesday());
		this.setProcDayOffWednesday(assignor.isProcDayOffWednesday());
		this.setProcDayOffThursday(assignor.isProcDayOffThursday());
		this.setProcDayOffFriday(assignor.isProcDayOffFriday());
		this.setProcDayOffSaturday(assignor.isProcDayOffSaturday());
		this.setProcEndTime(assignor.getProcEndTime());
		this.setPostProcWnd(assignor.getPostProcWnd());
		this.setStsViaMods(assignor.isStsViaMods());
		this.setPmtByAddr(assignor.isPmtByAddr());
		this.setPmtByPayeeId(assignor.isPmtByPayeeId());
		this.setHasExtdPmt(assignor.isHasExtdPmt());
		this.setDtProfUp(assignor.getDtProfUp());
	}

	/**
	 * Objects are considered equal if the ORGs, FIDs, and FINames are equal.
	 * 
	 * @return <code>true</code> if objects are equal; <code>false</code> if
	 *         objects are not equal.
	 */
	public boolean equals(Object obj) {
		// instanceof is false for null, so equals(null) returns false instead of reaching
		// compareTo, which would throw.
		if ((obj instanceof OfxProfile) == false) {
			return false;
		}
		// Equality follows the ordering, so only the three key fields count. Two profiles with
		// different URLs, flags or dates are still equal. This keeps equals consistent with
		// compareTo in sorted collections.
		if (this.compareTo(obj) == 0) {
			return true;
		}
		else {
			return false;
		}
	}

	/**
	 * Compares profiles based on ORG, FID and finame. The first string to be
	 * not equal determines the result of the comparison; therefore order of
	 * name fields has this priority: ORG, FID, and finame.
	 * 
	 * @param obj
	 *            The <code>OfxProfile</code> object to be compared to this
	 *            object.
	 * 
	 * @return An integer less than, equal to, or greater than zero if this
	 *         object is respectively less than, equal to, or greater than
	 *         <code>obj</code>.
	 * 
	 * @throws ClassCastException
	 *             if obj is not an <code>OfxProfile</code> object.
	 */
	public int compareTo(Object obj) {
		// Also thrown for null, since instanceof is false for null.
		if ((obj instanceof OfxProfile) == false) {
			throw new ClassCastException();
		}

		OfxProfile other = (OfxProfile) obj;

		// Null keys compare as "". String.compareTo is case-sensitive, so "abc" and "ABC" are
		// different keys. For example, ORG "A" sorts before ORG "B" whatever the FIDs. With equal
		// ORGs, FID "10" sorts before FID "9" because the comparison is by characters, not numeric
		// value.
		int order = this.getOrg("").compareTo(other.getOrg(""));
		if (order == 0) {
			order = this.getFid("").compareTo(other.getFid(""));
		}
		if (order == 0) {
			order = this.getFiName("").compareTo(other.getFiName(""));
		}
		return order;
	}

	public int hashCode() {
		// Hashes the three keys joined with no separator, with nulls read as "". Equal profiles
		// always get equal hashes. Unequal ones can collide: ORG "AB" with FID "C" and ORG "A"
		// with FID "BC" both hash "ABC" plus the name, which the hashCode contract allows.
		return new StringBuffer(64).append(getOrg("")).append(getFid("")).append(getFiName("")).toString().hashCode();
	}

	/**
	 * Provides indication if account list download is supported. The default
	 * is false.
	 * 
	 * @return boolean indicating if account list download is supported.
	 */
	public boolean isAcctlistSupported() {
		return acctlistSupported;
	}

	public void setAcctlistSupported(boolean acctlistSupported) {
		this.acctlistSupported = acctlistSupported;
	}

	/**
	 * Provides indication if bank accounts will be closed. The default is
	 * false.
	 * 
	 * @return boolean indicating if bank accounts will be closed.
	 */
	public boolean isBankClosing() {
		return bankClosing;
	}

	public void setBankClosing(boolean bankClosing) {
		this.bankClosing = bankClosing;
	}

	/**
	 * Provides indication if bank transactions are supported. The default is
	 * false.
	 * 
	 * @return boolean indicating if bank transactions are supported.
	 */
	public boolean isBankSupported() {
		return bankSupported;
	}

	public void setBankSupported(boolean bankSupported) {
		this.bankSupported = bankSupported;
	}

	/**
	 * Provides <code>java.lang.String</code> specifying URL to send / receive
	 * ofx banking requests.
	 * 
	 * @return <code>String</code> specifying URL of ofx server.
	 */
	public String getBankUrl() {
		return bankUrl;
	}

	/**
	 * Provides the URL to send make OFX requests for this financial
	 * institution. If the URL is not defined, then a user provided default will
	 * be returned.
	 * 
	 * @param deflt
	 *            The default value to be returned if the URL is not defined.
	 * @return <code>String</code> specifying URL of an OFX serve, or the
	 *         default value if the URL is not defined.
	 */
	public String getBankUrl(String deflt) {
		// Only null counts as undefined. An empty string is returned as is, not replaced by deflt.
		// The same rule holds for every getter here that takes a default.
		if (this.bankUrl == null) {
			return deflt;
		}
		else {
			return this.bankUrl;
		}
	}

	public void setBankUrl(String bankUrl) {
		this.bankUrl = bankUrl;
	}

	/**
	 * Flag indicates if bank transfers are supported. The default is
	 * <code>false</code>.
	 * 
	 * @return <code>boolean</code> indicating if bank transfers are
	 *         supported.
	 */
	public boolean isBankXferSupported() {
		return bankXferSupported;
	}

	public void setBankXferSupported(boolean bankXferSupported) {
		this.bankXferSupported = bankXferSupported;
	}

	/**
	 * Provides indication if credit accounts will be closed. The default is
	 * false.
	 * 
	 * @return boolean indicating if credit accounts will be closed.
	 */
	public boolean isCreditClosing() {
		return creditClosing;
	}

	public void setCreditClosing(boolean creditClosing) {
		this.creditClosing = creditClosing;
	}

	/**
	 * Provides indication if credit transactions are supported. The default is
	 * false.
	 * 
	 * @return boolean indicating if credit transactions are supported.
	 */
	public boolean isCreditSupported() {
		return creditSupported;
	}

	public void setCreditSupported(boolean creditSupported) {
		this.creditSupported = creditSupported;
	}

	/**
	 * Provides <code>java.lang.String</code> specifying URL to send / receive
	 * ofx credit card requests.
	 * 
	 * @return <code>String</code> specifying URL of ofx server.
	 */
	public String getCreditUrl() {
		return creditUrl;
	}

	/**
	 * Provides the URL to send make OFX requests for this financial
	 * institution. If the URL is not defined, then a user provided default will
	 * be returned.
	 * 
	 * @param deflt
	 *            The default value to be returned if the URL is not defined.
	 * @return <code>String</code> specifying URL of an OFX serve, or the
	 *         default value if the URL is not defined.
	 */
	public String getCreditUrl(String deflt) {
		if (this.creditUrl == null) {
			return deflt;
		}
		else {
			return this.creditUrl;
		}
	}

	public void setCreditUrl(String creditUrl) {
		this.creditUrl = creditUrl;
	}

	/**
	 * Provides a <code>java.lang.String</code> specifying customer service
	 * phone number(s).
	 * 
	 * @return <code>String</code> specifying customer service phone numbers.
	 */
	public String getCSPhone() {
		return csPhone;
	}

	/**
	 * Provides the {@link String} representation of the phone number(s) for
	 * customer service. If the telephone number is not defined, then a user
	 * provided default will be returned.
	 * 
	 * @param deflt
	 *            The default value to be returned if the phone number is not
	 *            defined.
	 * @return <code>String</code> represents a customer service phone number,
	 *         or the default value if the phone number is not defined.
	 */
	public String getCSPhone(String deflt) {
		if (this.csPhone == null) {
			return deflt;
		}
		else {
			return this.csPhone;
		}
	}

	public void setCSPhone(String csPhone) {
		this.csPhone = csPhone;
	}

	/**
	 * Provides <code>int</code> indicating number of days till a payment must
	 * be made.
	 * 
	 * @return <code>int</code> specifying number of days till a payment must
	 *         be made.
	 */
	public int getDfltDaysToPay() {
		return dfltDaysToPay;
	}

	public void setDfltDaysToPay(int dfltDaysToPay) {
		this.dfltDaysToPay = dfltDaysToPay;
	}

	/**
	 * Provides a <code>java.util.Date</code> representation of the time
	 * updated.
	 * 
	 * @return <code>java.util.Date</code> specifying the time updated.
	 */
	public Date getDtProfUp() {
		// Returns the stored Date object itself, so changing it through setTime changes this
		// profile's update time as well.
		return dtProfUp;
	}

	/**
	 * Provides the {@link Date} representation of the time this profile was
	 * updated. If the time is not defined, then a user provided default will be
	 * returned.
	 * 
	 * @param deflt
	 *            The default value to be returned if the time updated is not
	 *            defined.
	 * @return <code>Date</code> represents the time profile was most recently
	 *         updated, or the default value if the time is not defined.
	 */
	public Date getDtProfUp(Date deflt) {
		if (this.dtProfUp == null) {
			return deflt;
		}
		else {
			return this.dtProfUp;
		}
	}

	/**
	 * Provides the string of the time this profile was most recently updated
	 * converted using the provided date format.
	 * 
	 * @param dateformat
	 *            The format is based on
	 *            {@link java.text.SimpleDateFormat SimpleDataFormat}
	 * @return String representing the date, null if the time is not defined or
	 *         an invalid date format is provided.
	 */
	public String dtProfUpToString(String dateformat) {
		// Passes null as the default, so both an unset date and an invalid pattern give null.
		return dtProfUpToString(dateformat, null);
	}

	/**
	 * Provides the string of the time this profile was most recently updated
	 * converted using the provided date format, in GMT. If the time is not
	 * defined or an invalid date format is provided, then a user provided
	 * default will be returned.
	 * 
	 * @param dateformat
	 *            The format is based on
	 *            {@link java.text.SimpleDateFormat SimpleDataFormat}
	 * @param deflt
	 *            The default value to be returned if the time is not defined
	 *            or the date format is invalid.
	 * @return <code>String</code> representing the date, or the default
	 *         value.
	 */
	public String dtProfUpToString(String dateformat, String deflt) {
		// An unset date returns deflt before the pattern is used, so even an invalid or null
		// pattern yields deflt here.
		if (this.dtProfUp == null) {
			return deflt;
		}
		else {

			try {
				// A new formatter per call means no SimpleDateFormat instance is shared between
				// threads, since that class keeps mutable state while formatting. A null pattern
				// makes this constructor throw NullPointerException, and only
				// IllegalArgumentException is caught below.
				SimpleDateFormat fmtr = new SimpleDateFormat(dateformat);

				// Fixes output to GMT instead of the JVM default zone, so the same instant formats
				// the same on every machine. For example, 20:00 in a zone five hours behind GMT
				// formats as 01:00 of the following day, with the day shifted too.
				fmtr.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));

				return fmtr.format(this.dtProfUp);
			}
			catch (IllegalArgumentException iae) {
				// An invalid pattern, such as one with an unknown letter, makes the constructor
				// throw IllegalArgumentException, which maps to deflt.
				return deflt;
			}
			
		}
	}

	public void setDtProfUp(Date dtProfUp) {
		this.dtProfUp = dtProfUp;
	}

	/**
	 * Provides the <code>java.lang.String</code> financial institution ID as
	 * passed into the constructor.
	 * 
	 * @return <code>String</code> specifying ID of the financial
	 *         institution.
	 */
	public String getFid() {
		return fid;
	}

	/**
	 * Provides the {@link String} represenation of the Financial Institution ID
	 * (FID) for this OFX profile.
	 * 
	 * @return <code>String</code> for the FID, or <code>deflt</code> if the
	 *         FID is not defined.
	 */
	public String getFid(String deflt) {
		if (this.fid == null) {
			return deflt;
		}
		else {
			return this.fid;
		}
	}

	/**
	 * Sets the unique identifier of the financial institution. The
	 * identification of the financial institution is called the FID. It is the
	 * responsibility of the FI or the FI's designee to uniquely define the FID.
	 * 
	 * @param fid
	 *            unique identifier of the financial institution
	 */
	private void setFid(String fid) {
		this.fid = fid;
	}

	/**
	 * Provides the {@link String} represenation of the Financial Institution
	 * Name.
	 * 
	 * @return <code>String</code> for the FI name, or <code>null</code> if
	 *         the FI name is not defined.
	 */
	public String getFiName() {
		return finame;
	}

	/**
	 * Provides the {@link String} represenation of the Financial Institution
	 * Name. If the FI name is not defined, then a user provided default will be
	 * returned.
	 * 
	 * @param deflt
	 *            The default value to be returned if the FI name is not
	 *            defined.
	 * @return <code>String</code> represents name of the Financial
	 *         Institution, or the default value if the FI name is not defined.
	 */
	public String getFiName(String deflt) {
		if (this.finame == null) {
			return deflt;
		}
		else {
			return this.finame;
		}
	}

	/**
	 * Sets name of the financial institution.
	 * 
	 * @param finame
	 *            name of financial institution
	 */
	private void setFiName(String finame) {
		this.finame = finame;
	}

	/**
	 * Flag indicating if extended payees (non-managed) are supported. The
	 * default is false.
	 * 
	 * @return boolean indicating if bank extended payees are supported.
	 */
	public boolean isHasExtdPmt() {
		return hasExtdPmt;
	}

	public void setHasExtdPmt(boolean hasExtdPmt) {
		this.hasExtdPmt = hasExtdPmt;
	}

	/**
	 * Provides the {@link String} represenation of agency name of the
	 * organization, which typically is a program of financial institutions
	 * sponsoring the OFX standard.
	 * 
	 * @return <code>String</code> representing name for the "group" that has
	 *         authority for a range of FIDs.
	 */
	public String getOrg() {
		return org;
	}

	/**
	 * Provides the {@link String} represenation of agency name of the
	 * organization, which typically is a program of financial institutions
	 * sponsoring the OFX standard. If the name is not defined, then a user
	 * provided default will be returned.
	 * 
	 * @param deflt
	 *            The default value to be returned if the name is not defined.
	 * @return <code>String</code> represents name for the "group" that has
	 *         authority for a range of FIDs, or the default value if the name
	 *         is not defined.
	 */
	public String getOrg(String deflt) {
		if (this.org == null) {
			return deflt;
		}
		else {
			return this.org;
		}
	}

	/**
	 * Sets name of group that has authority for a range of FIs.
	 * 
	 * @param org
	 *            name of group.
	 */
	private void setOrg(String org) {
		this.org = org;
	}

	/**
	 * Flag indicating if bill payments are supported. The default is false.
	 * 
	 * @return boolean indicating if BillPay is supported.
	 */
	public boolean isPaySupported() {
		return paySupported;
	}

	public void setPaySupported(boolean paySupported) {
		this.paySupported = paySupported;
	}

	/**
	 * Provides payment URL. This URL is the address to send bill payment
	 * messages to and receive the Financial Institution's bill payment response
	 * messages from. This URL MUST uniquely identify the host.
	 * 
	 * @return <code>String</code> specifying URL of the payment host.
	 */
	public String getPayUrl() {
		return payUrl;
	}

	/**
	 * Provides {@link String} payment URL (https). This URL is the address to
	 * send bill payment messages to and receive the Financial Institution's
	 * bill payment response messages from. This URL MUST uniquely identify the
	 * host. If the URL is not defined, then a user provided default will be
	 * returned.
	 * 
	 * @param deflt
	 *            The default value to be returned if the payment URL is not
	 *            defined.
	 * @return <code>String</code> specifying URL of the payment host or the
	 *         default if the value is not defined.
	 */
	public String getPayUrl(String deflt) {
		if (this.payUrl == null) {
			return deflt;
		}
		else {
			return this.payUrl;
		}
	}

	public void setPayUrl(String payUrl) {
		this.payUrl = payUrl;
	}

	/**
	 * Flag indicating if one-time payments to non-managed payees by street
	 * address are supported.
	 * 
	 * @return boolean indicating if support for non-managed payees by street
	 *         address is supported.
	 */
	public boolean isPmtByAddr() {
		return pmtByAddr;
	}

	public void setPmtByAddr(boolean pmtByAddr) {
		this.pmtByAddr = pmtByAddr;
	}

	/**
	 * Flag indicating if one-time payments to non-managed but registered payees
	 * by payee ID are supported.
	 * 
	 * @return boolean indicating if support for non-managed payees by payee ID
	 *         is supported.
	 */
	public boolean isPmtByPayeeId() {
		return pmtByPayeeId;
	}

	public void setPmtByPayeeId(boolean pmtByPayeeId) {
		this.pmtByPayeeId = pmtByPayeeId;
	}

	/**
	 * Provides number of days after the Server Store Date until Post Date.
	 * 
	 * @return <code>int</code> specifying number of days after the Server
	 *         Store Date.
	 * 
	 * @see #setPostProcWnd
	 */
	public int getPostProcWnd() {
		return postProcWnd;
	}

	public void setPostProcWnd(int postProcWnd) {
		this.postProcWnd = postProcWnd;
	}

	/**
	 * Provides the latest <code>String</code> representation of the latest
	 * time of day processing the FI works after receiving bill payments On
	 * Calendar days.
	 * 
	 * @return <code>String</code> specifying latest time of day processing.
	 * @see #setProcEndTime
	 */
	public String getProcEndTime() {
		return procEndTime;
	}

	/**
	 * Provides the latest String representation of the latest time of day
	 * processing the FI works after receiving bill payments On Calendar days.
	 * If the procEndtime is not defined, then a user provided default will be
	 * returned.
	 * 
	 * @param deflt
	 *            The default value to be returned if the proc end time is not
	 *            defined.
	 * @return String representing the latest time of day processing the FI
	 *         works after receiving bill payments On Calendar days, or the
	 *         default value if the proc end time is not defined.
	 */
	public String getProcEndTime(String deflt) {
		if (this.procEndTime == null) {
			return deflt;
		}
		else {
			return this.procEndTime;
		}
	}

	/**
	 * Kept as a raw String. No time parsing or validation happens here, so any text is stored and
	 * returned unchanged.
	 */
	public void setProcEndTime(String procEndTime) {
		this.procEndTime = procEndTime;
	}

	/**
	 * Provides a flag indicating that processing bill payments does not happen
	 * on Friday when it appears to be a calendar days.
	 * 
	 * @return <code>boolean</code> value of true or false.
	 * @see #setProcDayOffFriday
	 */
	public boolean isProcDayOffFriday() {
		return procDayOffFriday;
	}

	public void setProcDayOffFriday(boolean procDayOffFriday) {
		this.procDayOffFriday = procDayOffFriday;
	}

	/**
	 * Provides a flag indicating that processing bill payments does not happen
	 * on Monday when it appears to be a calendar days.
	 * 
	 * @return <code>boolean</code> value of true or false.
	 * @see #setProcDayOffMonday
	 */
	public boolean isProcDayOffMonday() {
		return procDayOffMonday;
	}

	public void setProcDayOffMonday(boolean procDayOffMonday) {
		this.procDayOffMonday = procDayOffMonday;
	}

	/**
	 * Provides a flag indicating that processing bill payments does not happen
	 * on Saturday when it appears to be a calendar days.
	 * 
	 * @return <code>boolean</code> value of true or false.
	 * @see #setProcDayOffSaturday
	 */
	public boolean isProcDayOffSaturday() {
		return procDayOffSaturday;
	}

	public void setProcDayOffSaturday(boolean procDayOffSaturday) {
		this.procDayOffSaturday = procDayOffSaturday;
	}

	/**
	 * Provides a flag indicating that processing bill payments does not happen
	 * on Sunday when it appears to be a calendar days.
	 * 
	 * @return <code>boolean</code> value of true or false.
	 * @see #setProcDayOffSunday
	 */
	public boolean isProcDayOffSunday() {
		return procDayOffSunday;
	}

	public void setProcDayOffSunday(boolean procDayOffSunday) {
		this.procDayOffSunday = procDayOffSunday;
	}

	/**
	 * Provides a flag indicating that processing bill payments does not happen
	 * on Thursday when it appears to be a calendar days.
	 * 
	 * @return <code>boolean</code> value of true or false.
	 * @see #setProcDayOffThursday
	 */
	public boolean isProcDayOffThursday() {
		return procDayOffThursday;
	}

	public void setProcDayOffThursday(boolean procDayOffThursday) {
		this.procDayOffThursday = procDayOffThursday;
	}

	/**
	 * Provides a flag indicating that processing bill payments does not happen
	 * on Tuesday when it appears to be a calendar days.
	 * 
	 * @return <code>boolean</code> value of true or false.
	 * @see #setProcDayOffTuesday
	 */
	public boolean isProcDayOffTuesday() {
		return procDayOffTuesday;
	}

	public void setProcDayOffTuesday(boolean procDayOffTuesday) {
		this.procDayOffTuesday = procDayOffTuesday;
	}

	/**
	 * Provides a flag indicating that processing bill payments does not happen
	 * on Wednesday when it appears to be a calendar days.
	 * 
	 * @return <code>boolean</code> value of true or false.
	 * @see #setProcDayOffWednesday
	 */
	public boolean isProcDayOffWednesday() {
		return procDayOffWednesday;
	}

	public void setProcDayOffWednesday(boolean procDayOffWednesday) {
		this.procDayOffWednesday = procDayOffWednesday;
	}

	/**
	 * Provides profile URL (https).
	 * 
	 * @return <code>String</code> specifying profile URL.
	 */
	public String getProfileUrl() {
		return profileUrl;
	}

	/**
	 * Provides the {@link String} profile URL (https). If the URL is not
	 * defined, then a user provided default will be returned.
	 * 
	 * @param deflt
	 *            The default value to be returned if the profile URL is not
	 *            defined.
	 * @return <code>String</code> specifying URL of the profile URL, or
	 *         <code>deflt</code> if the URL is not defined.
	 */
	public String getProfileUrl(String deflt) {
		if (this.profileUrl == null) {
			return deflt;
		}
		else {
			return this.profileUrl;
		}
	}

	public void setProfileUrl(String profileUrl) {
		this.profileUrl = profileUrl;
	}

	/**
	 * Provides indication that password is case sensitive. Users should be
	 * allowed to log on with mixed case passwords.
	 * 
	 * @return <code>boolean</code> value of true or false.
	 * @see #setSignonCasesen(boolean)
	 */
	public boolean isSignonCasesen() {
		return signonCasesen;
	}

	public void setSignonCasesen(boolean signonCasesen) {
		this.signonCasesen = signonCasesen;
	}

	/**
	 * Provides indication that the user must changed password on first
	 * successful logon after an administration password reset.
	 * 
	 * @return <code>boolean</code> value of true or false.
	 * @see #setSignonChgfirst
	 */
	public boolean isSignonChgfirst() {
		return signonChgfirst;
	}

	public void setSignonChgfirst(boolean signonChgfirst) {
		this.signonChgfirst = signonChgfirst;
	}

	/**
	 * Provides max length of password.
	 * 
	 * @return <code>int</code> specifying the max length of a password.
	 * @see #setSignonMax
	 */
	public int getSignonMax() {
		return signonMax;
	}

	public void setSignonMax(int signonMax) {
		this.signonMax = signonMax;
	}

	/**
	 * Provides min length of password.
	 * 
	 * @return <code>int</code> specifying the min length of a password.
	 * @see #setSignonMin
	 */
	public int getSignonMin() {
		return signonMin;
	}

	public void setSignonMin(int signonMin) {
		this.signonMin = signonMin;
	}

	/**
	 * Provides indication if PINs are five digits and users must be able to log
	 * on with only 5 digits.
	 * 
	 * @return <code>boolean</code> value of true or false.
	 * @see #setSignonPinch
	 */
	public boolean isSignonPinch() {
		return signonPinch;
	}

	public void setSignonPinch(boolean signonPinch) {
		this.signonPinch = signonPinch;
	}

	/**
	 * Provides indication that the password must be able to accept spaces.
	 * 
	 * @return <code>boolean</code> value of true or false.
	 * @see #setSignonSpaces
	 */
	public boolean isSignonSpaces() {
		return signonSpaces;
	}

	public void setSignonSpaces(boolean signonSpaces) {
		this.signonSpaces = signonSpaces;
	}

	/**
	 * Provides indication that the password must be able to accept special
	 * characters.
	 * 
	 * @return <code>boolean</code> value of true or false.
	 * @see #setSignonSpecial
	 */
	public boolean isSignonSpecial() {
		return signonSpecial;
	}

	public void setSignonSpecial(boolean signonSpecial) {
		this.signonSpecial = signonSpecial;
	}

	/**
	 * Provides a <code>String</code> representation of the type of
	 * authentication to be used for logons. MACHINE_GENERATED requires
	 * password; MAC_TOKEN requires authorization token
	 * 
	 * @return <code>String</code> specifying the type of password to be used.
	 * @see #setSignonType
	 */
	public String getSignonType() {
		return signonType;
	}

	/**
	 * Provides <code>java.lang.String</code> type of authentication to be used
	 * for logons. For example, MACHINE_GENERATED requires password; MAC_TOKEN
	 * requires authorization token. If signon type not defined, then a
	 * user-supplied default will be returned.
	 * 
	 * @param deflt
	 *            value to be used if signon type not defined.
	 * @return <code>String</code> representing type of authentication being
	 *         used. If type not defined, <code>deflt</code> will be returned.
	 */
	public String getSignonType(String deflt) {
		if (this.signonType == null) {
			return deflt;
		}
		else {
			return this.signonType;
		}
	}

	public void setSignonType(String signonType) {
		this.signonType = signonType;
	}

	/**
	 * Flag indicating if statement downloads via Financial Institution's choice
	 * of bank Mod is supported.
	 * 
	 * @return Flag indicating if statement downloads via FI's choice of bank
	 *         Mod is supported.
	 */
	public boolean isStsViaMods() {
		return stsViaMods;
	}

	public void setStsViaMods(boolean stsViaMods) {
		this.stsViaMods = stsViaMods;
	}

	/**
	 * Provides public URL (http) for the general information about this
	 * Financial Institution.
	 * 
	 * @return <code>String</code> URL for general information of the
	 *         Financial Institution.
	 */
	public String getUrlPublic() {
		return urlPublic;
	}

	/**
	 * Provides the {@link String} representation of the public URL (http) for
	 * the general information about this Financial Institution. If this URL is
	 * not defined, then a user provided default will be returned.
	 * 
	 * @param deflt
	 *            The default value to be returned if the URL is not defined.
	 * @return <code>String</code> specifying URL of the Financial Institution
	 *         or the default is the URL is not defined.
	 */
	public String getUrlPublic(String deflt) {
		if (this.urlPublic == null) {
			return deflt;
		}
		else {
			return this.urlPublic;
		}
	}

	public void setUrlPublic(String urlPublic) {
		this.urlPublic = urlPublic;
	}
}
