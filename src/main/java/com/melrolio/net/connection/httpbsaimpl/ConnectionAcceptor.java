package com.melrolio.net.connection.httpbsaimpl;

import com.melrolio.net.connection.AcceptedConnection;
import com.melrolio.net.connection.AcceptorNotActivatedException;
import com.melrolio.net.connection.ConnectionAcceptorBase;
import com.melrolio.net.connection.ConnectionAcceptorConfig;
import com.melrolio.net.connection.InvalidConnectionStringException;
import com.melrolio.net.connection.portutil.Port;
import com.melrolio.net.connection.portutil.PortMgr;

import java.io.IOException;

/**
 * Reads HTTP Servlet interface params and creates a port-mgr-managed
 * multi-servlet connection receiver.
 *
 * Note that this connection accepts input from servlets, when they send
 * an HTTP request to the specified URL.
 * The connection string is the port name.
 */
public class ConnectionAcceptor extends ConnectionAcceptorBase
    implements com.melrolio.net.connection.ConnectionAcceptor {

    // ====== Methods =====
    public ConnectionAcceptor(com.melrolio.net.connection.ConnectionFactory connectionFactory,
                              ConnectionAcceptorConfig connectionAcceptorConfig )
        throws InvalidConnectionStringException{

        // Create ancestor
        super(connectionFactory, connectionAcceptorConfig);

        // Create connection parameters
        this.setAcceptorConnectionParams(new AcceptorConnectionParams
            (connectionAcceptorConfig.getAcceptorConnectionString() ) );

    } // ConnectionAcceptor


    public void activate()
        throws java.io.IOException {

        // Activate port if not active already
        if (this.getPort() == null){

            // Attach port to port manager, activate port
            this.setPort(PortMgr.getInstance().attach(this.getAcceptorConnectionParams().getPortName() ));
            this.getPort().setAcceptConnectionTimeout(this.acceptConnectionTimeout);
            // A non-null port means the acceptor is active, so calling activate again does
            // nothing.
            this.getPort().activate();

        } // if

    } // activate


    public void deactivate()
        throws IOException {

        if (this.getPort() != null){

            // The port is deactivated before it is detached. Clearing it afterwards lets a later
            // activate attach again.
            this.getPort().deactivate();

            // Detach port, deactivate
            PortMgr.getInstance().detach(this.getPort());
            this.setPort(null);

        } // if

    } // deactivate


    // Wait for multi-servlet connections
    public AcceptedConnection acceptConnection() throws IOException {

        // Throw exception if not activated
        if (this.getPort() == null){
            // Thrown before activate, and again after deactivate.
            throw new AcceptorNotActivatedException();
        }
        // The cast requires the port to queue only Connection objects from this package.
        return (Connection)this.getPort().dequeueNewConnection();

    } // acceptConnection


    /**
     * The params are built in the constructor from the config's acceptor connection string, which
     * is the port name.
     */
    public AcceptorConnectionParams getAcceptorConnectionParams(){
        return acceptorConnectionParams;
    } // getAcceptorConnectionParams


    // Accessor, modifier for acceptConnectionTimeout
    public int getAcceptConnectionTimeout() {
        return this.acceptConnectionTimeout;
    } // getAcceptConnectionTimeout

    public void setAcceptConnectionTimeout(int acceptConnectionTimeout) throws IOException {
        // negative values are treated as zero
        if (acceptConnectionTimeout < 0){
            // Negative timeouts are clamped, e.g. -5 becomes 0.
            acceptConnectionTimeout = 0;
        } // if
        // set local value
        this.acceptConnectionTimeout = acceptConnectionTimeout;
        // pass value to port if created
        if (this.getPort() !=  null){
            // When no port is attached, the value is only stored here.
            this.getPort().setAcceptConnectionTimeout(this.acceptConnectionTimeout);
        } // if
    } // setAcceptConnectionTimeout




    // ====== Package methods ======


    // port used by this acceptor
    Port getPort(){
        return port;
    } // getPort


    // ====== Private methods ======
    private void setAcceptorConnectionParams(AcceptorConnectionParams acceptorConnectionParams){
        this.acceptorConnectionParams = acceptorConnectionParams;
    } // setAcceptorConnectionPArams

    // Modifier for the port attribute
    private void setPort(Port port){
        this.port = port;
    } // setPort




    // ====== Attributes ======

    // Params for this connection acceptor
    private AcceptorConnectionParams acceptorConnectionParams;

    // port, server object
    private Port port;

    // Accept connection timeout
    private int acceptConnectionTimeout;


} // ConnectionAcceptor
