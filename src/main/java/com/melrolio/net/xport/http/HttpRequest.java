package com.melrolio.net.xport.http;

import com.melrolio.net.xport.InputStreamTransportOperations;

/**
 *  An <CODE>HttpRequest</CODE> is a representation of an HTTP request; that is, the
 *  top-line and header portion of an http request sent from an http client program to
 *  an http server program.
 *
 */

public interface HttpRequest extends InputStreamTransportOperations {
    /**
     *  Returns the bytes constituting the http request start line.
     *
     *  @return  The request start line as an array of bytes.
     */

    public byte[] getStartLineBytes ();

    /**
     *  Returns the bytes constituting the http request headers.
     *
     *  @return  The request headers as an array of bytes.
     */

    public byte[] getHeaderBytes ();
}
