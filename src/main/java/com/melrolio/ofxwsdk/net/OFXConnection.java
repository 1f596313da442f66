/*
 * Sends one OFX request document over HTTP(S) per sendPost call and parses the reply into a
 * Document. sendPost picks its framing from the version number: SGML behind an OFX 1.02 header
 * block, or plain XML. It writes raw header lines and the body to a connection, then checks the
 * status and records the Content-Type and Server headers. It then detects an OFX 1.x reply by its
 * first bytes and hands the text to buildDocument. buildDocument registers a factory per message
 * set on a validating content handler, whose error handler tolerates some unknown element names.
 * The constructor and the proxy setters fill one property set used by every later sendPost, and
 * the raw request and response text of the latest call stay readable through getters.
 */
package com.melrolio.ofxwsdk.net;

import com.melrolio.env.BooleanValue;
import com.melrolio.env.IntegerValue;
import com.melrolio.env.PropertyAccessor;
import com.melrolio.env.StringValue;
import com.melrolio.net.connection.Connection;
import com.melrolio.net.connection.ConnectionConfigException;
import com.melrolio.net.connection.ConnectionFactory;
import com.melrolio.net.connection.ConnectionInitiator;
import com.melrolio.net.connection.ConnectionInitiatorConfig;
import com.melrolio.net.connection.ConnectionInputStream;
import com.melrolio.net.connection.ConnectionOutputStream;
import com.melrolio.net.headers.Header;
import com.melrolio.net.headers.HeaderFields;
import com.melrolio.net.headers.HeaderFieldsInputStream;
import com.melrolio.sdom2.DataValidationException;
import com.melrolio.sdom2.Document;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.InputSource;
import com.melrolio.sdom2.NotAllowedException;
import com.melrolio.sdom2.ParseException;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.sdom2.reference.ContentHandler;
import com.melrolio.sdom2.reference.Factory;
import com.melrolio.sdom2.reference.MultiFactoryValidatingContentHandler;
import com.melrolio.sdom2.reference.OutputStreamSGMLWriter;
import com.melrolio.sgml.ContainerElementSAXReader;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PushbackInputStream;
import java.io.StringReader;
import java.net.MalformedURLException;

/**
 * A low-level API for sending commands to OFX servers.
 * <br>
 *
 */
public class OFXConnection {

	/**
	 * Request and response factory pairs, one pair per message set; getContentHandler registers
	 * each under its aggregate name, and nothing else in the class reads them.
	 */
	private com.melrolio.psom.signonrq.reference.Factory signonRQFactory = com.melrolio.psom.signonrq.reference.impl.Factory.getFactory();
	private com.melrolio.psom.signonrs.reference.Factory signonRSFactory = com.melrolio.psom.signonrs.reference.impl.Factory.getFactory();

	private com.melrolio.psom.bankrq.reference.Factory bankRQFactory = com.melrolio.psom.bankrq.reference.impl.Factory.getFactory();
	private com.melrolio.psom.bankrs.reference.Factory bankRSFactory = com.melrolio.psom.bankrs.reference.impl.Factory.getFactory();

	private com.melrolio.psom.profrq.reference.Factory profRQFactory = com.melrolio.psom.profrq.reference.impl.Factory.getFactory();
	private com.melrolio.psom.profrs.reference.Factory profRSFactory = com.melrolio.psom.profrs.reference.impl.Factory.getFactory();

	private com.melrolio.psom.signuprq.reference.Factory signupRQFactory = com.melrolio.psom.signuprq.reference.impl.Factory.getFactory();
	private com.melrolio.psom.signuprs.reference.Factory signupRSFactory = com.melrolio.psom.signuprs.reference.impl.Factory.getFactory();

	private com.melrolio.psom.creditcardrq.reference.Factory creditRQFactory = com.melrolio.psom.creditcardrq.reference.impl.Factory.getFactory();
	private com.melrolio.psom.creditcardrs.reference.Factory creditRSFactory = com.melrolio.psom.creditcardrs.reference.impl.Factory.getFactory();

	private com.melrolio.psom.invstmtrq.reference.Factory investRQFactory = com.melrolio.psom.invstmtrq.reference.impl.Factory.getFactory();
	private com.melrolio.psom.invstmtrs.reference.Factory investRSFactory = com.melrolio.psom.invstmtrs.reference.impl.Factory.getFactory();

	private com.melrolio.psom.billpayrq.reference.Factory billpayRQFactory = com.melrolio.psom.billpayrq.reference.impl.Factory.getFactory();
	private com.melrolio.psom.billpayrs.reference.Factory billpayRSFactory = com.melrolio.psom.billpayrs.reference.impl.Factory.getFactory();

	private com.melrolio.psom.seclistrq.reference.Factory seclistRQFactory = com.melrolio.psom.seclistrq.reference.impl.Factory.getFactory();
	private com.melrolio.psom.seclistrs.reference.Factory seclistRSFactory = com.melrolio.psom.seclistrs.reference.impl.Factory.getFactory();

	/**
	 * Static and shared by all instances: defaultFactory only builds the InputSource around the
	 * response text, while ofxFactory creates the result Document so that an element named OFX
	 * becomes an OFXRootElement.
	 */
	private static final com.melrolio.sdom2.Factory defaultFactory = new com.melrolio.sdom2.reference.Factory();
	private static final OFXFactory ofxFactory = new OFXFactory();

	/**
	 * Lets parsing go on past a NotAllowedException whose element local name contains a dot or the
	 * text 401K, so a name like ABC.DEF is passed over; any other validation error, and any other
	 * disallowed name, is rethrown and ends the parse.
	 */
	private static class OFXErrorHandler implements ErrorHandler {

		public void validationError(ValidationException exception) {
			if(exception instanceof NotAllowedException) {
				String name = ((NotAllowedException)exception).getNotAllowedName().getLocalName();
				if(name.indexOf(".") < 0 && name.indexOf("401K") < 0) {
					throw exception;
				}
			}
			else {
				throw exception;
			}
		}
	}

	/**
	 * CRLF, used to end each HTTP header line and to rejoin the response lines read back.
	 */
	private static final String lineSeparator = "\r\n";

	/**
	 * Set from the reply headers of the latest sendPost; both are reset to null before reading, so
	 * a header absent from the latest reply reads as null rather than an older value.
	 */
	private String lastContentType = null;
	private String lastServerType = null;

	/**
	 * OFXConnection Constructor
	 */
	public OFXConnection() {
		buildEnv();
		// The lenient-parse flag goes into the same property set that is later handed to the
		// connection initiator as both of its configs, alongside any proxy settings.
		proxyProperties.stashTypedValue("parse-leniently", new BooleanValue(true));
	}

	/**
	 * Builds a fresh handler per parse, wiring in the tolerant error handler and mapping each
	 * message-set aggregate, in the empty namespace, to its factory; the two flags reach the
	 * handler in structure-then-data order, the reverse of this method's parameters.
	 */
	private ContentHandler getContentHandler(boolean validateData, boolean validateStructure) {
        final MultiFactoryValidatingContentHandler retVal = new MultiFactoryValidatingContentHandler(new OFXErrorHandler(), validateStructure, validateData);

        retVal.addFactory("", "SIGNONMSGSRQV1", signonRQFactory);
        retVal.addFactory("", "SIGNONMSGSRSV1", signonRSFactory);
        retVal.addFactory("", "BANKMSGSRQV1", bankRQFactory);
        retVal.addFactory("", "BANKMSGSRSV1", bankRSFactory);
        retVal.addFactory("", "PROFMSGSRQV1", profRQFactory);
        retVal.addFactory("", "PROFMSGSRSV1", profRSFactory);
        retVal.addFactory("", "SIGNUPMSGSRQV1", signupRQFactory);
        retVal.addFactory("", "SIGNUPMSGSRSV1", signupRSFactory);
        retVal.addFactory("", "CREDITCARDMSGSRQV1", creditRQFactory);
        retVal.addFactory("", "CREDITCARDMSGSRSV1", creditRSFactory);
        retVal.addFactory("", "INVSTMTMSGSRQV1", investRQFactory);
        retVal.addFactory("", "INVSTMTMSGSRSV1", investRSFactory);
        retVal.addFactory("", "BILLPAYMSGSRQV1", billpayRQFactory);
        retVal.addFactory("", "BILLPAYMSGSRSV1", billpayRSFactory);
        retVal.addFactory("", "SECLISTMSGSRQV1", seclistRQFactory);
        retVal.addFactory("", "SECLISTMSGSRSV1", seclistRSFactory);

		return retVal;
	}

	private ContentHandler getContentHandler() {
		return getContentHandler(true, true);
	}

	/**
	 * This method sets the proxy for HTTP connections.
	 * @param proxyHost the DNS hostname of the proxy server.
	 * @param proxyPort the port the proxy server listens on.
	 * @throws MalformedURLException if there's a problem with the hostname or port.
	 */
	public void setHttpProxy(final String proxyHost, final int proxyPort) throws MalformedURLException
	{
		// A null or empty host or a negative port is refused, while port 0 passes; settings stored
		// here only affect sendPost calls made afterwards.
		if ( proxyHost == null || proxyHost.length() == 0 || proxyPort < 0 )
			throw new MalformedURLException("The proxy setting of HOST["+proxyHost+"] PORT["+proxyPort+"] is not valid.");

		proxyProperties.stashTypedValue("proxy-hostname", new StringValue(proxyHost));
		proxyProperties.stashTypedValue("proxy-port", new IntegerValue(proxyPort));
	}

	/**
	 * This method sets the proxy for HTTPS connections.
	 * @param proxyHost the DNS hostname of the proxy server.
	 * @param proxyPort the port the proxy server listens on.
	 * @throws MalformedURLException if there's a problem with the hostname or port.
	 */
	public void setHttpsProxy(final String proxyHost, final int proxyPort) throws MalformedURLException
	{
		if ( proxyHost == null || proxyHost.length() == 0 || proxyPort < 0 )
			throw new MalformedURLException("The proxy setting of HOST["+proxyHost+"] PORT["+proxyPort+"] is not valid.");

		// Stored under ssl- keys, so the HTTP and HTTPS proxies are independent and both may be
		// set.
		proxyProperties.stashTypedValue("ssl-proxy-hostname", new StringValue(proxyHost));
		proxyProperties.stashTypedValue("ssl-proxy-port", new IntegerValue(proxyPort));
	}

	/**
	 * sendPost
	 * Sends a POST request to an OFX server using the OFX protocol
	 *
	 * @param urlString the url of the OFX server
	 * @param requestDocument OFX request document
	 * @param userAgent The user-agent you want to use for your client
	 * @param OFXVersion The version of the OFX protocol you will be using
	 * @return Document returned from server
	 * @throws Exception if there's a problem with the connection, send, or processing the request/response.
	 */
	public Document sendPost(String urlString, Document requestDocument, String userAgent, int OFXVersion) throws Exception {

		// Only 102, 201 and 202 are accepted: 102 selects SGML framing and the other two select
		// XML; any other value fails here, before a connection is opened.
		boolean useOFX1 = false;
		if(OFXVersion == 102) {
			useOFX1 = true;
		}
		else if(OFXVersion == 201 || OFXVersion == 202) {
			useOFX1 = false;
		}
		else {
			throw new IllegalArgumentException(new StringBuffer("OFX Version [").append(OFXVersion).append("] not supported.  Please specify 102, 201, or 202").toString());
		}

		// The connection implementation is loaded by class name; initiator configuration errors
		// are wrapped in ConnectionException with the cause kept.
		ConnectionFactory connFactory = ConnectionFactory.createInstance("com.melrolio.net.connection.httprriimpl2.HttpConnectionFactory");

		ConnectionInitiator initiator = null;
		try {
			initiator = connFactory.createConnectionInitiator(
				new ConnectionInitiatorConfig(urlString, proxyProperties, proxyProperties )
			);
		}
		catch(ConnectionConfigException e) {
			throw new ConnectionException(new StringBuffer("Unable to create connection initiator [").append(e.getMessage()).append("]").toString(), e);
		}

		Connection connection = null;
		try {
			// If connect succeeds but setting the read timeout throws, the open connection is
			// disconnected before wrapping; if connect itself throws, connection is still null and
			// nothing is closed.
			connection = initiator.connect();
			connection.setReadTimeout(120000);
		}
		catch(Exception e) {
			if(connection != null) {
				connection.disconnect();
			}
			throw new ConnectionException(new StringBuffer("Unable to connect to HTTP Server.  Reason[").append(e.getMessage()).append("]").toString(), e);
		}

		/** START: BUILD HEADERS */
		ConnectionOutputStream cos = null;
		try {
			cos = connection.getConnectionOutputStream();

			// Headers are written as raw bytes straight onto the connection stream, each ending in
			// CRLF; the Content-Length line, written later with a second CRLF, closes the header
			// block, so it must stay the last header.
			cos.stashParam("connectionClose", new Boolean(true));
			cos.write("Content-Type: application/x-ofx\r\n".getBytes());
			cos.write(new StringBuffer("user-agent: ").append(userAgent).append(lineSeparator).toString().getBytes());
			cos.write("accept: text/html, image/gif, image/jpeg, *; q=.2, */*; q=.2\r\n".getBytes());
		}
		catch(Exception e) {
			connection.disconnect();
			throw new ConnectionException(new StringBuffer("Failure writing content-type header [").append(e.getMessage()).append("]").toString(), e);
		}
		/** STOP: BUILD HEADERS */


		/** START: BUILD REQUEST */
		try {
			if(useOFX1) {

				// The whole OFX 1 body is built in memory first because Content-Length, counted in
				// bytes, must be written before any of the body.
				ByteArrayOutputStream baos = new ByteArrayOutputStream();

				// rigidly seperate headers from file
				baos.write("OFXHEADER:100\r\n".getBytes());
				baos.write("DATA:OFXSGML\r\n".getBytes());
				baos.write("VERSION:102\r\n".getBytes());

					baos.write("SECURITY:NONE\r\n".getBytes());
					baos.write("ENCODING:USASCII\r\n".getBytes());
					baos.write("CHARSET:1252\r\n".getBytes());

					baos.write("COMPRESSION:NONE\r\n".getBytes());
					baos.write("OLDFILEUID:NONE\r\n".getBytes());
					// The extra CRLF after NEWFILEUID leaves a blank line between the OFX header
					// block and the SGML body.
					baos.write("NEWFILEUID:NONE\r\n\r\n".getBytes());

				// Cp1252 matches the CHARSET:1252 header line, and the same charset is used again
				// when storing requestString.
				OutputStreamSGMLWriter sgmlWriter = new OutputStreamSGMLWriter(baos, "Cp1252");
				sgmlWriter.setAllowMinimization(true);
				sgmlWriter.writeDocument(requestDocument);

				byte[] requestBytes = baos.toByteArray();

				cos.write(new StringBuffer("Content-Length: ").append(Integer.toString(requestBytes.length, 10)).append(lineSeparator).append(lineSeparator).toString().getBytes());

				// requestString is set before the body is sent, so after a send failure
				// getRequestString still returns the text that was attempted.
				requestString = new String(requestBytes, "Cp1252"); // store the request String;
				cos.write(requestBytes);
				cos.flush();

				cos.close();
			}
			else {
				// The XML body uses the platform default charset; Content-Length counts these
				// bytes rather than characters, so a multi-byte character adds more than one.
				byte[] content = requestDocument.toXMLString().getBytes();
				requestString = new String( content ); // store the request String;
				cos.write(new StringBuffer("Content-Length:").append(Integer.toString(content.length, 10)).append(lineSeparator).append(lineSeparator).toString().getBytes());

				cos.write( content );
				cos.flush();

				cos.close();
			}
		}
		catch(Exception ioe) {
			// Any failure while building or sending, including a document that cannot be
			// serialized, disconnects and is reported as a ConnectionException.
			connection.disconnect();
			throw new ConnectionException(new StringBuffer("Unable to send request due to IO Exception [").append(ioe.toString()).append("]").toString(), ioe);
		}
		/** STOP: BUILD REQUEST */


		/** START: READ RESPONSE */
		HeaderFields hf = null;
		ConnectionInputStream cis = null;
		try {
			cis = connection.getConnectionInputStream();

			// Status 300 and above, redirects included, counts as failure; the
			// HttpErrorCodeException is not wrapped but reaches the last catch block, which closes
			// the stream and rethrows it as is.
			int responseCode = ((Integer)cis.fetchParam("statusCode")).intValue();
			if(responseCode >= 300) {
				throw new HttpErrorCodeException(responseCode);
			}

			// HTTP headers are consumed before the body so that the body read below starts at the
			// OFX content.
			HeaderFieldsInputStream hfis = new HeaderFieldsInputStream(cis);
			hf = hfis.readHeaders();
			hfis.close(false);

			lastContentType = null;
			lastServerType = null;

			Header header = hf.findHeader("Content-Type");
			if(header != null) {
				lastContentType = header.getValue();
			}
			header = hf.findHeader("Server");
			if(header != null) {
				lastServerType = header.getValue();
			}

			// Peeks at up to nine bytes, the length of OFXHEADER, looping because one read may
			// return fewer bytes and stopping early at end of stream. Whatever was read is pushed
			// back, so the reader below still sees the stream from its first byte; the pushback
			// buffer is sized to exactly this many bytes.
			String ofx1Introducer = "OFXHEADER";

			// read ahead to see whether the response starts with an OFX 1.x header
			PushbackInputStream pushbackInputStream = new PushbackInputStream(cis, ofx1Introducer.length());
			byte[] candidateIntroducer = new byte[ofx1Introducer.length()];
			int candidateIntroducerBytesRead = pushbackInputStream.read(candidateIntroducer);
			while(candidateIntroducerBytesRead > 0 && candidateIntroducerBytesRead < candidateIntroducer.length) {
				int moreBytesRead = pushbackInputStream.read(candidateIntroducer, candidateIntroducerBytesRead, candidateIntroducer.length - candidateIntroducerBytesRead);
				if(moreBytesRead < 0) {
					break;
				}
				candidateIntroducerBytesRead += moreBytesRead;
			}
			if(candidateIntroducerBytesRead > 0) {
				pushbackInputStream.unread(candidateIntroducer, 0, candidateIntroducerBytesRead);
			}

			boolean ofx1Response = false;
			// Only a full nine-byte match counts; a reply starting with <?xml or <OFX, or one
			// shorter than nine bytes, is treated as XML.
			if((candidateIntroducerBytesRead == ofx1Introducer.length()) && (new String(candidateIntroducer).equals(ofx1Introducer))) {
				ofx1Response = true;
			}

			// Decoded with the platform default charset, whichever OFX version replied.
			InputStreamReader isr = new InputStreamReader(pushbackInputStream);

			BufferedReader reader = new BufferedReader(isr);

			StringBuffer responseBuf = new StringBuffer();

			// skip the OFX 1.x header block up to the <OFX> line
			if (ofx1Response) {

				String nextline;
				while ((nextline = reader.readLine()) != null && (nextline != null && nextline.length() != 0)) {

					if(nextline.startsWith("<OFX>")) {
						responseBuf.append(nextline);
						responseBuf.append(lineSeparator);
						break;
					}
				}
			}

			String nextline = null;

			// Blank lines are dropped and every kept line is rejoined with CRLF, so the parsed
			// text can differ from the bytes received.
			while ((nextline = reader.readLine()) != null) {

				if(nextline != null && nextline.length() > 0) {

					responseBuf.append(nextline);
					responseBuf.append(lineSeparator);
				}
			}

			responseString = responseBuf.toString();
			// An empty body raises ConnectionException, which is not an IOException and so leaves
			// through the last catch block unwrapped and without the headers attached.
			if(responseString == null || responseString.length() <= 0) {
				throw new ConnectionException("Response Document has no content");
			}

			isr.close();
			reader.close();

			// Parsed with full validation; the OFX 1 flag from the peek chooses the SGML reader.
			Document retDoc = buildDocument(responseString, ofx1Response);
			cis.close();
			connection.disconnect();

			return retDoc;
		}
		catch(java.io.IOException ioe) {
			if(cis != null) {
				cis.close();
			}
			connection.disconnect();
			throw new ConnectionException(new StringBuffer("Unable to read response due to IO Exception [").append(ioe.toString()).append("]").toString(), hf, ioe);
		}
		catch(ParseException pe) {
			if(cis != null) {
				cis.close();
			}
			connection.disconnect();
			// The raw response text travels with the exception so a caller can find the content
			// that failed to parse or validate.
			throw new DocumentFormatException(pe.getMessage(), responseString, pe);
		}
		catch(DataValidationException pe) {
			if(cis != null) {
				cis.close();
			}
			connection.disconnect();
			throw new DocumentFormatException(pe.getMessage(), responseString, pe);
		}
		catch(Exception e) {
			if(cis != null) {
				cis.close();
			}
			if(connection != null) {
				connection.disconnect();
			}
			throw e;
		}
		/** STOP: READ RESPONSE */
	}

	/**
	 * Parses text into a Document made by ofxFactory. With validateOnLoad false, the handler's
	 * structure and data checks are both off; with true, both are on. For OFX 1, the SGML
	 * container reader, which trims whitespace, replaces the InputSource's default reader; the
	 * factories and the tolerant error handler apply either way.
	 */
	public Document buildDocument(String documentString, boolean ofx1, boolean validateOnLoad) throws Exception {

		com.melrolio.sdom2.InputSource psomSource = defaultFactory.createInputSource(new StringReader(documentString));
		if(!validateOnLoad) {
			psomSource.setProperty("contentHandler", getContentHandler(false, false));
		}
		else {
			psomSource.setProperty("contentHandler", getContentHandler());
		}

		if(ofx1) {
			ContainerElementSAXReader rd = new ContainerElementSAXReader();
			rd.setTrimWhitespace(true);

			psomSource.setXMLReader(rd);
		}

		Document retDoc = ofxFactory.createDocument();
		retDoc.marshal(psomSource);

		return retDoc;
	}

	/**
	 * Validates by default; sendPost uses this form.
	 */
	public Document buildDocument(String documentString, boolean ofx1) throws Exception {
		return buildDocument(documentString, ofx1, true);
	}

	/**
	 * Both start as empty strings and are overwritten by each sendPost, so they describe the
	 * latest call only, even if it failed.
	 */
	public String getRequestString() { return requestString; }

	public String getResponseString() { return responseString; }

	public String getLastServerType() { return lastServerType; }
	public String getLastContentType() { return lastContentType; }

	/**
	 * Sets JVM-wide SSL trust store properties, each only when not already set, so values given by
	 * the application or the command line win. The store path is relative and resolves against the
	 * working directory, and the settings affect every SSL connection in the process, not just
	 * this class.
	 */
	private void buildEnv()
	{
		// default SSL trust store settings, only applied when not already configured
		if(System.getProperty("javax.net.ssl.trustStore") == null) {
			System.setProperty("javax.net.ssl.trustStore", new StringBuffer("security").append(File.separator).append("trusts").append(File.separator).append("default").append(File.separator).append("truststore").toString());
		}

		if(System.getProperty("javax.net.ssl.trustStoreType") == null) {
			System.setProperty("javax.net.ssl.trustStoreType", "JKS");
		}

		if(System.getProperty("javax.net.ssl.trustStorePassword") == null) {
			System.setProperty("javax.net.ssl.trustStorePassword", "passphrase");
		}
	}

    private String requestString = "";
    private String responseString = "";

	/**
	 * One property set per instance, passed by sendPost as both configs of the connection
	 * initiator; it holds the lenient-parse flag and whatever proxy settings have been stored.
	 */
	private PropertyAccessor proxyProperties = new PropertyAccessor();
}
