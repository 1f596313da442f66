package com.melrolio.net.connection.httpbsiimpl;

import com.melrolio.net.connection.ConnectionAcceptor;
import com.melrolio.net.connection.ConnectionAcceptorConfig;
import com.melrolio.net.connection.ConnectionInitiatorConfig;
import com.melrolio.net.connection.InvalidConnectionStringException;

/**
 * HTTP-based implementation of connection factory class 
 * <code>INN::Net::Connection::ConnectionFactory</code>.
 */
public class ConnectionFactory 
  extends com.melrolio.net.connection.ConnectionFactory {


  /**
   * Creates a connection initiator with the given 
   * <code>ConnectionInitiatorConfig</code> object.
   */
  public com.melrolio.net.connection.ConnectionInitiator
    createConnectionInitiator(

    ConnectionInitiatorConfig connectionInitiatorConfig
                  // The connection initiator configuration object associated
                  // with the implementation-specific connection initiator 
                  // object which is to be created
  )
    throws InvalidConnectionStringException {

    // The initiator parses the connection string in its constructor, so an invalid string fails
    // here rather than at connect().
    return (new ConnectionInitiator (this, connectionInitiatorConfig));

  }


  /**
   * Connection acceptors are not supported by this implementation.
   */
  public ConnectionAcceptor createConnectionAcceptor(

    ConnectionAcceptorConfig connectionAcceptorConfig
                  // The connection acceptor configuration object
    )
  {

    // This implementation only initiates connections; every call throws, whatever the
    // configuration.
    throw new com.melrolio.lang.UnsupportedOperationException();

  } 


  /**
   * Returns a tracing and diagnostics string describing this object.
   */
  public String toString() {
  
    return "Factory for connection HTTP-based implementation objects";

  }


  /**
   * Returns a description of the format of a connection string in an
   * <code>INN::Net::Connection::Initiator</code> context specific to the
   * connection factory implementation.
   */
  public String getInitiatorConnectionStringHelp() {
  
    // Help text only; nothing here checks that a connection string has this form.
    return "URL of the form http://host/httpbs.servlet";

  }


  /**
   * Returns a description of the format of a connection string in an
   * <code>INN::Net::Connection::Acceptor</code> context specific to the
   * connection factory implementation.
   */
  public String getAcceptorConnectionStringHelp() {
  
    return "(not applicable)";

  }

}
