/*
 * Passes reads and skips through to the wrapped stream and keeps a running total of the bytes it
 * reports. A result of -1 adds nothing. mark saves the current total, and reset restores it, so
 * after a reread the total matches the stream position again.
 */
package com.melrolio.io;

import java.io.IOException;
import java.io.InputStream;

public class CountedInputStream extends FilterInputStream{

    public CountedInputStream(InputStream in){
        super(in);
    }

    public int read() throws java.io.IOException{
        int b = in.read();
        if(b != -1) ++bytesRead;
        return b;
    }

    public int read(byte[] b) throws java.io.IOException{
        int total = in.read(b);
        if(total != -1) bytesRead += total;
        return total;
    }

    public int read(byte[] b, int off, int len) throws java.io.IOException{
        int total = in.read(b, off, len);
        if(total != -1) bytesRead += total;
        return total;
    }

    public long skip(long n) throws java.io.IOException{
        long total = in.skip(n);
        // The count grows by the number of bytes the wrapped stream says it skipped.
        if(total != -1) bytesRead += total;
        return total;
    }

    public void mark(int readLimit){
        // When marking is unsupported, mark is ignored and the saved total is left unchanged.
        if(markSupported()){
            in.mark(readLimit);
            markedBytesRead = bytesRead;
        }
    }

    public void reset() throws java.io.IOException{
        if(markSupported()){
            in.reset();
            // Bytes read between mark and reset are taken back out of the total, because they will
            // be read again.
            bytesRead = markedBytesRead;
        }
    }

    //ByteCount accessor methods

    public void resetByteCount(){ bytesRead = 0; markedBytesRead = 0; }
    public long getByteCount(){ return bytesRead; }

    //======================================================================
    // Fields

    private long bytesRead = 0;
    private long markedBytesRead = 0;

}//end class CountedInputStream
