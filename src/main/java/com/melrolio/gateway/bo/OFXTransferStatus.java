/*
 * Pairs a status code string with the date it applies to, both fixed by the constructor since
 * there are no setters. The five static strings are the codes, each equal to its own name, but the
 * constructor accepts any string.
 */
package com.melrolio.gateway.bo;

import java.util.Date;

/***********************************************************************
 * Basic bo for holding status data.
 ***********************************************************************/
public class OFXTransferStatus{
    public static String WILLPROCESSON = "WILLPROCESSON";
    public static String PROCESSEDON = "PROCESSEDON";
    public static String NOFUNDSON = "NOFUNDSON";
    public static String FAILEDON = "FAILEDON";
    public static String CANCELLEDON = "CANCELLEDON";
    
    private String status = null;
    private Date dateOn = null;
    
	public OFXTransferStatus(String status, Date dateOn) {
	    this.status = status;
	    this.dateOn = dateOn;
	}
	/**
	 * Renders as CODE[...] DATE[...], using Date's default toString, and shows "null" for either
	 * part when it is unset.
	 */
	public String toString(){
	    StringBuffer out = new StringBuffer();
	    out.append(new StringBuffer("CODE[").append(this.getStatus()).append("] DATE[").append(this.getDate()).append("]"));
	    return out.toString();
	}
    public String getStatus(){
        return status;
    }
    public Date getDate(){
        return dateOn;
    }
}
