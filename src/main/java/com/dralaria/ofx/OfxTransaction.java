/*
 * Holds one account transaction, whose identity is its fitid and, for ordering, whether its
 * trntype is LEDGERBAL or DTEND. The account fields are fixed at construction, and the other
 * fields come through setters; the required ones reject null or empty values. Each getter has an
 * overload that returns a caller-supplied default while the field is unset. compareTo puts
 * LEDGERBAL entries first, then DTEND, then the rest in fitid order, and equals is built on it.
 * assignFrom merges non-empty fields from a matching transaction, and toString and toStringArray
 * render the data.
 */
package com.dralaria.ofx;

import java.text.SimpleDateFormat;
import java.util.Date;

public class OfxTransaction
implements Comparable, OfxDataI
{
	/**
	 * bankid, acctid and accttype are set only by the constructors through private setters, so
	 * they cannot change afterwards. trntype stays null until setTrntype is called.
	 */
	private String
		bankid,
		acctid,
		accttype,
		trntype; // required
	/**
	 * Null until setDtposted is called; the setter rejects null, so once set it cannot be cleared.
	 */
	private Date dtposted; // required
	/**
	 * The amount is kept as text, as given. setFitid accepts null, so fitid may stay unset.
	 */
	private String
		trnamt, // required
		fitid, // required
		srvrtid;
	/**
	 * Optional fields whose setters accept null, so they can be cleared again.
	 */
	private String
		refnum,
		desc,
		memo,
		cursym,
		currate;

	/**
	 *	@param acctid Account number. A non-empty, non-null, value must be provided.
	 */
	public OfxTransaction( String acctid ) {
		// Throws IllegalArgumentException for a null or empty account number.
		setAcctid( acctid );
	}

	/**
	 *	@param bankid Bank routing number. A non-empty, non-null, value must be provided.
	 *	@param acctid Account number. A non-empty, non-null, value must be provided.
	 *	@param accttype Account type. A non-empty, non-null, value must be provided.
	 */
	public OfxTransaction( String bankid, String acctid, String accttype ) {
		// acctid is checked first, then bankid, then accttype; the first invalid one throws.
		this( acctid );
		setBankid( bankid );
		setAccttype( accttype );
	}

	/**
	 * Each plain getter passes null as the default, so it returns null while the field is unset.
	 */
	public String getAcctid() { return getAcctid( null );	}
	public String getAcctid( String deflt ) {	return acctid == null ? deflt : acctid;	}
	private void setAcctid( String acctid ) {
		if ( acctid == null || ( acctid != null && acctid.length() == 0 ) ) throw new IllegalArgumentException();
		this.acctid = acctid;
	}

	public String getAccttype() { return getAccttype( null ); }
	public String getAccttype( String deflt ) {	return accttype == null ? deflt : accttype; }
	private void setAccttype( String accttype ) {
		if ( accttype == null || ( accttype != null && accttype.length() == 0 ) ) throw new IllegalArgumentException();
		this.accttype = accttype;
	}

	public String getBankid() { return getBankid( null ); }
	public String getBankid( String deflt ) { return bankid == null ? deflt : bankid; }
	private void setBankid( String bankid ) {
		if ( bankid == null || ( bankid != null && bankid.length() == 0 ) ) throw new IllegalArgumentException();
		this.bankid = bankid;
	}

	public String getCurrate() { return getCurrate( null ); }
	public String getCurrate( String deflt ) { return currate == null ? deflt : currate; }
	public void setCurrate( String currate ) { this.currate = currate; }

	public String getCursym() { return getCursym( null ); }
	public String getCursym( String deflt ) { return cursym == null ? deflt : cursym; }
	public void setCursym( String cursym ) { this.cursym = cursym; }

	public String getDesc() { return getDesc( null ); }
	public String getDesc( String deflt ) { return desc == null ? deflt : desc; }
	public void setDesc( String desc ) { this.desc = desc; }

	public Date getDtposted() { return getDtposted( null ); }
	/**
	 * Returns the stored Date itself.
	 */
	public Date getDtposted( Date deflt ) {
		if ( dtposted == null ) return deflt;
		else return dtposted;
	}
	public String dtpostedToString( String dateformat ) { return dtpostedToString( dateformat, null ); }
	/**
	 *	@param dateformat a SimpleDateFormat-valid dateformat. If the dateformat
	 *		is invalid, deflt is returned.
	 */
	public String dtpostedToString( String dateformat, String deflt ) {
		// With no date set, deflt comes back before the pattern is parsed, so a bad pattern goes
		// unnoticed here.
		if ( dtposted == null ) return deflt;
		try {
			// A new formatter is made on each call. The constructor throws
			// IllegalArgumentException for a malformed pattern, and this method returns deflt
			// instead.
			SimpleDateFormat sdf = new SimpleDateFormat( dateformat );
			return sdf.format( dtposted );
		} catch( IllegalArgumentException iae ) { // dateformat invalid
		}
		return deflt;
	}
	/**
	 *	@param dtposted a non-null Date value.
	 *	@throws IllegalArgumentException if the date value is null.
	 */
	public void setDtposted( Date dtposted ) {
		if ( dtposted == null ) throw new IllegalArgumentException();
		this.dtposted = dtposted;
	}

	public String getFitid() { return getFitid( null ); }
	public String getFitid( String deflt ) { return fitid == null ? deflt : fitid; }
	public void setFitid( String fitid ) { this.fitid = fitid; }

	public String getMemo() { return getMemo( null ); }
	public String getMemo( String deflt ) { return memo == null ? deflt : memo; }
	public void setMemo( String memo ) { this.memo = memo; }

	public String getRefnum() { return getRefnum( null ); }
	public String getRefnum( String deflt ) { return refnum == null ? deflt : refnum; }
	public void setRefnum( String refnum ) { this.refnum = refnum; }

	public String getSrvrtid() { return getSrvrtid( null ); }
	public String getSrvrtid( String deflt ) { return srvrtid == null ? deflt : srvrtid; }
	public void setSrvrtid( String srvrtid ) { this.srvrtid = srvrtid; }

	public String getTrnamt() { return getTrnamt( null ); }
	public String getTrnamt( String deflt ) { return trnamt == null ? deflt : trnamt; }
	public void setTrnamt( String trnamt ) {
		// Same rule as the account fields: an empty or null amount throws
		// IllegalArgumentException.
		if ( trnamt == null || ( trnamt != null && trnamt.length() == 0 ) ) throw new IllegalArgumentException();
		this.trnamt = trnamt;
	}

	public String getTrntype() { return getTrntype( null ); }
	public String getTrntype( String deflt ) { return trntype == null ? deflt : trntype; }
	public void setTrntype( String trntype ) {
		if ( trntype == null || ( trntype != null && trntype.length() == 0 ) ) throw new IllegalArgumentException();
		this.trntype = trntype;
	}

	/**
	 *	@param obj If not an OfxTransaction or of a different transaction id, ignored.
	 */
	public void assignFrom( Object obj ) {
		// Merges only into a transaction that compares equal: same fitid and same LEDGERBAL or
		// DTEND category.
		if ( ! ( obj instanceof OfxTransaction ) ) return;
		if ( ! equals( obj ) ) return;
		OfxTransaction transIn = (OfxTransaction)obj;
		// A field is copied only when the incoming value is non-empty, so blanks in transIn never
		// erase existing data. The account fields and fitid are never copied.
		if ( transIn.getSrvrtid( "" ).length() > 0 ) setSrvrtid( transIn.getSrvrtid() );
		if ( transIn.getRefnum( "" ).length() > 0 ) setRefnum( transIn.getRefnum() );
		if ( transIn.getDesc( "" ).length() > 0 ) setDesc( transIn.getDesc() );
		if ( transIn.getMemo( "" ).length() > 0 ) setMemo( transIn.getMemo() );
		if ( transIn.getTrntype( "" ).length() > 0 ) setTrntype( transIn.getTrntype() );
		if ( transIn.getTrnamt( "" ).length() > 0 ) setTrnamt( transIn.getTrnamt() );
		if ( transIn.getDtposted() != null ) setDtposted( transIn.getDtposted() );
		if ( transIn.getCursym( "" ).length() > 0 ) setCursym( transIn.getCursym() );
		if ( transIn.getCurrate( "" ).length() > 0 ) setCurrate( transIn.getCurrate() );
	}
		
	public String toString() {
		StringBuffer sb = new StringBuffer( 100 );
		sb.append( "Transaction details:\n" );
		// The bank block needs both bankid and accttype. Otherwise the record is shown as a credit
		// card account with only the account number.
		if ( getBankid( "" ).length() > 0 && getAccttype( "" ).length() > 0 ) {
			sb.append( "Bank account details:\n" );
			sb.append( new StringBuffer().append( "\tRouting number: " ).append( getBankid( "" ) ).append( "\n" ).toString() );
			sb.append( new StringBuffer().append( "\tAccount number: " ).append( getAcctid( "" ) ).append( "\n" ).toString() );
			sb.append( new StringBuffer().append( "\tAccount type: " ).append( getAccttype( "" ) ).append( "\n" ).toString() );
		}
		else {
			sb.append( "Credit card account details:\n" );
			sb.append( new StringBuffer().append( "\tAccount number: " ).append( getAcctid( "" ) ).append( "\n" ).toString() );
		}
		sb.append( new StringBuffer().append( "\tFinancial institution transaction identifier: " ).append( getFitid( "" ) ).append( "\n" ).toString() );
		// Server id, reference number, memo and currency lines are left out when empty. Fitid,
		// description, type, amount and date always print, even when blank.
		if ( getSrvrtid( "" ).length() > 0 ) sb.append( new StringBuffer().append( "\tServer transaction identifier: " ).append( getSrvrtid( "" ) ).append( "\n" ).toString() );
		if ( getRefnum( "" ).length() > 0 ) sb.append( new StringBuffer().append( "\tReference number: " ).append( getRefnum( "" ) ).append( "\n" ).toString() );
		sb.append( new StringBuffer().append( "\tDescription: " ).append( getDesc( "" ) ).append( "\n" ).toString() );
		if ( getMemo( "" ).length() > 0 ) sb.append( new StringBuffer().append( "\tMemo: " ).append( getMemo( "" ) ).append( "\n" ).toString() );
		sb.append( new StringBuffer().append( "\tTransaction type: " ).append( getTrntype( "" ) ).append( "\n" ).toString() );
		sb.append( new StringBuffer().append( "\tTransaction amount: " ).append( getTrnamt( "" ) ).append( "\n" ).toString() );
		// The date prints as MM/dd/yyyy and is an empty string when unset.
		sb.append( new StringBuffer().append( "\tDate Posted: " ).append( dtpostedToString( "MM/dd/yyyy", "" ) ).append( "\n" ).toString() );
		if ( getCursym( "" ).length() > 0 ) sb.append( new StringBuffer().append( "\tCurrency symbol: " ).append( getCursym( "" ) ).append( "\n" ).toString() );
		if ( getCurrate( "" ).length() > 0 ) sb.append( new StringBuffer().append( "\tCurrency rate: " ).append( getCurrate( "" ) ).append( "\n" ).toString() );
		return sb.toString();
	}

	public String[] toStringArray() {
		// Returns a fixed 18-slot array. Slots 0, 4 and 5 are always empty strings, and the last
		// two are null. Unset fields become empty strings, and the date uses MM/dd/yyyy.
		return new String[]{
			"",
			getBankid( "" ),
			getAcctid( "" ),
			getAccttype( "" ),
			"",
			"",
			getTrntype( "" ),
			dtpostedToString( "MM/dd/yyyy", "" ),
			getTrnamt( "" ),
			getFitid( "" ),
			getSrvrtid( "" ),
			getRefnum( "" ),
			getDesc( "" ),
			getMemo( "" ),
			getCursym( "" ),
			getCurrate( "" ),
			null,
			null
		};
	}

	/**
	 *	@return true if other OfxTransaction is the same transaction. Equivalent
	 *	to compareTo( object ) == 0. In order for two OfxTransaction objects to 
	 *	be equal they must have the same transaction (fitid) id.
	 */
	public boolean equals( Object obj ) {
		// Two transactions are equal only when compareTo returns 0. A LEDGERBAL entry and an
		// ordinary one with the same fitid are not equal, because the category check returns
		// first.
		if ( ! ( obj instanceof OfxTransaction ) ) return false;
		return compareTo( obj ) == 0 ? true : false;
	}

	/**
	 * Equal transactions share a fitid, so they get the same hash.
	 */
	public int hashCode() { return getFitid().hashCode(); }

	public int compareTo( Object obj ) {
		// Comparing with anything other than an OfxTransaction throws ClassCastException.
		if ( ! ( obj instanceof OfxTransaction ) ) throw new ClassCastException();
		OfxTransaction transOther = (OfxTransaction)obj;
		// The rules run in order. LEDGERBAL vs DEBIT gives -1, DTEND vs LEDGERBAL gives 1, DTEND
		// vs DEBIT gives -1, DEBIT vs LEDGERBAL gives 1 and DEBIT vs DTEND gives 1.
		if ( "LEDGERBAL".equals( getTrntype() ) && ! "LEDGERBAL".equals( transOther.getTrntype() ) ) return -1;
		if ( "DTEND".equals( getTrntype() ) && "LEDGERBAL".equals( transOther.getTrntype() ) ) return 1;
		if ( "DTEND".equals( getTrntype() ) && ! "DTEND".equals( transOther.getTrntype() ) ) return -1;
		if ( "LEDGERBAL".equals( transOther.getTrntype() ) && ! "LEDGERBAL".equals( getTrntype() ) ) return 1;
		if ( "DTEND".equals( transOther.getTrntype() ) && ! "DTEND".equals( getTrntype() ) ) return 1;
		// Within the same category, fitids are compared as strings, so "10" sorts before "9".
		// Unset fitids count as "" and so compare equal to each other.
		return getFitid( "" ).compareTo( transOther.getFitid( "" ) );
	}

	public String getName() { return "OfxTransaction"; }
}
