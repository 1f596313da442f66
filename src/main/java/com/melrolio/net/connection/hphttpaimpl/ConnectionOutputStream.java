package com.melrolio.net.connection.hphttpaimpl;

import com.melrolio.io.IoExceptionMapper;
import com.melrolio.net.xport.OutputStreamTransportOperations;

import java.io.OutputStream;

/**
 * The ConnectionOutputStream is the "logical" high performance
 * HTTP connection output stream. The underlying connection
 * output stream is the HTTP output stream, which sends HTTP data.
 */
public class ConnectionOutputStream extends com.melrolio.net.connection.ConnectionOutputStream {
   
	/**
	 * Invoked to access transport-dependent operations. If the associated
	 * transport does not have the requested operations, null is returned.
	 * @param theInterface the requested interface
	 * @return the requested interface, or null if it is not supported
	 */   
    public OutputStreamTransportOperations retrieveOutputStreamTransportInterface(Class theInterface) {
        // When the superclass has no match, falls back to the underlying stream. The underlying
        // stream is used only if it is non-null and its class is assignable to the requested
        // interface.
        OutputStreamTransportOperations outputStreamTransportOperations = super.retrieveOutputStreamTransportInterface(theInterface);
        // Fall back to the underlying output stream if the superclass does not
        // provide the requested interface.
        if (outputStreamTransportOperations == null && getUnderlyingOutputStream() != null && theInterface.isAssignableFrom(getUnderlyingOutputStream().getClass())) {
            outputStreamTransportOperations = (OutputStreamTransportOperations)getUnderlyingOutputStream();
        }
        return outputStreamTransportOperations;
    }
    /**
     * Constructor.
     * @param theUnderlyingOutputStream the underlying output stream
     * @param theIoExceptionMapper the I/O exception mapper, which maps an IOException
     * to another IOException.
     */
    ConnectionOutputStream(OutputStream theUnderlyingOutputStream, IoExceptionMapper theIoExceptionMapper) {
        // Package-private, so only classes in this package, such as Connection.finishConnection,
        // create instances.
        super(theUnderlyingOutputStream, theIoExceptionMapper);
    }
}
