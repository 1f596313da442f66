package com.melrolio.net.connection.httprriimpl2;

import com.melrolio.net.headers.HeaderFields;

/**
 * A request to send: method, request URI, request headers and the whole body held in memory. The
 * general and entity headers are the Document groups.
 */
public class Request extends Document {

	private String				method;
	private String				uri;
	private byte[]				entityBody		= new byte[0];
	private HeaderFields	requestHeaders	= new HeaderFields();

	public Request() {
		super();
	}

	public String getMethod() {
		return method;
	}

	public String getUri() {
		return uri;
	}

	public HeaderFields getRequestHeaders() {
		return requestHeaders;
	}

	public byte[] getEntityBody() {
		return entityBody;
	}

	public void setMethod(String method) {
		this.method = method;
	}

	public void setUri(String uri) {
		this.uri = uri;
	}

	public void setRequestHeaders(HeaderFields headers) {
		this.requestHeaders = headers;
	}

	public void setEntityBody(byte[] entityBody) {
		this.entityBody = entityBody;
	}
}
