package com.melrolio.ofxwsdk.net;

import com.melrolio.net.headers.HeaderFields;

/**
 * ConnectionException
 * An exception that is thrown when an error occurs during an attempt to connect!
 * <br>
 *
 */
public class ConnectionException extends Exception {

    /**
     * Stays null unless a HeaderFields constructor is used. sendPost passes headers only when
     * reading the response fails, and they can still be null then.
     */
    private HeaderFields headerFields = null;
    /**
     * Constructor for ConnectionException
     *
     * @param reason The reason for the exception
     */
    public ConnectionException(final String reason) {
        super(reason);
    }

    public ConnectionException(final String reason, Throwable t) {
		super(reason, t);
	}

    public ConnectionException(final String reason, HeaderFields hf) {
		super(reason);
		headerFields = hf;
	}

	public ConnectionException(final String reason, HeaderFields hf, Throwable t) {
		super(reason, t);
		headerFields = hf;
	}

	public HeaderFields getHeaderFields() { return headerFields; }

}
