/*
 * Accepts connections by attaching to a named port from the shared PortMgr and dequeuing
 * connections that were queued on that port. The port name comes from the configuration's acceptor
 * connection string, which is parsed into AcceptorConnectionParams at construction. The port field
 * also records whether the acceptor is active: activate sets it once and activates the port,
 * deactivate deactivates, detaches and clears it, and acceptConnection refuses to run while it is
 * null. The accept timeout is kept here and pushed to the port whenever one is attached, so it may
 * be set before or after activation.
 */
package com.melrolio.net.connection.httprraimpl;

import com.melrolio.net.connection.AcceptedConnection;
import com.melrolio.net.connection.AcceptorNotActivatedException;
import com.melrolio.net.connection.ConnectionAcceptorBase;
import com.melrolio.net.connection.ConnectionAcceptorConfig;
import com.melrolio.net.connection.InvalidConnectionStringException;
import com.melrolio.net.connection.portutil.Port;
import com.melrolio.net.connection.portutil.PortMgr;

import java.io.IOException;

public class ConnectionAcceptor extends ConnectionAcceptorBase
                                implements com.melrolio.net.connection.ConnectionAcceptor
{
    //--------------------------------------------------------------------
    // Constructor
    //--------------------------------------------------------------------

    public ConnectionAcceptor(final com.melrolio.net.connection.ConnectionFactory connectionFactory, final ConnectionAcceptorConfig connectionAcceptorConfig)
        throws InvalidConnectionStringException
    {
        // Initialize the parent class.
        super(connectionFactory, connectionAcceptorConfig);

        // Save our connection acceptor parameters.
        final AcceptorConnectionParams acceptorConnectionParams = new AcceptorConnectionParams(connectionAcceptorConfig.getAcceptorConnectionString());
        // Stored in this class's own field, so getAcceptorConnectionParams returns it typed as
        // this package's AcceptorConnectionParams, which exposes the port name that activate
        // needs.
        setAcceptorConnectionParams(acceptorConnectionParams);
    }

    //--------------------------------------------------------------------
    // Visibility: public
    //--------------------------------------------------------------------

    public void activate()
        throws IOException
    {
        // If this acceptor is not yet activated.
        if (getPort() == null)
        {
            // Attach to the indicated port.
            final Port port = PortMgr.getInstance().attach(getAcceptorConnectionParams().getPortName());

            // Save the port.
            setPort(port);

            // Pass on the stored accept timeout.
            getPort().setAcceptConnectionTimeout(getAcceptConnectionTimeout());

            // Initially activate the port.
            getPort().activate();
        }
    }

    //--------------------------------------------------------------------
    // Visibility: public
    //--------------------------------------------------------------------

    public void deactivate()
        throws IOException
    {
        // If this acceptor is activated.
        if (getPort() != null)
        {
            // Deactivate the port.
            getPort().deactivate();

            // Detach from the port.
            PortMgr.getInstance().detach(getPort());
            // Once the field is cleared, a second deactivate call does nothing, and
            // acceptConnection treats the acceptor as inactive.
            setPort(null);      // Allows re-attachment.
        }
    }

    //--------------------------------------------------------------------
    // Visibility: public
    //--------------------------------------------------------------------

    public AcceptedConnection acceptConnection()
        throws IOException
    {
        // If this acceptor is not yet activated.
        if (getPort() == null)
        {
            // Thrown before the port is touched whenever activate has not run or deactivate has
            // cleared the port; calling activate again while a port is attached does nothing.
            throw new AcceptorNotActivatedException();
        }

        // Dequeue a new connection.
        final AcceptedConnection acceptedConnection = (Connection) getPort().dequeueNewConnection();

        // Return the new connection.
        return acceptedConnection;
    }

    //--------------------------------------------------------------------
    // Visibility: public
    //--------------------------------------------------------------------

    public AcceptorConnectionParams getAcceptorConnectionParams()
    {
        // Holds the parameters built by the constructor; the port name inside is the one activate
        // attaches to.
        return acceptorConnectionParams;
    }

    //--------------------------------------------------------------------
    // Visibility: public
    //--------------------------------------------------------------------

    public int getAcceptConnectionTimeout()
    {
        // Starts at 0 until set; activate passes this stored value to the port before activating
        // it.
        return acceptConnectionTimeout;
    }

    //--------------------------------------------------------------------
    // Visibility: public
    //--------------------------------------------------------------------

    public void setAcceptConnectionTimeout(final int acceptConnectionTimeout)
        throws IOException
    {
        // Ensure that the timeout is not a nonsensical negative number.
        this.acceptConnectionTimeout = (acceptConnectionTimeout < 0 ? 0 : acceptConnectionTimeout);

        // With no port attached, the value is only stored and a later activate applies it. For
        // example, -5 is stored as 0 and passed on as 0.
        if (getPort() != null)
        {
            getPort().setAcceptConnectionTimeout(this.acceptConnectionTimeout);
        }
    }

    //--------------------------------------------------------------------
    // Visibility: package
    //--------------------------------------------------------------------

    Port getPort()
    {
        // Null before activate and after deactivate; the other methods use this to tell whether
        // the acceptor is active.
        return port;
    }

    //--------------------------------------------------------------------
    // Visibility: private
    //--------------------------------------------------------------------

    private void setAcceptorConnectionParams(final AcceptorConnectionParams acceptorConnectionParams)
    {
        this.acceptorConnectionParams = acceptorConnectionParams;
    }

    //--------------------------------------------------------------------
    // Visibility: private
    //--------------------------------------------------------------------

    private void setPort(final Port port)
    {
        // Only activate and deactivate call this, so the field follows attachment to and
        // detachment from PortMgr.
        this.port = port;
    }

    //--------------------------------------------------------------------
    // Object state
    //--------------------------------------------------------------------

    private AcceptorConnectionParams acceptorConnectionParams;

    // The port object.
    private Port port;

    // Accept connection timeout, in ms.
    private int acceptConnectionTimeout;
}
