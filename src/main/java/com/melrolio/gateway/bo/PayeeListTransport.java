/*
 * Collects OFXPayeeTransaction objects in insertion order, together with a current token string
 * and a lost-sync flag. Callers add payees one at a time and read them back through an iterator
 * over the internal Vector, which stays empty until addPayeeTransaction is called.
 */
package com.melrolio.gateway.bo;

import java.util.Iterator;
import java.util.Vector;

/***********************************************************************
 * Holds a list of payee transactions and the sync token.
 ***********************************************************************/
public class PayeeListTransport{
    private String currentToken = null;
    private Vector payeeVector = new Vector();
    private boolean lostSync = false;
    
    public void setCurrentToken(String in){
        currentToken = in;
    }
    public String getCurrentToken(){
        return currentToken;
    }
    public void addPayeeTransaction(OFXPayeeTransaction payee){
        payeeVector.add(payee);
    }
    /**
     * The iterator is backed by the internal Vector, so calling remove on it deletes the payee
     * here. Adding a payee during iteration makes the next call to next throw
     * ConcurrentModificationException.
     */
    public Iterator getPayeeTransactions(){
        return payeeVector.iterator();
    }
    public void setLostSync(boolean in){
        lostSync = in;
    }
    public boolean getLostSync(){
        return lostSync;
    }
    public String toString(){
        StringBuffer out = new StringBuffer();
        Iterator payeesIt = null;
        OFXPayeeTransaction payeeTran = null;
        
        out.append("**** PAYEE TRANSPORT ****\n");
        out.append(new StringBuffer(" - Current Token [").append(currentToken).append("]\n"));
        out.append(new StringBuffer(" - Lost Sync [").append(lostSync).append("]\n"));
        out.append(" - PAYEES:\n");
        payeesIt = this.getPayeeTransactions();
        while(payeesIt.hasNext()){
            // The cast matches the only type addPayeeTransaction accepts. Each payee's own
            // toString is appended as is, with no separator added here.
            payeeTran = (OFXPayeeTransaction)payeesIt.next();
            out.append(payeeTran.toString());
        }
        out.append("**** END PAYEE TRANSPORT ****\n");
        
        return out.toString();
    }
}
