package com.melrolio.net.connection.httprriimpl;

import com.melrolio.io.StreamUtils;
import com.melrolio.lang.ClassUtils;
import com.melrolio.net.connection.ConnectionAcceptor;
import com.melrolio.net.connection.ConnectionAcceptorConfig;
import com.melrolio.net.connection.ConnectionInitiatorConfig;
import com.melrolio.net.connection.InvalidConnectionStringException;

import java.io.FileInputStream;

/** Factory for connection HTTP-POST-based implementation objects.
  * <p>Only connection initiators are supported; connection acceptors are not.</p>
  * <p>Program usage and self-test are provided by <code>main</code>.</p>
  */
public class ConnectionFactory extends com.melrolio.net.connection.ConnectionFactory {

  /** Posts the specified request file to the target URL and copies the response to standard output. */
  public static void main(String[] args) throws Exception {
    // Fewer than two arguments prints usage and exits. Extra arguments are ignored.
    if (args.length < 2) {
      System.out.println("Usage: (command) target-url request-file-spec");
      return;
    }

    // Assign arguments to local variables
    String targetUrl = args[0];
    String requestFileSpec = args[1];

    // Initiate connection
    com.melrolio.net.connection.ConnectionFactory connectionFactory = com.melrolio.net.connection.ConnectionFactory.createInstance(ConnectionFactory.class.getName());
    // Only the target URL is supplied; the other two config values are null.
    com.melrolio.net.connection.ConnectionInitiatorConfig connectionInitiatorConfig = new com.melrolio.net.connection.ConnectionInitiatorConfig(targetUrl, null, null);
    com.melrolio.net.connection.ConnectionInitiator connectionInitiator = connectionFactory.createConnectionInitiator(connectionInitiatorConfig);
    FileInputStream fileInputStream = new FileInputStream(requestFileSpec);
    // connect only builds the Connection. The URL connection opens on the first stream operation.
    com.melrolio.net.connection.Connection connection = connectionInitiator.connect();

    // Copy from input stream to connection
    connection.getConnectionOutputStream().stashParam("userAgent", new StringBuffer().append(ClassUtils.getPackageName(ConnectionFactory.class)).append(" Tester 1.0").toString());
    connection.getConnectionOutputStream().stashParam("contentType", "application/x-ofx");

    // Copies in 4096-byte chunks.
    StreamUtils.copy(fileInputStream, connection.getConnectionOutputStream(), 4096);
    fileInputStream.close();

    // Copy from connection to standard out
    StreamUtils.copy(connection.getConnectionInputStream(), System.out, 4096);
    // Standard output now holds the response header lines, a blank line, and then the body.
    // Disconnect closes both streams and the URL connection.
    connection.disconnect();
  }

  /** Creates and initializes a connection initiator implementation object. */
  public com.melrolio.net.connection.ConnectionInitiator createConnectionInitiator(ConnectionInitiatorConfig connectionInitiatorConfig) throws InvalidConnectionStringException {
    // Throws InvalidConnectionStringException when the configured string does not parse.
    return new ConnectionInitiator(this, connectionInitiatorConfig);
  }

  /** Creates and initializes a connection acceptor object.  This method is not supported by this implementation. */
  public ConnectionAcceptor createConnectionAcceptor(ConnectionAcceptorConfig connectionAcceptorConfig) {
    // Always throws, because this implementation only initiates connections.
    throw new com.melrolio.lang.UnsupportedOperationException();
  }

  /** Returns a human-readable description of this object. */
  public String toString() {
    return "Factory for connection HTTP-POST-based implementation objects";
  }

  /** Returns help describing the connection string format. */
  public String getInitiatorConnectionStringHelp() {
    return "URL of the form http://host/httprr.servlet/port/port-name";
  }

  /** Returns help describing the connection string format.  This property is not applicable to this implementation. */
  public String getAcceptorConnectionStringHelp() {
    return "(not applicable)";
  }
}
