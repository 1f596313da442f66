/*
 * Result of a password change: a status code starting at 0, a message starting empty, the username
 * and the date of the change. All are set and read through plain accessors with no validation.
 */
package com.melrolio.gateway.bo;

import java.util.Date;

/***********************************************************************
 * PassChangeTransport contains the data returned from a password 
 * change request
 ***********************************************************************/
public class PassChangeTransport{
	private int statusCode = 0;
    private String message = "";
    private String username = null;
    private Date dateChanged = null; 
    
    public void setCode(int in){
        statusCode = in;
    }
    public int getCode(){
        return statusCode;
    }
    public void setMessage(String in){
        message = in;
    }
    public String getMessage(){
        return message;
    }
    public void setUsername(String in){
        username = in;
    }
    public String getUsername(){
        return username;
    }
    public void setDateChanged(Date in){
        dateChanged = in;
    }
    /**
     * Returns the value stored by setDateChanged.
     */
    public Date getDate(){
        return dateChanged;
    }
}
