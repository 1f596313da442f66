package com.melrolio.net.connection.httprraimpl;

import com.melrolio.io.JitFilterOutputStream;
import com.melrolio.io.StreamClosedException;
import com.melrolio.net.connection.ConnectionFactory;
import com.melrolio.net.headers.Header;
import com.melrolio.net.headers.HeaderAccumulator;
import com.melrolio.net.headers.HeaderFieldsInputStream;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Enumeration;

import javax.servlet.http.HttpServletResponse;

/**
    <P><CODE>HttpOutputStream</CODE> implements <CODE>OutputStream</CODE> for
    use by <CODE>{@link Connection}</CODE>.
*/

public class HttpOutputStream extends JitFilterOutputStream
    implements JitFilterOutputStream.UnderlyingOutputStreamObtainable
{
    /**
     * All servlet response access goes through this connection at call time; the response is not
     * cached here.
     */
    public HttpOutputStream(Connection connection) {
        this.connection = connection;
    }

    /**
        <P>Not apparent to the caller, this implementation of {@code write(int)}
        accumulates the response headers until their terminator is seen and
        then hands them to the servlet response.
        @param b An {@code int} representing a single byte to be written to the
        output stream.
        @throws StreamClosedException if {@code close()} has already been called
        on this instance.
        @throws IOException on an I/O error.
    */

    public void write(int b) throws IOException {
        if (ConnectionFactory.traceOptionIsEnabled('O'))
        {
            trace("entering write(" + Integer.toString(b) + ")");
        }
        if (getClosed())
        {
            throw new StreamClosedException();
        }
        // Bytes before the header terminator go only to the accumulator. The byte that completes
        // the terminator triggers transferHeaders exactly once. Only bytes after it reach
        // super.write.
        if (!getHeaderAccumulator().getTerminatorSeen())
        {
            // The cast keeps only the low eight bits of b, so 0x141 is accumulated as 0x41.
            getHeaderAccumulator().append((byte) b);
            if (getHeaderAccumulator().getTerminatorSeen())
            {
                // the header block is complete; pass it on to the response
                transferHeaders();
            }
        }
        else
        {
            super.write(b);
        }
        if (ConnectionFactory.traceOptionIsEnabled('O'))
        {
            trace("leaving write(" + Integer.toString(b) + "), wrote 1 byte");
        }
    }
    
    /**
        <P>Accumulates the response headers byte by byte until their terminator
        is seen; later data is written through.
        @param buffer A {@code byte[]} from which data is to be written.
        @param offset An offset into {@code buffer}; {@code offset} must be
        greater than or equal to zero.
        @param length A length indicating the length of data to write, counted
        from {@code offset}.
        @throws NullPointerException if buffer is null.
        @throws StreamClosedException if {@code close()} has already been called
        on this instance.
        @throws IOException on an I/O error.
    */

    public void write(byte[] buffer, int offset, int length)
        throws IOException {
        if (ConnectionFactory.traceOptionIsEnabled('O'))
        {
            // The buffer is dereferenced here, so with tracing on a null buffer fails before the
            // closed check.
            trace("entering write(byte[" + Integer.toString(buffer.length) +
                  "]," + Integer.toString(offset) + "," +
                  Integer.toString(length) + ")");
        }
        if (getClosed())
        {
            throw new StreamClosedException();
        }
        if (!getHeaderAccumulator().getTerminatorSeen())
        {
            // Header bytes go through write(int) one at a time so a terminator in the middle of
            // the buffer is caught. Any bytes of this buffer after the terminator also pass one by
            // one to super.write.
            for (int i = offset; i < offset + length; ++i)
            {
                write(buffer[i]);  // write an accumulating byte
            }
        }
        else
        {
            super.write(buffer, offset, length);  // write non-header bytes
        }
        if (ConnectionFactory.traceOptionIsEnabled('O'))
        {
            trace("leaving write(byte[" + Integer.toString(buffer.length) +
                  "]," + Integer.toString(offset) + "," +
                  Integer.toString(length) + "), wrote " + length +
                  " byte" + (length == 1 ? "" : "s"));
        }
    }
    
    /**
        <P>Will forward the given flush only if our HTTP response headers have
        been emitted.
        @throws StreamClosedException if {@code close()} has already been called
        on this instance.
        @throws IOException on an I/O error.
    */
    
    public void flush() throws IOException {
        if (ConnectionFactory.traceOptionIsEnabled('O'))
        {
            trace("entering flush()");
        }
        if (getClosed())
        {
            throw new StreamClosedException();
        }
        // Until the terminator is seen no data has reached the underlying stream, so a flush then
        // is dropped without error.
        if (getHeaderAccumulator().getTerminatorSeen())
        {
            super.flush();
        }
        if (ConnectionFactory.traceOptionIsEnabled('O'))
        {
            trace("flushed output stream");
            trace("leaving flush()");
        }
    }
    
    /**
        <P>Marks this instance closed, sends an error response for error status
        codes if the response is not yet committed, and then invokes the
        superclass implementation of this method.
        @throws IOException on an I/O error.
    */
    
    public void close() throws IOException {
        IOException closeIoException = null;
        if (ConnectionFactory.traceOptionIsEnabled('S'))
        {
            trace("entering close()");
        }
        if (!getClosed())
        {           
            // The stream is marked closed first, so a second close only traces, and any later
            // write or flush throws StreamClosedException.
            setClosed(true);
                
            try
            {
                // An error page is sent only while the response is uncommitted. An IOException
                // from sendError is swallowed so the rest of close still runs.
                if (this.getStatusCode() >= 400 &&
                    !getHttpServletResponse().isCommitted())
                {
                    getHttpServletResponse().sendError(this.getStatusCode());
                }
            }
            catch (IOException ignore)
            {
            }
            
            // invoke the superclass implementation of this method
            
            try
            {
                // IllegalStateException is taken to mean the response already handed out its
                // writer and refuses the output stream. The writer is closed instead and any
                // failure there is ignored.
                super.close();
            }
            catch (IllegalStateException illegalStateException)
            {
                // will assume that we are using the servlet writer
                try
                {
                    getHttpServletResponse().getWriter().close();
                }
                catch (Exception ignore)
                {
                }
            }
            catch (IOException ioException)
            {
                // Only the first IOException is kept, and it is thrown after the leaving trace.
                if (closeIoException == null)
                {
                    closeIoException = ioException;
                }
            }
            if (ConnectionFactory.traceOptionIsEnabled('S'))
            {
                trace("closed output stream");
            }
        }
        if (ConnectionFactory.traceOptionIsEnabled('S'))
        {
            trace("leaving close()");
        }
        if (closeIoException != null)
        {
            throw closeIoException;
        }
    }
    
    // export the output stream
    
    public OutputStream getJitUnderlyingOutputStream() throws IOException {
        return getHttpServletResponse().getOutputStream();
    }
    
    /**
     * The status goes to the servlet response at once and is also kept for close(), which sends an
     * error for 400 and above.
     */
    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
        getHttpServletResponse().setStatus(statusCode);
    }  
    
    public int  getStatusCode() {
        return statusCode;
    }
   
    public boolean getNonHeaderDataWritten() {
        return this.nonHeaderDataWrittenAtLeastOnce;
    }
    
    public boolean getClosed() {
        return this.closed;
    }
    
    // protected methods
    
    protected Connection getConnection() {
        return this.connection;
    }
    
    protected HttpServletResponse getHttpServletResponse() {
        return getConnection().getHttpServletTransaction().getHttpServletResponse();
    }
    
    protected void setNonHeaderDataWritten(boolean value) {
        this.nonHeaderDataWrittenAtLeastOnce = value;
    }
    
    protected void setClosed(boolean closed) {
        this.closed = closed;
    }
    
    // private methods
    
    private void transferHeaders() throws IOException {
        // read the incoming headers from the buffered header bytes
        
        ByteArrayInputStream byteArrayInputStream = null;
        HeaderFieldsInputStream headerFieldsInputStream = null;
        
        byteArrayInputStream = new ByteArrayInputStream
            (getHeaderAccumulator().getAccumulatedByteArray());
        headerFieldsInputStream = new HeaderFieldsInputStream(byteArrayInputStream);
        Enumeration e = null;
        e = headerFieldsInputStream.readHeaders().enumerateHeaders();
        Header header = null;
        while (e.hasMoreElements())
        {
            header = (Header) e.nextElement();
            // Content-Length is not copied, whatever its letter case. For other names setHeader
            // replaces earlier values, so only the last of a repeated header survives.
            if (!header.getName().toLowerCase().equals("content-length"))
            {
                getHttpServletResponse().setHeader(header.getName(), header.getValue());
            }
        }
    }
        
    /**
     * Trace output goes to standard output, not to the servlet log.
     */
    private void trace(String s) {
        System.out.print("[");
        System.out.print(getClass().getName());
        System.out.print(": ");
        System.out.print(s);
        System.out.println("]");
    }
    
    private HeaderAccumulator getHeaderAccumulator() {
        return this.headerAccumulator;
    }
    
    /**
     * With the default of 200, close() sends no error unless setStatusCode was given 400 or more.
     */
    private int statusCode = 200;
        // defaults to "OK"
    private final Connection connection;
    private final HeaderAccumulator headerAccumulator = new HeaderAccumulator();
    private boolean nonHeaderDataWrittenAtLeastOnce = false;
    private boolean closed = false;
}
