/*
 * Carries one bank statement result: status code and message, the OFXAccount it belongs to, a
 * start and end date, a list of OFXBankTransaction activities and separate ledger and available
 * balances. Every field except the activity list starts null, zero or empty and is filled by
 * setters; addActivity appends transactions in call order and getActivities iterates them in that
 * same order.
 */
package com.melrolio.gateway.bo;

import java.util.Date;
import java.util.Iterator;
import java.util.Vector;

public class BankAccountStatementTransport {

    // Status & Message OFX data objects
    private int statusCode = 0;
    private String message = "";

    // OFX account for this statement
    private OFXAccount ofxAccount = null;

    /**
     * Created in the constructor so addActivity and getActivities never meet null, even for a
     * statement with no transactions.
     */
    private Vector activities = null;
    private Date dtStart = null;
    private Date dtEnd = null;

    private OFXBalance ledger = null;
    private OFXBalance avail = null;

    public BankAccountStatementTransport() {
        activities = new Vector();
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

    public void setOFXAccount(OFXAccount in) {
        ofxAccount = in;
    }

    public OFXAccount getOFXAccount() {
        return ofxAccount;
    }

    public void setDtStart(Date in) {
        dtStart = in;
    }

    public Date getDtStart() {
        return dtStart;
    }

    public void setDtEnd(Date in) {
        dtEnd = in;
    }

    public Date getDtEnd() {
        return dtEnd;
    }

    public void addActivity(OFXBankTransaction in) {
        activities.add(in);
    }

    public Iterator getActivities() {
        return activities.iterator();
    }

    public void setLedgerBal(OFXBalance in) {
        ledger = in;
    }

    public OFXBalance getLedgerBalance() {
        return ledger;
    }

    public void setAvailBalance(OFXBalance in) {
        avail = in;
    }

    public OFXBalance getAvailBalance() {
        return avail;
    }
}
