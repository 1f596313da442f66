package com.melrolio.net.connection.httprriimpl2;

import com.melrolio.io.RangedInputStream;
import com.melrolio.io.StreamUtils;
import com.melrolio.mime.io.MimeHeaderFieldsInputStream;
import com.melrolio.net.headers.Header;
import com.melrolio.net.headers.HeaderFields;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;

/**
 * Reads one HTTP response: status line, headers, then a body that is either chunked or delimited
 * by Content-Length.
 */
public class ResponseInputStream extends MimeHeaderFieldsInputStream {

	private boolean			sortHeaders;
	private HttpConnection	con;

	public ResponseInputStream(InputStream in, HttpConnection con) throws IOException {
		super(in);
		this.con = con;
		sortHeaders = true;
	}

	public ResponseInputStream(InputStream in, HttpConnection con, boolean readLeniently) throws IOException {
		super(in, readLeniently);
		this.con = con;
		sortHeaders = true;
	}

	public Response readHttpResponse() throws InvalidHttpDocumentException, IOException {
		Response response = new Response();
		readResponseLine(response);
		HeaderFields headers = readHeaders();
		if (sortHeaders)
			placeHeaders(response, headers);
		else for (Iterator it = headers.getHeaderIterator(); it.hasNext();)
			response.getEntityHeaders().addHeader((Header)it.next());

		// Interim responses below 200 are discarded and the next response is read recursively.
		if (response.getStatusCode() < 200)
			return readHttpResponse();
		// The body is read after the headers are placed, because the Transfer-Encoding lookup
		// searches the sorted groups.
		findTransferEncoding(response);

		// Searches the unsorted headers, so "Connection: close" is detected whether or not sorting
		// is on.
		Header connectionHeader = headers.findHeader(MessageHeaders.CONNECTION);
		if (connectionHeader != null) if (connectionHeader.getValue().equalsIgnoreCase("close")) con.markSocketAsBad(true);
		return response;
	}

	/**
	 * Enables automatic separation of headers into different groups such as message headers, entity headers, etc... This option is turned on by default.
	 */
	public void sortHeaders(boolean sortHeaders) {
		this.sortHeaders = sortHeaders;
	}

	/**
	 * Returns true if unreserved header names are being automatically separated into different header categories such as message headers, entity headers, etc...
	 */
	public boolean isSortingHeaders() {
		return sortHeaders;
	}

	/**
	 * Content-Length is replaced after reading, once the decoded size is known. For example,
	 * chunks of 5 and 7 bytes give "Content-Length: 12".
	 */
	private void readChunkedResponseBody(Response response) throws InvalidHttpDocumentException, IOException {
		HeaderFields headers = isSortingHeaders() ? response.getMessageHeaders() : response.getEntityHeaders();
		ChunkedInputStream in = new ChunkedInputStream(this);
		readResponseBody(response, in);

		response.getEntityHeaders().remove("Content-Length");
		response.getEntityHeaders().addHeader(new Header("Content-Length", "" + in.getChunkedDataByteCount()));
		in.close(false);
	}

	private void readResponseBody(Response response, InputStream in) throws IOException {
		ByteArrayOutputStream bout = new ByteArrayOutputStream();
		// Copies until the given stream ends, 1024 bytes at a time.
		StreamUtils.copy(in, bout, 1024);
		bout.close();
		response.setEntityBody(bout.toByteArray());
	}

	/**
	 * A reply to a HEAD request has an empty body, whatever its headers say. Otherwise any coding
	 * other than exactly "identity" is read as chunked and its header is dropped, and failing that
	 * the first Content-Length value bounds the body. With no length, a 204 or 304 has an empty
	 * body; otherwise strict mode throws and lenient mode reads to end of stream.
	 */
	private void findTransferEncoding(Response response) throws InvalidHttpDocumentException, IOException {
		ConnectionOutputStream out = (ConnectionOutputStream)con.getConnectionOutputStream();
		if ("HEAD".equals(out.getMethod() != null ? out.getMethod() : out.fetchParam("method"))) {
			response.setEntityBody(new byte[0]);
			return;
		}
		HeaderFields headers = isSortingHeaders() ? response.getMessageHeaders() : response.getEntityHeaders();
		Header encodingHeader = headers.findHeader(MessageHeaders.TRANSFER_ENCODING);
		String[] encodingValues = encodingHeader != null ? encodingHeader.retrieveValues() : null;

		if (encodingValues != null) for (int x = 0; x < encodingValues.length; ++x)
			if (encodingValues[x].equals("identity") == false) {
				headers.remove(encodingHeader.getName());
				readChunkedResponseBody(response);
				return;
			}
		Header lengthHeader = response.getEntityHeaders().findHeader("Content-Length");
		int length = 0;
		if (lengthHeader == null) {
			if (response.getStatusCode() == 204 || response.getStatusCode() == 304) response.setEntityBody(new byte[0]);
			else if (isParsingLeniently() == false) throw new InvalidHttpDocumentException("Unable to determine content length");
			else readResponseBody(response, this);
		} else readResponseBody(response, new RangedInputStream(this, 0L, Integer.parseInt(lengthHeader.retrieveValues()[0])));
	}

	/**
	 * Routes each header by name: message headers first, then response headers, otherwise entity
	 * headers.
	 */
	private void placeHeaders(Response response, HeaderFields headers) {
		EntityHeaders entityHeaders = response.getEntityHeaders();
		MessageHeaders messageHeaders = response.getMessageHeaders();
		ResponseHeaders responseHeaders = response.getResponseHeaders();
		Iterator headerIterator = headers.getHeaderIterator();
		while (headerIterator.hasNext()) {
			Header header = (Header)headerIterator.next();
			String name = header.getName();
			if (MessageHeaders.isMessageHeader(name))
				messageHeaders.addHeader(header);
			else if (ResponseHeaders.isResponseHeader(name))
				responseHeaders.addHeader(header);
			else entityHeaders.addHeader(header);
		}
	}

	/**
	 * Feeds one character per read() until the engine reaches state -1.
	 */
	private void readResponseLine(Response response) throws InvalidHttpDocumentException, IOException {
		HttpResponseLineStateEngine engine = new HttpResponseLineStateEngine(isParsingLeniently());
		while (engine.getState() != -1)
			engine.parse((char)read());
		response.setVersion(engine.getHttpVersion());
		response.setStatusCode(engine.getStatusCode());
		response.setReasonPhrase(engine.getReasonPhrase());
	}
}
