package com.melrolio.gateway.bo;

import java.util.Date;

/**
 * Stores a transaction status object.
 *
 */
public class OFXPaymentStatus {
    /**
     * Status codes; the constructor stores any string without checking it against these.
     */
    public static String WILLPROCESSON = "WILLPROCESSON";
    public static String PROCESSEDON = "PROCESSEDON";
    public static String NOFUNDSON = "NOFUNDSON";
    public static String FAILEDON = "FAILEDON";
    public static String CANCELLEDON = "CANCELLEDON";

    private String status = null;
    private Date dateOn = null;

    /**
     * @param status status code
     * @param dateOn date the status applies to
     */
    public OFXPaymentStatus(String status, Date dateOn) {
        this.status = status;
        this.dateOn = dateOn;
    }

    /**
     * Returns the status string, not a numeric code.
     */
    public String getCode() {
        return status;
    }

    public Date getDate() {
        return dateOn;
    }
}
