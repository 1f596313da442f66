package com.melrolio.net.xport;

import javax.net.ssl.SSLSession;

/**
 *  An instance of a class which implements the <CODE>SslSecured</CODE> interface represents a
 *  connection from a host to another device (typically another host) or host program which is
 *  SSL-secured. Connections of this type are generally derived from a non-SslSecured
 *  connection through a negotiation process which is beyond the scope of this module.
 *
 */

public interface SslSecured extends ConnectionTransportOperations {
    /**
     * Exposes the negotiated javax.net.ssl session, so callers can inspect its peer identity and
     * cipher suite.
     */
    public SSLSession getSslSession ();
}
