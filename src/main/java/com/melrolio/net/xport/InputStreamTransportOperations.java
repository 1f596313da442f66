package com.melrolio.net.xport;

/**
 *  An instance of a class which implements the <CODE>InputStreamTransportOperations</CODE> interface represents a
 *  data structure which may be repeatedly and conveniently read from a host to a
 *  host program.
 * 
 */

public interface InputStreamTransportOperations {
}
