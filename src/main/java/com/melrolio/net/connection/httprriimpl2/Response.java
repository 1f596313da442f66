/*
 * Holds a parsed HTTP response: its status code, reason phrase, response headers and body, on top
 * of the version and the message and entity header groups it inherits. addHeader routes each
 * header into the response group or the inherited groups by name. getInputStream re-serializes the
 * headers and body without the status line.
 */
package com.melrolio.net.connection.httprriimpl2;

import com.melrolio.net.headers.Header;
import com.melrolio.net.headers.HeaderFieldsOutputStream;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class Response extends Document {

	private String				reason;
	private byte[]				entityBody;
	private int						code;
	private ResponseHeaders	responseHeaders	= new ResponseHeaders();

	public Response() {
		super();
	}

	public int getStatusCode() {
		return code;
	}

	public String getReasonPhrase() {
		return reason;
	}

	public ResponseHeaders getResponseHeaders() {
		return responseHeaders;
	}

	public byte[] getEntityBody() {
		return entityBody;
	}

	/**
	 * Produces the bytes for message headers, then response headers, then entity headers, then a
	 * blank line and the body, in that order, with no status line. The writer is created in
	 * lenient mode.
	 */
	public InputStream getInputStream() throws IOException {
		HeaderFieldsOutputStream out = null;
		try {
			ByteArrayOutputStream bout = new ByteArrayOutputStream();
			out = new HeaderFieldsOutputStream(bout, true);
			out.writeHeaders(getMessageHeaders());
			out.writeHeaders(getResponseHeaders());
			out.writeHeaders(getEntityHeaders());
			out.writeNewLine();
			out.write(entityBody);
			return new ByteArrayInputStream(bout.toByteArray());
		} catch (IOException e) {
			throw e;
		} finally {
			out.close();
		}
	}

	public void setStatusCode(int code) {
		this.code = code;
	}

	public void setReasonPhrase(String reason) {
		this.reason = reason;
	}

	public void setResponseHeaders(ResponseHeaders headers) {
		this.responseHeaders = headers;
	}

	public void setEntityBody(byte[] entityBody) {
		this.entityBody = entityBody;
	}

	public void addHeader(Header header) {
		// Names that ResponseHeaders recognizes go to the response group. Any other name is left
		// to Document's addHeader.
		if (ResponseHeaders.isResponseHeader(header.getName()))
			responseHeaders.addHeader(header);
		else super.addHeader(header);
	}
}
