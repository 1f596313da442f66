package com.melrolio.io;

import java.io.IOException;
import java.io.OutputStream;

/**
 * write(int) is inherited and goes straight to the wrapped stream.
 */
public class FilterOutputStream extends java.io.FilterOutputStream{

    public FilterOutputStream(OutputStream out){
        super(out);
    }

    //pass array writes straight to the underlying OutputStream
    //(java.io.FilterOutputStream would write them one byte at a time)...

    public void write(byte[] b) throws IOException{
        out.write(b);
    }

    public void write(byte[] b, int off, int len) throws IOException{
        out.write(b, off, len);
    }

    /**
     * Writing to the returned stream bypasses this filter.
     */
    public OutputStream getUnderlyingOutputStream(){
        return out;
    }

}//end class FilterOutputStream
