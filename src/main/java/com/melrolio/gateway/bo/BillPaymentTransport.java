/*
 * Gathers a bill-payment exchange: a token string, a lost-sync flag, the OFXAccount involved and a
 * list of OFXPaymentTransaction objects. The list is created empty in the constructor and only
 * grows through addPaymentTransaction; getPaymentTransactions iterates it in insertion order.
 */
package com.melrolio.gateway.bo;

import java.util.Iterator;
import java.util.Vector;

/**
 * Data store for bill payment transaction data.
 * 
 */
public class BillPaymentTransport {

    private String currentToken = null;
    private Vector payeeVector = null;
    private boolean lostSync = false;

    private OFXAccount account = null;

    public BillPaymentTransport() {
        payeeVector = new Vector();
    }

    public void setCurrentToken(String in) {
        currentToken = in;
    }

    public String getCurrentToken() {
        return currentToken;
    }

    public void addPaymentTransaction(OFXPaymentTransaction payment) {
        payeeVector.add(payment);
    }

    public Iterator getPaymentTransactions() {
        return payeeVector.iterator();
    }

    public void setLostSync(boolean in) {
        lostSync = in;
    }

    public boolean getLostSync() {
        return lostSync;
    }

    public void setOFXAccount(OFXAccount in) {
        account = in;
    }

    public OFXAccount getOFXAccount() {
        return account;
    }
}
