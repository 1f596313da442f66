package com.melrolio.net.xport.socket;

import com.melrolio.net.xport.ConnectionTransportOperations;

/**
 *  An instance of a class which implements the <CODE>SocketConnectionTransportOperations</CODE> interface represents a
 *  connection from a host to another device (typically another host) or host program. This represents the addition to
 *  a normal socket connection of the attribute to accommodate the additional capabilities of a TCP/IP socket
 *  connection.
 *
 */

public interface SocketConnectionTransportOperations extends ConnectionTransportOperations {
    /**
     *  Returns the number of the port on the local host's side of this connection. Port numbers tend to be short lived and
     *  ephemeral.
     *
     *  @return   The local host port.
     */

    public int getLocalPortNumber ();

    /**
     *  Returns the name or IP address of the host on the other end of this connection.
     *
     *  @return   The remote host name or IP address as a string.
     */

    public String getRemoteIpAddress ();

    /**
     *  Returns the fully named host on the other end of this connection.
     *
     *  @return   The remote host name.
     */

    public String getRemoteHostName ();
}
