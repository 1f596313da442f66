package com.melrolio.net.xport;

/**
 *  An instance of a class which implements the <CODE>ConnectionTransportOperations</CODE> interface represents a
 *  connection from a host to another device (typically another host) or host program. This represents the base requirements for
 *  such instances.
 *
 */

public interface ConnectionTransportOperations {
}
