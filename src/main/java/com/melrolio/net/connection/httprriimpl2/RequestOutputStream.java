/*
 * Serializes an HTTP request onto the connection's output stream. It writes the request line, then
 * a fixed Connection: close header, the message headers, a Host header derived from the
 * connection's HttpParams, the request headers, the entity headers, a blank line and finally the
 * body. The body is sent chunked when a non-identity Transfer-Encoding is present, and otherwise
 * is bounded by Content-Length.
 */
package com.melrolio.net.connection.httprriimpl2;

import com.melrolio.net.headers.Header;
import com.melrolio.net.headers.HeaderFieldsOutputStream;

import java.io.IOException;
import java.io.OutputStream;

public class RequestOutputStream extends HeaderFieldsOutputStream {

	private HttpConnection	con;
	private Header					connectionHeader;
	private Header					hostHeader;

	public RequestOutputStream(OutputStream out, HttpConnection con) throws IOException {
		super(out);
		this.con = con;
		initializeConstantHeaders();
	}

	public RequestOutputStream(OutputStream out, HttpConnection con, boolean writeLeniently) throws IOException {
		super(out, writeLeniently);
		this.con = con;
		initializeConstantHeaders();
	}

	public void writeHttpRequest(Request request) throws IOException {

		Header encodingHeader = request.getEntityHeaders().findHeader(MessageHeaders.TRANSFER_ENCODING);
		Header lengthHeader = request.getEntityHeaders().findHeader("Content-Length");

		// When the request has neither Transfer-Encoding nor Content-Length, a Content-Length
		// equal to the body size is added to the request itself. A 12-byte body therefore gains
		// "Content-Length: 12".
		if (encodingHeader == lengthHeader && encodingHeader == null) {
			lengthHeader = new Header("Content-Length", "" + request.getEntityBody().length);
			request.getEntityHeaders().addHeader(lengthHeader);
		}
		writeRequestLine(request.getMethod(), request.getUri(), request.getVersion());
		writeHeader(connectionHeader);
		writeHeaders(request.getMessageHeaders());
		writeHeader(hostHeader);
		writeHeaders(request.getRequestHeaders());
		writeHeaders(request.getEntityHeaders());
		write(13);
		write(10);

		String[] encodingValues = encodingHeader != null ? encodingHeader.retrieveValues() : null;
		if (encodingValues != null) for (int x = 0; x < encodingValues.length; ++x)
			if (encodingValues[x].equals("identity") == false) {
				ChunkedOutputStream out = new ChunkedOutputStream(this);
				out.write(request.getEntityBody());
				out.close(false);
				return;
			}
		// Only the first Content-Length value sets how many body bytes are written.
		int length = Integer.parseInt(lengthHeader.retrieveValues()[0]);
		write(request.getEntityBody(), 0, length);
		flush();
		// The constant Connection header is always "close", so every length-delimited request
		// marks the socket as bad for reuse.
		if (connectionHeader != null) if (connectionHeader.getValue().equalsIgnoreCase("close")) con.markSocketAsBad(true);
	}

	public void writeHeader(Header header) throws IOException {
		// A header with no values writes nothing. Otherwise each value gets its own "Name: value"
		// line.
		if (header.getValueCount() == 0) return;
		String[] values = header.retrieveValues();
		for (int x = 0; x < values.length; ++x) {
			writeBytes(header.getName());
			write(':');
			write(' ');
			writeUnstructuredFieldValue(values[x]);
			write(13);
			write(10);
		}
	}

	public void writeUnstructuredFieldValue(String value) throws IOException {
		byte[] bytes = value.getBytes();
		for (int x = 0; x < bytes.length; ++x) {
			if (bytes[x] == 13) {
				// Only CR LF followed by tab or space, a folded line, may pass. The CRLF is
				// written, x skips to the whitespace, and the write below emits it. A CR in the
				// last two bytes, or any lone LF, throws.
				if (x < bytes.length - 2 && bytes[x + 1] == 10 && (bytes[x + 2] == 9 || bytes[x + 2] == 32)) {
					write(13);
					write(10);
					x += 2;
				} else throw new IOException("Illegal CR in header value");
			} else if (bytes[x] == 10) throw new IOException("Illegal LF in header value");
			write(bytes[x]);
		}
	}

	public void writeRequestLine(String method, String uri, String version) throws IOException {
		write(method.getBytes());
		write(' ');
		write(uri.getBytes());
		write(' ');
		write(("HTTP/" + version).getBytes());
		write(13);
		write(10);
	}

	public HttpConnection getHttpConnection() {
		return con;
	}

	private void initializeConstantHeaders() {
		HttpParams params = (HttpParams)con.getConnectionParams();
		String hostValue = params.getPort() == 80 ? params.getHostname() : params.getHostname() + ":" + params.getPort();
		connectionHeader = new Header(MessageHeaders.CONNECTION, "close");
		hostHeader = new Header("Host", hostValue);
	}
}
