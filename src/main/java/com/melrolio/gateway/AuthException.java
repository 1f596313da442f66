package com.melrolio.gateway;

public class AuthException extends Exception {

	private int code = -1;
	private String message = "";

	/**
	 * public constructor
	 * @param codeIn status code
	 * @param messageIn status message
	 */
	public AuthException(int codeIn, String messageIn){
		super("" + "CODE[" + codeIn + "] "
	       +   "Message[" + messageIn + "]");
		code = codeIn;
		message = messageIn;
	}
	
	public int getCode(){
		return code;
	}
	
	/**
	 * Returns only the bare message, not the "CODE[n] Message[...]" text passed to the superclass.
	 */
	public String getMessage(){
		return message;
	}
}
