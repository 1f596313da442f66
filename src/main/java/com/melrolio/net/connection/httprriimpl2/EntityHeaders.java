package com.melrolio.net.connection.httprriimpl2;

import com.melrolio.net.headers.HeaderFields;

/**
 * Header group for HTTP entity headers; a document routes here every header that is neither a
 * general message header nor one of its own group (request or response) headers.
 */
public class EntityHeaders extends HeaderFields {

	public EntityHeaders() {
		super();
	}
}
