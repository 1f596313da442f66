/*
 * Forwards every write to the wrapped stream and keeps a running total of bytes written. Each
 * count is added only after the write returns, so a write that throws is not counted.
 */
package com.melrolio.io;

import java.io.IOException;
import java.io.OutputStream;

public class CountedOutputStream extends FilterOutputStream{

    public CountedOutputStream(OutputStream out){
        super(out);
    }

    public void write(int b) throws java.io.IOException{
        out.write(b);
        ++bytesWritten;
    }

    public void write(byte[] b) throws java.io.IOException{
        out.write(b);
        // The whole array length is counted because the entire array is passed on.
        bytesWritten += b.length;
    }

    public void write(byte[] b, int off, int len) throws java.io.IOException{
        out.write(b, off, len);
        // Only len is counted. For example, write(b, 2, 5) adds 5 however long b is.
        bytesWritten += len;
    }

    //ByteCount accessor methods

    public void resetByteCount(){ bytesWritten = 0; }
    public long getByteCount(){ return bytesWritten; }

    //======================================================================
    // Fields

    private long bytesWritten = 0;

}//end class CountedOutputStream
