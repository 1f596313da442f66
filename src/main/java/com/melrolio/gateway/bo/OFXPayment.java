/*
 * Represents one bill payment: the paying OFXAccount, an OFXPayee, a double amount, a due date, a
 * memo, a server transaction ID, an OFXPaymentStatus and a check number. It is built either from
 * the full payment details or from only a server transaction ID, and every field stays writable
 * through setters afterwards.
 */
package com.melrolio.gateway.bo;

import java.util.Date;

public class OFXPayment {

    private OFXAccount parentAccount = null;
    private double amount = 0.0;
    private Date dateDue = null;
    private String memo = null;
    private OFXPayee payee = null;
    private String srvtrid = null;
    private OFXPaymentStatus status = null;
    private String checkNum = null;

    /**
     * Full-details constructor; srvtrid, status and checkNum stay null until their setters run.
     */
    public OFXPayment(OFXAccount account, OFXPayee payee, double amount, Date dateDue, String memo) {
        this.parentAccount = account;
        this.payee = payee;
        this.amount = amount;
        this.dateDue = dateDue;
        this.memo = memo;
    }

    /**
     * ID-only constructor leaves the account, payee, due date and memo null and the amount 0.0, so
     * readers of those fields must expect that.
     */
    public OFXPayment(String srvtrid) {
        this.srvtrid = srvtrid;
    }

    public OFXAccount getOFXAccount() {
        return parentAccount;
    }

    public void setOFXAccount(OFXAccount account) {
        this.parentAccount = account;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public Date getDateDue() {
        return dateDue;
    }

    public void setDateDue(Date dateDue) {
        this.dateDue = dateDue;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String in) {
        memo = in;
    }

    public OFXPayee getPayee() {
        return payee;
    }

    public void setPayee(OFXPayee payee) {
        this.payee = payee;
    }

    public String getSrvTrID() {
        return srvtrid;
    }

    public void setSrvTrID(String in) {
        srvtrid = in;
    }

    public OFXPaymentStatus getStatus() {
        return status;
    }

    public void setStatus(OFXPaymentStatus status) {
        this.status = status;
    }
    
    public String getCheckNum(){
        return checkNum;
    }
    
    public void setCheckNum(String in){
        checkNum = in;
    }
}
