package com.melrolio.net.xport.http;

import com.melrolio.net.xport.OutputStreamTransportOperations;

/**
 *  An <CODE>HttpResponse</CODE> is a representation of an HTTP response; that is, the
 *  top-line and header portion of an http response sent from an http server program to
 *  an http client program.
 *
 */

public interface HttpResponse extends OutputStreamTransportOperations {
    /**
     *  Sets the http status code for this response.
     *
     *  @param  code  The status code.
     */

    public void setStatusCode (int code);

    /**
     *  Gets the http status code for this response.
     *
     *  @return  The status code.
     */

    public int getStatusCode ();
}
