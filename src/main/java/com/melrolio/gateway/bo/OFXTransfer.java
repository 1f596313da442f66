/*
 * Plain data holder for one transfer: a source and a destination OFXAccount, a double amount, a
 * due date, a processing date, an OFXTransferStatus and a srvtrid string. Every field starts null
 * except amount, which starts at 0.0. Each setter stores its argument as given, with no checks.
 * The toString dump nests the accounts' own toString output inside its own lines.
 */
package com.melrolio.gateway.bo;

import java.util.Date;

/***********************************************************************
 * This file contains all the info on the transfer object.
 ***********************************************************************/
public class OFXTransfer{
    private OFXAccount fromAccount = null;
    private OFXAccount toAccount = null;
    /**
     * Held as a double, so the amount is binary floating point. toString prints it with Java's
     * default double formatting: a value set as 12.50 prints as [12.5].
     */
    private double amount = 0.00;
    private Date dateDue = null;
    private Date processDate = null;
    /**
     * The status code and its date travel together in one object, so calling setStatus replaces
     * both at once.
     */
    private OFXTransferStatus status = null;
    private String srvtrid = null;

    public double getAmount(){ 
        return amount;
    }
    public void setAmount(double amount){
        this.amount = amount;
    }
    public Date getDateDue(){ 
        return dateDue;
    }
    public void setDateDue(Date dateDue){
        this.dateDue = dateDue;
    }
    public OFXTransferStatus getStatus(){ 
        return status;
    }
    public void setStatus(OFXTransferStatus status){
        this.status = status;
    }
    public void setToAccount(OFXAccount account){ 
        this.toAccount = account;
    }
    
    /**
     * Paired with setToAccount, and returns null until that setter has been called.
     */
    public OFXAccount getToAccout(){
        return toAccount;
    }
	public void setFromAccount(OFXAccount account){ 
	    this.fromAccount = account;
	}
	public OFXAccount getFromAccount(){
	    return fromAccount;
	}
    public String getSrvTrID(){
        return srvtrid;
    }
    public void setSrvTrID(String in){
        this.srvtrid = in;
    }
    /**
     * Returns the value stored by setProcessDate; the getter and the setter use different names
     * for the same field.
     */
    public Date getProcessingDate(){
        return processDate;
    }
    public void setProcessDate(Date in){
        this.processDate = in;
    }
    /**
     * Multi-line dump for logging, indented to sit inside a transaction dump. The accounts, the
     * dates, the status and srvtrid are appended as objects, so an unset one prints as "null".
     */
    public String toString(){
        StringBuffer out = new StringBuffer();
        out.append("     OFXTransfer\n");
        out.append(new StringBuffer("       FromAccount:\n").append(fromAccount).append("\n"));
        out.append(new StringBuffer("       ToAccount:\n").append(toAccount).append("\n"));
        out.append(new StringBuffer("       Amount [").append(amount).append("]\n"));
        out.append(new StringBuffer("       DateDue [").append(dateDue).append("]\n"));
        out.append(new StringBuffer("       ProcessDate [").append(processDate).append("]\n"));
        out.append(new StringBuffer("       Status[").append(status).append("]\n"));
        out.append(new StringBuffer("       SrvTrId [").append(srvtrid).append("]\n"));
        out.append("   ***** End OFX Transfer ****\n");
        return out.toString();
    }
}
