/*
 * Holds the result of an account-list request: a status code and message, an update timestamp kept
 * as an unparsed string, and an ordered list of OFXAccount objects. Callers fill it with setCode,
 * setMessage, setUpdateDateTime and repeated addAccount calls, then read it back through the
 * getters; toString renders the timestamp and each account as multi-line text.
 */
package com.melrolio.gateway.bo;

import java.util.Iterator;
import java.util.Vector;

/**
 * Data store for account list transaction data.
 *
 */
public class AccountListTransport {

    private String updateDateTime = null;
    /**
     * Created in the constructor and never reassigned, so it is never null; addAccount appends in
     * call order and keeps duplicates.
     */
    private Vector accountsVector = null;

    // status and message
    private int statusCode = 0;
    private String message = "";

    public AccountListTransport() {
        accountsVector = new Vector();
    }

    public void setCode(int in) {
        statusCode = in;
    }

    public int getCode() {
        return statusCode;
    }

    public void setMessage(String in) {
        message = in;
    }

    public String getMessage() {
        return message;
    }

    public void setUpdateDateTime(String in) {
        updateDateTime = in;
    }

    public String getUpdateDateTime() {
        return updateDateTime;
    }

    public void addAccount(OFXAccount in) {
        accountsVector.add(in);
    }

    public Iterator getAccounts() {
        return accountsVector.iterator();
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#toString()
     */
    public String toString() {
        StringBuffer out = new StringBuffer();
        out.append("Contents of AccountListTransport\n");
        out.append(" - UpdateDateTime [" + updateDateTime + "]\n");
        out.append(" OFXAccount Objects:\n");
        Iterator accIter = accountsVector.iterator();
        while (accIter.hasNext()) {
            // The cast holds because addAccount, which only accepts OFXAccount, is the only way
            // elements get into the list.
            out.append(((OFXAccount) accIter.next()).toString() + "\n");
        }
        return out.toString();
    }

}
