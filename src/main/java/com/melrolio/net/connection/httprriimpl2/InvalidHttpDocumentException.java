/*
 * Signals malformed HTTP input; extending IOException lets stream read methods throw it.
 */
package com.melrolio.net.connection.httprriimpl2;

import java.io.IOException;

public class InvalidHttpDocumentException extends IOException {

	public InvalidHttpDocumentException() {
		super();
	}

	public InvalidHttpDocumentException(String s) {
		super(s);
	}
}
