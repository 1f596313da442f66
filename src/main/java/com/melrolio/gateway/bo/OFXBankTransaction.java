/*
 * Holds one bank transaction line: type, available and posted dates, a double amount and several
 * identifier and text fields, namely FITID, SRVTRID, payee ID, description, memo and check. Each
 * field is set independently through its setter and starts null, or 0.0 for the amount; nothing is
 * checked or derived.
 */
package com.melrolio.gateway.bo;

import java.util.Date;

public class OFXBankTransaction {

    private String type = null;
    private Date dtAvail = null;
    private Date dtPost = null;
    /**
     * Defaults to 0.0, so a transaction whose amount was never set reads the same as one with a
     * real zero amount.
     */
    private double amount = 0.0;
    private String fitid = null;
    private String srvtrId = null;
    private String payeeId = null;
    private String desc = null;
    private String memo = null;
    /**
     * Check number is kept as a String, so leading zeros or non-digit characters come back
     * unchanged.
     */
    private String check = null;
    
    /**
     * Public Constructor
     */
    public OFXBankTransaction() {
    }
    
    public String getType(){
        return type;
    }
    
    public void setType(String in) {
        type = in;
    }

    public String getCheck(){
        return check;
    }
    
    public void setCheck(String in) {
        check = in;
    }

    public Date getAvailDate() {
        return dtAvail;
    }
    
    public void setAvailDate(Date in) {
        dtAvail = in;
    }
    public Date getPostDate() {
        return dtPost;
    }
    
    public void setPostDate(Date in) {
        dtPost = in;
    }
    public double getAmount() {
        return amount;
    }
    
    public void setAmount(double in) {
        amount = in;
    }
    
    public String getFITID() {
        return fitid;
    }
    
    public void setFITID(String in){
        fitid = in;
    }
    
    public String getSRVTRID() {
        return srvtrId;
    }
    
    public void setSRVTRID(String in){
        srvtrId = in;
    }
    public String getPayeeID(){
        return payeeId;
    }
    
    public void setPayeeID(String in){
        payeeId = in;
    }

    public String getDesc() {
        return desc;
    }
    
    public void setDesc(String in) {
        desc = in;
    }

    public String getMemo() {
        return memo;
    }
    
    public void setMemo(String in) {
        memo = in;
    }

    
}
