package com.melrolio.net.connection.httpbsaimpl;

import com.melrolio.net.connection.InvalidConnectionStringException;

import java.io.Serializable;

/**
 * Params for connection to listen for HTTP request from the servlet
 * Note that this connection accepts input from servlets, when they send
 * an HTTP request to the specified URL.
 * The connection string is the port name.
 */
public class AcceptorConnectionParams
  extends com.melrolio.net.connection.AcceptorConnectionParams
  implements Serializable {

    // ====== methods ======
    public AcceptorConnectionParams(){
    } // AcceptorConnectionParams()

    public AcceptorConnectionParams(String connectionString)
        throws InvalidConnectionStringException {
        super(connectionString);
    } // AcceptorConnectionParams(String connectionString)

    /**
     * portName is transient, so after deserialization this returns null until the field is set or
     * mapped again.
     */
    public String getPortName() {
        return portName;
    } // getPortName

    /**
     * Sets string component corresponding to getPortName
     * and updates connection string accordingly.
     *
     * @param portName http connection servlet default name for input
     */
    public void setPortName(String portName) {
        this.portName = portName;
        // Keeps the connection string equal to the port name after every change.
        mapFieldsToConnectionString();
    } // setPortName

    protected void mapFieldsToConnectionString() {
        // The connection string is exactly the port name, with no parsing or prefix. For example,
        // "in1" maps to "in1" in both directions.
        this.connectionString = this.portName;
    } // mapFieldsToConnectionString

    protected void mapConnectionStringToFields()
        throws InvalidConnectionStringException{
        // No validation is done here, so any string, including null, becomes the port name.
        this.portName = this.connectionString;
    } // mapConnectionStringToFields

    // ====== attributes ======
    private transient String portName;
} // AcceptorConnectionParams
