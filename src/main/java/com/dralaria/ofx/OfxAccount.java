package com.dralaria.ofx;

/**
 * Creates a representation of an OFX banking, credited, investment, or "other"
 * account.
 */
public final class OfxAccount implements Comparable, OfxDataI {
    /**
     * Both constructors validate acctid, so it is never null or empty. Its setter is private and
     * bankid and accttype are set only together by the three-argument constructor, so those two
     * are either both set or both null.
     */
    private String acctid, accttype, bankid, desc;
    private boolean suptxdl, bpsrc;

    public OfxAccount(String act) {
        setAcctid(act);
    }

    /**
     * Each argument must be non-null and non-empty, or IllegalArgumentException is thrown.
     */
    public OfxAccount(String bank, String act, String accn) {
        this(act);
        setBankid(bank);
        setAccttype(accn);
    }


    /**
     * Retrieve the value of the account number of this account.
     * If not set, returns null.
     * @return value of account number of this account.
     */
    public String getAcctid() {
        return getAcctid(null);
    }


    /**
     * Retrieve the value of the account number of this account.
     * If not set, returns the provided default value.
     * @param deflt a dfault value for this account number, to be
     *        used when the attribute is not set.
     * @return value of account number of this account.
     */
    public String getAcctid(String deflt) {
        if (acctid == null) {
            return deflt;
        }
        return acctid;
    }
    /**
     * Set Account Number for this account.
     * @param act Account Number
     */
    private void setAcctid(String act) {
        if (act == null || act.length() == 0) {
            throw new IllegalArgumentException();
        }
        acctid = act;
    }

    /**
     * Retrieve the value of the account type.of this account
     * If not set, returns null.
     * @return value of account type.
     */
    public String getAccttype() {
        return getAccttype(null);
    }

    /**
     * Retrieve the value of the account type of this account
     * If not set, returns the provided dafult value.
     * @param deflt a default value for this account type, to be
     *        returned if the attribute is not set.
     * @return value of account type.
     */
    public String getAccttype(String deflt) {
        if (accttype == null) {
            return deflt;
        }
        return accttype;
    }

    /**
     * Specifies the type of account (checking, savings, moneymrkt, creditline).
     * @param ac the account type.
     */
    private void setAccttype(String ac) {
        if (ac == null || ac.length() == 0) {
            throw new IllegalArgumentException();
        }
        accttype = ac;
    }

    /**
     * Retrieve the value of the bank number of this account.
     * If not set, returns null.
     * @return the value of the bank number.
     */
    public String getBankid() {
        return getBankid(null);
    }

    /**
     * Retrieve the value of the bank number of this account.
     * If not set, returns the provided default value
     * @param deflt a dafult value for this bank ID, to be 
     *        returned if the attribute is not set.
     * @return the value of the bank number.
     */
    public String getBankid(String deflt) {
        if (bankid == null) {
            return deflt;
        }
        return bankid;
    }

    /**
     * Specifies the bank ID for this account.
     * @param bank the bank id.
     */
    private void setBankid(String bank) {
        if (bank == null || bank.length() == 0) {
            throw new IllegalArgumentException();
        }
        bankid = bank;
    }


    /**
     * Returns a boolean indicating whether or not this account is "bill
     * payment source" account.
     * @return true if the account can be used as a source account for
     * bill payments, or false if not.
     */
    public boolean isBpsrc() {
        return bpsrc;
    }

    /**
     * Specifies whether or not this account is "bill payment source" account.
     * @param bls true if this account is billpayment source.
     */
    public void setBpsrc(boolean bls) {
        bpsrc = bls;
    }

    /**
     * Retrieve the value of the description of this account.
     * If not set, returns null.
     * @return value of description.
     */
    public String getDesc() {
        return getDesc(null);
    }

    /**
     * Retrieve the value of the description of this account.
     * If not set, returns the provided default value.
     * @param deflt a dafult value for this account description, to be
     *        returned if the attribute is not set.
     * @return value of description.
     */
   public String getDesc(String deflt) {
        if (desc == null) {
            return deflt;
        }
        return desc;
    }

   /**
    * Sets the name/description of the account.
    */
   public void setDesc(String desc) {

       this.desc = desc;
   }
/**
 * @return Returns the suptxdl.
 */
public boolean isSuptxdl() {
    return suptxdl;
}
/**
 * @param suptxdl The suptxdl to set.
 */
public void setSuptxdl(boolean suptxdl) {
    this.suptxdl = suptxdl;
}

/**
 * Updates this instance's attributes with the assignor's set attributes.
 * Does not alter this instance's key fields.
 * @param assignor the OfxAccount to transfer values from
 */
public void assignFrom(Object assignor) {
    //Verify that the provided instance is of the correct type.
    if (!(assignor instanceof OfxAccount)) return;

    //If the provided object isn't THIS object (or a peer) don't transfer
    //anything
    if (!this.equals(assignor)) return;

    // Merge rule: flags can only be switched on, never cleared. The description is copied only
    // when the assignor's description is non-empty, so a blank one never erases the current text.
    OfxAccount a = (OfxAccount)assignor;

    if (a.isBpsrc()) {
            this.setBpsrc(a.isBpsrc());
        }

        if (a.getDesc("").length() > 0) {
            this.setDesc(a.getDesc(""));
        }

        if (a.isSuptxdl()) {
            this.setSuptxdl(a.isSuptxdl());
        }
}

@Override
public String toString() {
    StringBuffer sb = new StringBuffer(100);
    //Group details of the account if available
    if (getBankid("").length() > 0 && getAccttype("").length() > 0) {
        sb.append("Bank account details:\n");
        sb.append("\tRouting number: ").append(getBankid("")).append("\n");
        sb.append("\tAccount number: ").append(getAcctid("")).append("\n");
        sb.append("\tAccount type: ").append(getAccttype("")).append("\n");
    }
    else {
        sb.append("Credit card account details:\n");
        sb.append("\tAccount number: ").append(getAcctid("")).append("\n");
    }

    sb.append("\tDescription: ").append(getDesc("")).append("\n");
    if ((isSuptxdl()) || (isBpsrc())) { sb.append("\tSupported services:\n"); }
    if (isSuptxdl()) { sb.append("\t\tTransaction download\n"); }
    if (isBpsrc()) { sb.append("\t\tBillpayment source\n"); }

    return sb.toString();
}

public String[] toStringArray() {
    // Twelve slots: 0 to 3 are empty strings, 4 to 7 hold desc, bankid, acctid and accttype (empty
    // when unset), and 8 and 9 hold "Y" or "N" for suptxdl and bpsrc. Slots 10 and 11 stay null.
    String[] a = new String[12];
    a[0] = "";
    a[1] = "";
    a[2] = "";
    a[3] = "";
    a[4] = getDesc("");
    a[5] = getBankid("");
    a[6] = getAcctid("");
    a[7] = getAccttype("");
    if (isSuptxdl()) {
        a[8] = "Y";
    }
    else {
        a[8] = "N";
    }
    if (isBpsrc()) {
        a[9] = "Y";
    }
    else {
        a[9] = "N";
    }

    return a;
}

/**
 * Tests for equality of two accounts. Two accounts are considered
 * equivalent if their bankid, acctid and accttype match. If the bankid
 * or accttype is not set, then only the acctid is compared instead.
 * @return true if provided OfxAccount is logically identical to
 * this object
 */
public boolean equals(Object o) {
    if ((o instanceof OfxAccount)
        && (compareTo(o) == 0)) {
        return true;
    }
    return false;
}

public int hashCode() {
    // Accounts without a bank ID hash only their acctid, matching compareTo, which compares only
    // acctid for them. Full accounts hash the plain concatenation, so bank "1", acct "23", type
    // "CHK" and bank "12", acct "3", type "CHK" share the hash of "123CHK". equals still tells
    // them apart.
    if (getBankid() == null || getAccttype() == null) {
        return new StringBuffer(20).append('\0')
                   .append(getAcctid())
                   .append('\0')
                   .toString().hashCode();
    }
    return new StringBuffer(50).append(getBankid())
               .append(getAcctid())
               .append(getAccttype())
               .toString().hashCode();
}

/**
 * Compares two instances of OfxAccount logically.
 * First, it compares bank IDs, then
 * account numbers, and then account types.
 * Expects non-null, non-empty bank IDs and Account types.
 * If instances have no bank ID, then the accountID.is used for ordering
 * within the same object class.
 */
public int compareTo(Object o) {
    int order;

    if (!(o instanceof OfxAccount)) {
        // Raised for any non-OfxAccount. equals checks instanceof first, so it never reaches this.
        throw new ClassCastException();
    }

    OfxAccount na = (OfxAccount)o;

    // Accounts built without a bank ID and type sort after full accounts and are ordered among
    // themselves by acctid alone. Full accounts are ordered by bankid, then acctid, then accttype.
    if (getBankid() == null || getAccttype() == null) {
        if (na.getBankid() == null || na.getAccttype() == null) {
            return getAcctid().compareTo(na.getAcctid());
        }
        return 1;
    }
    else {
        if (na.getBankid() == null || na.getAcctid() == null) {
            return -1;
        }
    }
    order = getBankid().compareTo(na.getBankid());
    if (order == 0) {
        order = getAcctid().compareTo(na.getAcctid());
    }
    if (order == 0) {
        order = getAccttype().compareTo(na.getAccttype());
    }
    return order;
}

   public String getName() {
       return "OfxAccount";
   }
}
