/*
 * Acceptor connection parameters in which the connection string is simply a port name. setPortName
 * copies the name into the connection string at once, and mapConnectionStringToFields copies the
 * string back. The two values therefore stay identical, with no parsing or validation. The port
 * name is transient and is not written by serialization.
 */
package com.melrolio.net.connection.httprraimpl;

import com.melrolio.net.connection.InvalidConnectionStringException;

import java.io.Serializable;

public class AcceptorConnectionParams extends com.melrolio.net.connection.AcceptorConnectionParams implements Serializable
{
    //--------------------------------------------------------------------
    // Constructor
    //--------------------------------------------------------------------

    public AcceptorConnectionParams()
    {
    }

    //--------------------------------------------------------------------
    // Constructor
    //--------------------------------------------------------------------

    public AcceptorConnectionParams(final String connectionString)
        throws InvalidConnectionStringException
    {
        super(connectionString);
    }

    //--------------------------------------------------------------------
    // Visibility: public
    //--------------------------------------------------------------------

    public String getPortName()
    {
        return portName;
    }

    //--------------------------------------------------------------------
    // Visibility: public
    //--------------------------------------------------------------------

    public void setPortName(final String portName)
    {
        this.portName = portName;

        // Called on every set, so the connection string reflects the new name immediately; a null
        // name gives a null connection string.
        mapFieldsToConnectionString();
    }

    //--------------------------------------------------------------------
    // Visibility: protected
    //--------------------------------------------------------------------

    protected void mapFieldsToConnectionString()
    {
        this.connectionString = this.portName;
    }

    //--------------------------------------------------------------------
    // Visibility: protected
    //--------------------------------------------------------------------

    protected void mapConnectionStringToFields()
        throws InvalidConnectionStringException
    {
        // No check is made here, so any string, including an empty one, is accepted as a port
        // name, and this body never throws the declared exception.
        this.portName = this.connectionString;
    }

    //--------------------------------------------------------------------
    // Object state
    //--------------------------------------------------------------------

    private transient String portName;
}
