/*
 * Describes a bill-payment payee: name, two address lines, city, state, zip, country, phone, a
 * payee ID, a payee-list ID, a user account string and a days-to-pay count. Each field is set
 * independently with no validation; strings start null and daysToPay starts at -1. toString prints
 * the string fields as indented lines but leaves out daysToPay.
 */
package com.melrolio.gateway.bo;

/**
 * 
 * Data storage for Payment Payees.
 */
public class OFXPayee {

    private String name = null;
    private String add1 = null;
    private String add2 = null;
    private String city = null;
    private String state = null;
    private String zip = null;
    private String country = null;
    private String phone = null;
    private String payeeID = null;
    private String payeeListId = null;
    private String userAccount = null;
    /**
     * Starts at -1, so a caller can tell a value that was never set from a real 0.
     */
    private int daysToPay = -1;

    /**
     * Public constructor
     */
    public OFXPayee() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress1() {
        return add1;
    }

    public void setAddress1(String addr1) {
        this.add1 = addr1;
    }

    public String getAddress2() {
        return add2;
    }

    public void setAddress2(String address2) {
        this.add2 = address2;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String in) {
        country = in;
    }
    
    public String getPhone() {
        return phone;
    }
    
    public void setPhone(String in) {
        phone = in;
    }

    public String getPayeeID() {
        return payeeID;
    }
    
    public void setPayeeID(String in) {
        payeeID = in;
    }

    public String getPayeeListID() {
        return payeeListId;
    }
    
    /**
     * Setter named setPayeeList pairs with getPayeeListID; both read and write the payeeListId
     * field.
     */
    public void setPayeeList(String in) {
        payeeListId = in;
    }

    public String getUserAccount() {
        return userAccount;
    }
    
    public void setUserAccount(String account) {
        userAccount = account;
    }
    
    /**
     * The four-space indent matches how OFXPayeeTransaction.toString nests this text under its
     * PAYEE heading; daysToPay is not included.
     */
    public String toString() {
        StringBuffer out = new StringBuffer();

        out.append("    - name [" + name + "]\n");
        out.append("    - add1 [" + add1 + "]\n");
        out.append("    - add2 [" + add2 + "]\n");
        out.append("    - city [" + city + "]\n");
        out.append("    - state [" + state + "]\n");
        out.append("    - zip [" + zip + "]\n");
        out.append("    - country [" + country + "]\n");
        out.append("    - phone [" + phone + "]\n");
        out.append("    - payeeID [" + payeeID + "]\n");
        out.append("    - payeeListId [" + payeeListId + "]\n");
        out.append("    - userAccount [" + userAccount + "]\n");

        return out.toString();
    }

    public void setDaysToPay(int in) {
        daysToPay = in;
    }
    
    public int getDaysToPay() {
        return daysToPay;
    }
}
