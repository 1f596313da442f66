package com.melrolio.gateway.bo;

/**
 * Error record with no setters; the shorter constructors leave severity, and in the one-argument
 * case also the message, as empty strings.
 */
public class OFXError {
	private int errorCode = 0;
	private String errorSeverity= "";
	private String errorMessage = "";
	
	public OFXError(int code, String severity, String message){
		this.errorCode = code;
		this.errorSeverity = severity;
		this.errorMessage = message;
	}

	public OFXError(int code, String message){
		this.errorCode = code;
		this.errorMessage = message;
	}

	public OFXError(int code){
		this.errorCode = code;
	}

	public int getErrorCode() {
		return errorCode;
	}

	/**
	 * Returns the severity, empty unless the three-argument constructor supplied one.
	 */
	public String getErrorSever() {
		return errorSeverity;
	}

	public String getErrorMessage() {
		return errorMessage;
	}
}
