/*
 * Parses the config's initiator connection string once, at construction, into an
 * InitiatorConnectionParams object. Every call to connect then builds a new Connection from that
 * same object. Connect does no network work itself: the Connection creates its HTTP URL connection
 * only when one of its streams first asks for it.
 */
package com.melrolio.net.connection.httprriimpl;

import com.melrolio.net.connection.ConnectionInitiatorBase;
import com.melrolio.net.connection.ConnectionInitiatorConfig;
import com.melrolio.net.connection.InitiatedConnection;
import com.melrolio.net.connection.InvalidConnectionStringException;

import java.io.IOException;

/** Receive-request / initiate-response HTTP based connection initiator. */
public class ConnectionInitiator extends ConnectionInitiatorBase implements com.melrolio.net.connection.ConnectionInitiator {

  /** Creates a connection initiator, parsing the initiator connection string of the specified config. */
  public ConnectionInitiator(com.melrolio.net.connection.ConnectionFactory connectionFactory, ConnectionInitiatorConfig connectionInitiatorConfig) throws InvalidConnectionStringException {
    super(connectionFactory, connectionInitiatorConfig);
    // The parsed params are stored here and handed, unchanged, to every Connection created by
    // connect.
    setInitiatorConnectionParams(new InitiatorConnectionParams(connectionInitiatorConfig.getInitiatorConnectionString()));
  }

  /** Initiates a connection. */
  public InitiatedConnection connect() throws IOException {
    // Each call returns a distinct Connection, and all of them share one params object.
    return new Connection(getInitiatorConnectionParams());
  }

  /** Returns the InitiatorConnectionParams object. */
  public InitiatorConnectionParams getInitiatorConnectionParams() { return initiatorConnectionParams; }

  private void setInitiatorConnectionParams(InitiatorConnectionParams initiatorConnectionParams) { this.initiatorConnectionParams = initiatorConnectionParams; }
  /**
   * Assigned only by the constructor through the private setter, so it stays fixed for the
   * initiator's lifetime.
   */
  private InitiatorConnectionParams initiatorConnectionParams;
}
