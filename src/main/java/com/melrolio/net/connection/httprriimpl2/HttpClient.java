/*
 * Sends one HTTP request per call over a Connection from the HTTP connection factory, and returns
 * the response body as a string. sendRequest writes the method, the assembled headers, a blank
 * line and an optional payload, which is either buffered to get a Content-Length or sent chunked.
 * It then reads the response headers and copies the body to the end of the stream. The proxy and
 * leniency settings are stored once in a PropertyAccessor and handed to every connection. A 3xx
 * reply recurses with the same RequestContext and one fewer redirect allowed.
 */
package com.melrolio.net.connection.httprriimpl2;

import com.melrolio.env.BooleanValue;
import com.melrolio.env.IntegerValue;
import com.melrolio.env.PropertyAccessor;
import com.melrolio.env.StringValue;
import com.melrolio.io.ReaderWriterUtils;
import com.melrolio.io.StreamUtils;
import com.melrolio.mime.MimeMessage;
import com.melrolio.mime.io.MimeMessageOutputStream;
import com.melrolio.net.ContentType;
import com.melrolio.net.connection.Connection;
import com.melrolio.net.connection.ConnectionFactory;
import com.melrolio.net.connection.ConnectionInitiatorConfig;
import com.melrolio.net.headers.Header;
import com.melrolio.net.headers.HeaderFields;
import com.melrolio.net.headers.HeaderFieldsInputStream;
import com.melrolio.net.headers.HeaderFieldsOutputStream;
import com.melrolio.util.CommandLine;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.net.InetAddress;
import java.net.URL;
import java.util.Enumeration;
import java.util.Iterator;

/**
 * Client for sending HTTP requests built on <TT>Connection</TT>.
 * <p>
 * Supports optional proxies for plain and secure requests.
 */
public class HttpClient {

    /**
     * Built once in the constructor from the default specification string; each sendRequest asks
     * it for a fresh initiator.
     */
    private ConnectionFactory httpConnectionFactory;
    private Proxy unsecureProxy, secureProxy;
    /**
     * Filled only in the constructor, so proxy settings are fixed for the client's lifetime;
     * passed as both accessors of every ConnectionInitiatorConfig.
     */
    private PropertyAccessor connectionProperties;
    /**
     * Only the one-argument sendRequest reads this, so callers of the three-argument form choose
     * their own limit.
     */
    private int maxRedirects = 10;
    private String userAgent = "Melrolio HTTP Client";
    private boolean followRedirects = true;
    /**
     * While false, every request stashes connectionClose, whatever the context flag says.
     */
    private boolean usePersistentConnections = false;

    /**
     * Ends the header block and starts each folded Content-Type parameter line.
     */
    private static final String CRLF = "\r\n";


    /**
     * Construct an object for sending HTTP requests, without using a proxy.
     */
    public HttpClient() {
        // With both proxies null, no proxy keys are stashed and connections go direct.
        this(null, null);
    }

    /**
     * Construct an object for sending HTTP requests.
     * @param unsecureProxy Proxy to use for non-HTTPS requests.  If null, no proxy will be used.
     * @param secureProxy Proxy to use for HTTPS requests.  If null, no secure proxy will be used.
     */
    public HttpClient(Proxy unsecureProxy, Proxy secureProxy) {
        httpConnectionFactory = ConnectionFactory.createInstance(HttpConnectionFactory.getDefaultSpecificationString());
        connectionProperties = new PropertyAccessor();
        // HttpConnection reads this key into its leniency setting, so responses from these
        // connections are parsed leniently.
        connectionProperties.stashTypedValue("parse-leniently", new BooleanValue(true));

        if (unsecureProxy != null) {
            this.unsecureProxy = unsecureProxy;
            // Only the host name and port are copied into the properties; the Proxy objects
            // themselves are not read again by the shown code.
            connectionProperties.stashTypedValue("proxy-hostname", new StringValue(this.unsecureProxy.getHostLocation().getHostName()));
            connectionProperties.stashTypedValue("proxy-port", new IntegerValue(this.unsecureProxy.getPort()));
        }

        if (secureProxy != null) {
            this.secureProxy = secureProxy;
            connectionProperties.stashTypedValue("ssl-proxy-hostname", new StringValue(this.secureProxy.getHostLocation().getHostName()));
            connectionProperties.stashTypedValue("ssl-proxy-port", new IntegerValue(this.secureProxy.getPort()));
        }
    }

    /**
     * Send a read-only HTTP request.
     * @param url URL for the request.
     * @return Body of the HTTP response.
     * @throws IOException If an I/O error occurs, such as a read-timeout being exceeded.
     */
    public String sendRequest(String url) throws IOException, Exception {
        // A new RequestContext means GET with no payload or custom headers, and up to maxRedirects
        // (10) hops.
        return sendRequest(url, new RequestContext(), maxRedirects);
    }

    /**
     * Send an HTTP request.
     * @param url URL for the request.
     * @param context Context for this HTTP request.
     * @param numRedirectsLeft Number of consecutive redirects that may still be followed.
     * Once it reaches zero, the body of the redirect response is returned.
     * @return Body of the HTTP response.
     * @throws IOException If an I/O error occurs, such as a read-timeout being exceeded.
     */
    public String sendRequest(String url, RequestContext context, int numRedirectsLeft) throws IOException, Exception {

        // Every call builds a new config, so each hop of a redirect chain gets its own connection.
        ConnectionInitiatorConfig config = new ConnectionInitiatorConfig(url, connectionProperties, connectionProperties);
        Connection connection = httpConnectionFactory.createConnectionInitiator(config).connect();
        // Tracks whether disconnect was already called, so the finally block disconnects only when
        // an earlier step threw.
        boolean disconnected = false;
        try {
        byte [] payload = null;
        // The method comes from the context, which defaults to GET and becomes POST once a payload
        // is set.
        connection.getConnectionOutputStream().stashParam("method", context.getRequestMethod());

        HeaderFields headers = new HeaderFields();
        headers.addHeader(new Header("User-Agent", userAgent));

        // Example: with persistent connections enabled and the context flag false, neither test
        // holds, so no connectionClose param is stashed.
        if (!isUsingPersistentConnections() || context.getSendConnectionCloseFlag()) {
            // The caller doesn't want a persistent connection: the output stream sends
            // "Connection: close" and the socket is not returned to the bank for reuse.
            connection.getConnectionOutputStream().stashParam("connectionClose", Boolean.TRUE);
        }

        if (context.getContentType() != null) {
            headers.addHeader(new Header("Content-Type",
                                         createContentTypeHeaderValue(context.getContentType())));
        }

        if (context.getPayload() != null) {
            if (!context.getChunkedTransferEncoding()) {
                ByteArrayOutputStream payloadBuffer = new ByteArrayOutputStream();

                // Buffer the payload so its length can be sent as Content-Length.
                if (context.getPayload().getContent() != null) {
                    // A Payload whose content is null buffers nothing, so the request carries
                    // Content-Length: 0.
                    StreamUtils.copy(context.getPayload().getContent(), payloadBuffer, 1024);
                }
                payloadBuffer.close();
                if (context.getPayload().getContent() != null) {
                    context.getPayload().getContent().close();
                }
                // The source stream has been drained and closed, so the context gets a new Payload
                // over the buffered bytes; a redirect reusing this context buffers those same
                // bytes again.
                payload = payloadBuffer.toByteArray();
                context.payload = new Payload(new ByteArrayInputStream(payload));
                // Example: a 5-byte payload yields "Content-Length: 5".
                headers.addHeader(new Header("Content-Length", payload.length + ""));
            }
            else {
                // No Content-Length is sent here; the body is streamed in chunks after the
                // headers.
                headers.addHeader(new Header("Transfer-Encoding", "chunked"));
            }
        }

        HeaderFieldsOutputStream headersOutputStream = new HeaderFieldsOutputStream(connection.getConnectionOutputStream());

        // Custom headers are appended after the generated ones without checking for duplicates, so
        // a custom Content-Type produces a second Content-Type header.
        if (context.getCustomHeaders() != null) {
            Iterator headerIterator = context.getCustomHeaders().getHeaderIterator();

            while (headerIterator.hasNext()) {
                headers.addHeader((Header) headerIterator.next());
            }
        }

        headersOutputStream.writeHeaders(headers);
        headersOutputStream.close(false);

        // This bare CRLF ends the header block before any body bytes.
        connection.getConnectionOutputStream().write(CRLF.getBytes());

        if (context.getPayload() != null) {
            if (context.getChunkedTransferEncoding()) {
                ChunkedOutputStream cos = new ChunkedOutputStream(connection.getConnectionOutputStream());
                StreamUtils.copy(context.getPayload().getContent(), cos, 1024);
                cos.close(false);
            }
            else {
                connection.getConnectionOutputStream().write(payload);
            }
        }

        // Flushing before reading makes sure the whole request has left before the client waits
        // for a reply.
        connection.getConnectionOutputStream().flush();

        String rv = null;
        StringWriter stringWriter = new StringWriter();
        HeaderFields receivedHeaders;

        HeaderFieldsInputStream hfis = new HeaderFieldsInputStream(connection.getConnectionInputStream());
        // Reading the header block first leaves the input stream at the start of the body, so the
        // reader below sees only body bytes.
        receivedHeaders = hfis.readHeaders();
        hfis.close(false);

        BufferedReader reader = new BufferedReader(new InputStreamReader(
                                    connection.getConnectionInputStream()));

        // Copies until end of stream; the InputStreamReader was built without a charset, so bytes
        // are decoded with the platform default.
        ReaderWriterUtils.copy(reader, stringWriter, 1024);
        stringWriter.close();

        // Close the output side explicitly; closing the reader alone doesn't
        // necessarily close the client connection.
        connection.getConnectionOutputStream().close();

        reader.close();
        // Set before the call, so a failing disconnect is not retried by the finally block.
        disconnected = true;
        connection.disconnect();
        rv = stringWriter.toString();

        // The status code is read from the input stream's params after disconnect, using the value
        // recorded while the response was read.
        int statusCode = ((Integer) connection.getConnectionInputStream().fetchParam("statusCode")).intValue();

        // Any 3xx other than 304 counts as a redirect. A 3xx without a Location header throws
        // instead of returning the body.
        if (statusCode >= 300 && statusCode < 400 && statusCode != 304 && getFollowRedirects() && (numRedirectsLeft > 0)) {
            Header newUrlHeader = receivedHeaders.findHeader("location");

            if (newUrlHeader != null) {
                // The Location value is resolved against the request URL. The same context is reused,
                // so the method, headers and payload repeat on each hop.
                return sendRequest(new URL(new URL(url), newUrlHeader.getValue()).toString(), context, numRedirectsLeft - 1);
            }
            else {
                throw new InvalidHttpDocumentException("Redirection response didn't contain a LOCATION header");
            }
        }
        else {
            // The body is returned whatever the status, including 4xx and 5xx replies.
            return rv;
        }
        } finally {
            if (!disconnected) {
                connection.disconnect();
            }
        }
    }

    public boolean getFollowRedirects() {
        return followRedirects;
    }

    public void setFollowRedirects(boolean followRedirects) {
        this.followRedirects = followRedirects;
    }

    public boolean isUsingPersistentConnections() {
        return usePersistentConnections;
    }

    public void usePersistentConnections(boolean usePersistentConnections) {
        this.usePersistentConnections = usePersistentConnections;
    }

    /**
     * Options are host:port split at the first colon (for example "host:8080" gives host "host",
     * port 8080); a value without a colon makes substring throw. Parameter 1 is the URL, and the
     * body is printed.
     */
    public static void main(String [] args) throws Exception {
        CommandLine cmdLine = new CommandLine();
        cmdLine.parse(args);
        Proxy unsecureProxy = null, secureProxy = null;

        if (cmdLine.isOptionPresent("normal-proxy")) {
            String proxy = cmdLine.getOptionValue("normal-proxy");
            int idx = proxy.indexOf(':');
            String hostname = proxy.substring(0, idx);
            int port = Integer.parseInt(proxy.substring(idx + 1));

            unsecureProxy = new Proxy(InetAddress.getByName(hostname), port);
        }

        if (cmdLine.isOptionPresent("secure-proxy")) {
            String proxy = cmdLine.getOptionValue("secure-proxy");
            int idx = proxy.indexOf(':');
            String hostname = proxy.substring(0, idx);
            int port = Integer.parseInt(proxy.substring(idx + 1));

            secureProxy = new Proxy(InetAddress.getByName(hostname), port);
        }

        HttpClient httpClient = new HttpClient(unsecureProxy, secureProxy);
        System.out.println(
            httpClient.sendRequest(cmdLine.getParameter(1)));
    }

    /**
     * Builds "type/subtype" plus each parameter on a folded continuation line with its value
     * quoted; for example text/xml with charset utf-8 gives "text/xml;" + CRLF + "
     * charset=\"utf-8\"".
     */
    private String createContentTypeHeaderValue(ContentType contentType) {
        StringBuffer rv = new StringBuffer();
        rv.append(contentType.getType() + "/" + contentType.getSubtype());

        for (Enumeration e = contentType.enumerateParameterNames(); e.hasMoreElements(); ) {
            String parameterName = (String) e.nextElement();
            rv.append(";" + CRLF + "  " + parameterName +
                      "=\"" + contentType.retrieveParameterValue(parameterName) + "\"");
        }

        return rv.toString();
    }

    /**
     * Holds an address and a port; the client takes only the host name and the port from it.
     */
    public static class Proxy {

        private InetAddress host;
        private int port;

        public Proxy(InetAddress host, int port) {
            this.host = host;
            this.port = port;
        }

        public InetAddress getHostLocation() {
            return host;
        }

        public int getPort() {
            return port;
        }
    }

    /**
     * Per-request settings read by sendRequest; sendRequest may replace the payload, and the same
     * instance is reused across redirects.
     */
    public static class RequestContext {

        public static final String GET = "GET", POST = "POST", HEAD = "HEAD";

        private Payload payload;
        private ContentType contentType;
        private String requestMethod = GET;
        private HeaderFields headers;
        /**
         * When true, connectionClose is sent even if the client uses persistent connections.
         */
        private boolean closePersistentConnection;
        private boolean chunked;

        public RequestContext() {
        }

        public RequestContext(MimeMessage mimeMessage) throws IOException {
            initialize(mimeMessage);
        }

        public ContentType getContentType() {
            return contentType;
        }

        public void setContentType(ContentType contentType) {
            this.contentType = contentType;
        }

        public Payload getPayload() {
            return payload;
        }

        /**
         * Also resets the method: a null payload gives GET and any other gives POST, overriding an
         * earlier setRequestMethod, so a different method must be set after this.
         */
        public void setPayload(Payload payload, ContentType contentType) {
            this.payload = payload;
            setRequestMethod(payload == null ? GET : POST);
            this.contentType = contentType;
        }

        public String getRequestMethod() {
            return requestMethod;
        }

        public void setRequestMethod(String method) {
            requestMethod = method;
        }

        public HeaderFields getCustomHeaders() {
            return headers;
        }

        public void setCustomHeaders(HeaderFields headers) {
            this.headers = headers;
        }

        public boolean getSendConnectionCloseFlag() {
            return closePersistentConnection;
        }

        public void setSendConnectionCloseFlag(boolean closePersistentConnection) {
            this.closePersistentConnection = closePersistentConnection;
        }

        public boolean getChunkedTransferEncoding() {
            return chunked;
        }

        public void setChunkedTransferEncoding(boolean chunked) {
            this.chunked = chunked;
        }

        /**
         * Serializes the MIME message to bytes and reads its header block off the front; the rest
         * of the stream becomes the payload. Content type is cleared because Content-Type travels
         * as a custom header, and only Content-Type, Content-ID and Message-ID are kept.
         */
        private void initialize(MimeMessage mimeMessage) throws IOException {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            MimeMessageOutputStream mos = new MimeMessageOutputStream(baos);
            mos.writeMimeMessage(mimeMessage);
            mos.close();
            ByteArrayInputStream bais = new ByteArrayInputStream(baos.toByteArray());
            HeaderFieldsInputStream hfis = new HeaderFieldsInputStream(bais);
            HeaderFields headers = hfis.readHeaders();
            hfis.close(false);
            payload = new Payload(bais);
            // Stores the same payload again, and switches the method to POST.
            setPayload(payload, null);

            HeaderFields newHeaders = new HeaderFields();
            newHeaders.addHeader(headers.findHeader("Content-Type"));
            newHeaders.addHeader(headers.findHeader("Content-ID"));
            newHeaders.addHeader(headers.findHeader("Message-ID"));
            setCustomHeaders(newHeaders);
        }
    }

    /**
     * Wraps the request body stream; sendRequest drains and closes it when buffering, or streams
     * it when chunked.
     */
    public static class Payload {

        private InputStream content;

        public Payload(InputStream content) {
            this.content = content;
        }

        public InputStream getContent() {
            return content;
        }
    }
}
