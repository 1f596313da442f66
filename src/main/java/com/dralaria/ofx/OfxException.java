/*
 * Carries an OFX status code with its severity and message text; the code-only constructors look
 * up both from the code through Severity and Message, while the three-argument one takes them as
 * given.
 */
package com.dralaria.ofx;

import com.dralaria.ofx.status.Message;
import com.dralaria.ofx.status.Severity;

public class OfxException extends Exception {

	private int code;
	private String severity;
	private String message;
	
	/**
	 * Leaves the code at 0 and the severity and message null, so getMessage returns null.
	 */
	public OfxException () {
		
	}
	
	public OfxException(int code) throws OfxException {
		this.code = code;
		this.severity = Severity.getSeverity(code);
		this.message = Message.getMessage(code);
	}
	
	public OfxException(int code, String messageArg) throws OfxException {
		this.code = code;
		this.severity = Severity.getSeverity(code);
		this.message = Message.getMessage(code, messageArg);
	}
	
	public OfxException (int code, String[] messageArg) throws OfxException {
		this.code = code;
		this.severity = Severity.getSeverity(code);
		this.message = Message.getMessage(code, messageArg);		
	}
	
	/**
	 * Takes a response STATUS's own code, severity and message, with no lookup.
	 */
	public OfxException (int code, String severity, String message) {
		this.code = code;
		this.severity = severity;
		this.message = message;
	}
	
	public int getCode () {
		return code;
	}
	
	public String getSeverity () {
		return severity;
	}
	
	public String getMessage () {
		return message;
	}

}
