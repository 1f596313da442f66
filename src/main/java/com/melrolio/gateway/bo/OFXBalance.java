/*
 * Pairs a double amount, default 0.0, with the date the balance applies to, which stays null until
 * set.
 */
package com.melrolio.gateway.bo;

import java.util.Date;

public class OFXBalance {

    private double amount = 0.0;
    private Date dtAsOf = null;

    public OFXBalance() {
    }

    public void setAmount(double in) {
        amount = in;
    }
    
    public double getAmount() {
        return amount;
    }

    public Date getAsOfDate() {
        return dtAsOf;
    }
    
    public void setAsOfDate(Date in) {
        dtAsOf = in;
    }
}
