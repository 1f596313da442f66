/*
 * Reports a received content type that was rejected, keeping the raw value for getType and quoting
 * it in the message.
 */
package com.melrolio.ofxwsdk.net;

public class IllegalContentTypeException extends Exception {

	public IllegalContentTypeException(String contentTypeIn) {
		super(new StringBuffer("Illegal content-type of [").append(contentTypeIn).append("] recieved").toString());
		contentType = contentTypeIn;
	}

	public String getType() { return contentType; }

	private String contentType = null;
}
