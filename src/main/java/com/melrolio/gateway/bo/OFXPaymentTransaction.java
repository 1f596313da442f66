/*
 * Wraps one payment request or response: status code and message, an action string, a transaction
 * ID, an OFXPayee and an OFXPayment. ADD, CAN, INQ and MOD name action values, but
 * setPaymentAction stores any string as given.
 */
package com.melrolio.gateway.bo;

public class OFXPaymentTransaction {
        
	// status and message
	private int statusCode = 0;
	private String message = "";

	public static String ACTION_ADD = "ADD";
	public static String ACTION_CAN = "CAN";
	public static String ACTION_INQ = "INQ";
	public static String ACTION_MOD = "MOD";
	
	
	private String tranID = null;
	/**
	 * Held apart from the payment's own payee; setting one never updates the other.
	 */
	private OFXPayee payee = null;
	private OFXPayment payment = null;
	private String action = null;
	
	public OFXPaymentTransaction(){
	}
	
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
	
	public String getPaymentAction(){
		return action;
	}
	
	public void setPaymentAction(String in){
		action = in;
	}
	
	public void setOFXPayee(OFXPayee pay){
		payee = pay;
	}
	
	public OFXPayee getOFXPayee(){
		return payee;
	}
	
	public String getTransactionID(){
		return tranID;
	}
	
	public void setTransactionID(String in){
		tranID = in;
	}

	public void setOFXPayment(OFXPayment in) {
		payment = in;
	}
	
	public OFXPayment getOFXPayment() {
		return payment;
	}
	
}
