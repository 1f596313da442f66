package com.melrolio.net.xport;

/**
 *  An instance of a class which implements the <CODE>OutputStreamTransportOperations</CODE> interface represents a
 *  data structure which may be repeatedly and conveniently written from a host program
 *  to a host.
 * 
 */

public interface OutputStreamTransportOperations {
}
