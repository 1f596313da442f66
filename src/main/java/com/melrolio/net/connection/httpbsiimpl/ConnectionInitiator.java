package com.melrolio.net.connection.httpbsiimpl;

import com.melrolio.net.connection.ConnectionInitiatorBase;
import com.melrolio.net.connection.ConnectionInitiatorConfig;
import com.melrolio.net.connection.InitiatedConnection;
import com.melrolio.net.connection.InvalidConnectionStringException;

import java.io.IOException;

/**
 * HTTP-based implementation of class 
 * <code>INN::Net::Connection::ConnectionInitiator</code>.
 * Underlying this class is a Web servlet.
 */
public class ConnectionInitiator
  extends ConnectionInitiatorBase
  implements com.melrolio.net.connection.ConnectionInitiator {


  /**
   * Constructs a connection initiator with the initiator endpoint
   * incarnation as indicated by the given 
   * <code>INN::Net::Connection::ConnectionInitiatorConfig</code>
   * object.
   */
  public ConnectionInitiator(

    com.melrolio.net.connection.ConnectionFactory connectionFactory,
                  // The connection factory which is creating this connection
                  // initiator object
 
    ConnectionInitiatorConfig connectionInitiatorConfig
                  // The connection initiator configuration object for this 
                  // connection initiator object
    )
    throws InvalidConnectionStringException
  {

    // The base class is set up first. The parameters are then parsed from the initiator connection
    // string, so a bad string stops construction.
    super (connectionFactory, connectionInitiatorConfig);

    setInitiatorConnectionParams (
      new InitiatorConnectionParams (
        connectionInitiatorConfig.getInitiatorConnectionString()));

  }


  /**
   * Establishes a connection to the servlet designated in this
   * connection initiator's parameters and returns an
   * <code>INN::Net::Connection::InitiatedConnection</code> object
   * which can be used to send data to and receive data from it.
   */
  public InitiatedConnection connect()
    throws IOException {

    // Every call makes a new Connection with its own identifier, all sharing this initiator's
    // single parameters object.
    Connection connection = new Connection (getInitiatorConnectionParams());
    // The connection is returned only after the servlet has been sent the "connect" request. If
    // that throws, the new Connection is never handed out.
    connection.establishConnection();
    return connection;

  }


  /**
   * Gets this connection initiator's parameters specific to the peer 
   * connection acceptor.
   *
   * @return  the acceptor connection parameters
   */
  public InitiatorConnectionParams getInitiatorConnectionParams() {
    return this.initiatorConnectionParams;
  }


  /**
   * Sets this connection initiator's parameters specific to the peer 
   * connection acceptor.
   *
   * @param  initiatorConnectionParams  the acceptor connection parameters
   */
  private void setInitiatorConnectionParams (
    InitiatorConnectionParams initiatorConnectionParams
                  // The acceptor connection parameters
    )
  {
    // Called only from the constructor, so the parameters are fixed for the initiator's life.
    this.initiatorConnectionParams = initiatorConnectionParams;
  }


  private InitiatorConnectionParams initiatorConnectionParams;
                  // This connection initiator's parameters
                  // specific to the peer connection acceptor

}
