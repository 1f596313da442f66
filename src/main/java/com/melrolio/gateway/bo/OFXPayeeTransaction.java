/*
 * Wraps one payee request or response: a status code and message, an action string, a transaction
 * ID and the OFXPayee it concerns. The class offers ADD, MOD and DEL constants for the action, but
 * setPayeeAction stores any string given. toString reports every field and appends the payee's own
 * listing when one is set.
 */
package com.melrolio.gateway.bo;

/**
 * Storage for a Payee transaction.
 *
 */
public class OFXPayeeTransaction {
        
	// status and message
	private int statusCode = 0;
	private String message = "";
	
	/**
	 * Action literals for setPayeeAction; getPayeeAction returns the stored string, so compare it
	 * with equals.
	 */
	public static String ACTION_ADD = "ADD";
	public static String ACTION_MOD = "MOD";
	public static String ACTION_DEL = "DEL";
	
	private String tranID = null;
	private OFXPayee payee = null;
	private String action = null;
	
	public OFXPayeeTransaction(){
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
	
	public String getPayeeAction(){
		return action;
	}
	
	public void setPayeeAction(String in){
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

	public String toString(){
		StringBuffer out = new StringBuffer();
		
		out.append(" ** Payee Transaction **\n");
		out.append("   - Status Code [" + statusCode + "] \n");
		out.append("   - Status Message [" + message + "]\n");
		out.append("   - Action [" + action +"] \n");
		out.append("   - tranID [" + tranID + "]\n");
		// Skips the PAYEE block when no payee is set, so the status, action and ID still print.
		if (payee != null){
			out.append("   PAYEE:\n" + payee.toString() + "\n");
		}
		out.append(" ** END Payee Transaction **\n");
		
		return out.toString();
	}
}
