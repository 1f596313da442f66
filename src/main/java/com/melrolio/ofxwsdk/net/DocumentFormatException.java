package com.melrolio.ofxwsdk.net;

/**
 * DocumentFormatException
 * An exception that is thrown when the Document your code is trying to build is not valid.  getResponse can be used to track down the OFX server code that is invalid and non-compliant with the OFX DTD.
 * <br>
 *
 */
public class DocumentFormatException extends Exception {

    /**
     * Constructor for DocumentFormatException
     *
     * @param message The exception message
     * @param doc OFX Message returned by server
     */
    public DocumentFormatException(final String message, final String doc) {
        super(message);
		responseDoc = doc;
    }

    public DocumentFormatException(final String message, final String doc, final Throwable t) {
		super(message, t);
		responseDoc = doc;
	}

	public String getResponse() {
		return responseDoc;
	}

	/**
	 * Holds the response text given to the constructor. sendPost passes the body as rebuilt line
	 * by line, with blank lines dropped and lines joined by CRLF.
	 */
	private String responseDoc = null;
}
