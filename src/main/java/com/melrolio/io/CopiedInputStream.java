/*
 * Passes each read through from the wrapped stream and writes every byte returned to a second
 * output stream. Once mark is called on a stream that supports it, copied bytes go into an
 * in-memory buffer instead. A reset discards that buffer so bytes read again are not copied twice.
 * The next mark, or close, writes the buffer out to the copy stream. close closes the wrapped
 * stream, then writes out any buffered bytes, then closes the copy stream.
 */
package com.melrolio.io;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CopiedInputStream extends FilterInputStream{

    public CopiedInputStream(InputStream in, OutputStream copyToOutputStream){
        super(in);
        this.copyToOutputStream = copyToOutputStream;
    }

    public int read() throws java.io.IOException{
        int b = super.read();
        if(b != -1){
            getCurrentOutputStream().write(b);
        }
        return b;
    }

    public int read(byte[] b, int off, int len) throws java.io.IOException{
        int total = super.read(b, off, len);
        // A count of -1 (end of stream) or 0 means nothing was placed in b, so nothing is copied.
        if((total != -1) && (total != 0)){
            getCurrentOutputStream().write(b, off, total);
        }
        return total;
    }

    public void close() throws java.io.IOException{
        super.close();

        // Bytes still buffered under a mark are written out here even if reset was never called,
        // so every byte read so far reaches the copy stream before it is closed.
        commitPendingOutput();

        getCopyToOutputStream().close();
    }

    public void mark(int readLimit){
        super.mark(readLimit);
        // markSupported reports what the wrapped stream supports; when it is false, mark changes
        // nothing here and copying stays direct.
        if(markSupported()){
            try{
                // Bytes buffered since the previous mark can no longer be reread once the mark
                // moves, so they are written out before a fresh buffer starts.
                commitPendingOutput();
            }catch(java.io.IOException exc){
                //intentionally swallowed...
            }
            // mark cannot declare IOException, so a failed write of the buffered bytes is dropped
            // here.
            setMarkInEffect(true);
        }
    }

    public void reset() throws java.io.IOException{
        super.reset();
        if(markSupported()){
            // The mark stays valid after a reset, so bytes read again stay buffered until the
            // next mark or close.
            setMarkInEffect(true);
            // The buffered bytes are the ones the stream will deliver again after the reset, so
            // they are discarded to keep each byte in the copy exactly once.
            rollbackPendingOutput();
        }
    }

    //======================================================================
    // Accessor methods

    public OutputStream getCopyToOutputStream(){
        return copyToOutputStream;
    }


    //======================================================================
    // Private methods

    private void commitPendingOutput() throws IOException{
        if(pendingOutputStream != null){
            getPendingOutputStream().close();
            // Closing a ByteArrayOutputStream has no effect, so toByteArray still returns
            // everything buffered.
            getCopyToOutputStream().write(getPendingOutputStream().toByteArray());
            pendingOutputStream = null;
        }
    }

    private void rollbackPendingOutput() throws IOException{
        if(pendingOutputStream != null){
            getPendingOutputStream().close();
            pendingOutputStream = null;
        }
    }

    private ByteArrayOutputStream getPendingOutputStream(){
        // Created lazily with 1024 bytes of initial capacity; it grows as bytes are added.
        if(pendingOutputStream == null){
            pendingOutputStream = new ByteArrayOutputStream(1024);
        }
        return pendingOutputStream;
    }

    private OutputStream getCurrentOutputStream(){
        // Bytes go to the buffer whenever a mark is in effect and straight to the copy stream
        // otherwise.
        return (getMarkInEffect())
                    ? (OutputStream)getPendingOutputStream()
                    : getCopyToOutputStream();
    }

    private boolean getMarkInEffect(){
        return markInEffect;
    }

    private void setMarkInEffect(boolean markInEffect){
        this.markInEffect = markInEffect;
    }

    //======================================================================
    // Fields

    private final OutputStream copyToOutputStream;

    private ByteArrayOutputStream pendingOutputStream;
    /**
     * Set by the first mark or reset on a stream that supports marking; nothing sets it back to
     * false.
     */
    private boolean markInEffect = false;

}//end class CopiedInputStream
