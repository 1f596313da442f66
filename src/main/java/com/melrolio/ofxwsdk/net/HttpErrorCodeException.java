/*
 * Carries an HTTP error status code, readable through getCode and embedded in the exception
 * message.
 */
package com.melrolio.ofxwsdk.net;

public class HttpErrorCodeException extends Exception {

	public HttpErrorCodeException(final int code) {
		super(new StringBuffer("HTTP Response contained error code [").append(code).append("]").toString());
		statusCode = code;
	}

	public int getCode() { return statusCode; }

    private int statusCode = -1;
}
