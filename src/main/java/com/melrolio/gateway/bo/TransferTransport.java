/*
 * Gathers the OFXTransferTransaction records for one OFXAccount, together with a current token and
 * a lost-sync flag. Transactions are appended in call order and read back through an iterator over
 * the internal Vector. toString prints the token, the flag and the account, then each
 * transaction's own dump.
 */
package com.melrolio.gateway.bo;

import java.util.Iterator;
import java.util.Vector;

/***********************************************************************
 * Holds the transfer transactions of an account and the sync token.
 ***********************************************************************/

public class TransferTransport{
    private String currentToken = null;
    private Vector transferVector = new Vector();
    private boolean lostSync = false;
    private OFXAccount account = null;
    
    public void setCurrentToken(String in){
        currentToken = in;
    }
    public String getCurrentToken(){
        return currentToken;
    }
    public void addTransferTransaction(OFXTransferTransaction transfer){
        transferVector.add(transfer);
    }
    /**
     * The iterator is backed by the Vector: removing through it deletes here, and adding during
     * iteration makes the next call to next throw ConcurrentModificationException.
     */
    public Iterator getTransferTransactions(){
        return transferVector.iterator();
    }
    public void setLostSync(boolean in){
        lostSync = in;
    }
    public boolean getLostSync(){
        return lostSync;
    }
    public void setOFXAccount(OFXAccount in){
        account = in;
    }
    public OFXAccount getOFXAccount(){
        return account;
    }
    public String toString(){
        StringBuffer buf = new StringBuffer();
        Iterator it = null;
    	OFXTransferTransaction thisTran = null;
    	
        buf.append("TransferTransport:\n");
        buf.append(new StringBuffer(" -Token [").append(currentToken).append("]\n"));
        buf.append(new StringBuffer(" -Lost Sync [").append(lostSync).append("]\n"));
        // String.valueOf prints "null" when no account has been set.
        buf.append(new StringBuffer(" -From Account\n").append(String.valueOf(account)).append("\n"));
        buf.append(" -Transfers:\n");
        it = this.getTransferTransactions();
        while(it.hasNext()){
        	thisTran = (OFXTransferTransaction)it.next();
        	// Each transaction dump already ends in a newline, so this extra newline leaves a
        	// blank line between entries.
        	buf.append(thisTran.toString()).append("\n");
        }
        buf.append("***** END TRANSPORT *****\n");
        return buf.toString();
    }
}
