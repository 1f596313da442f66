/*
 * An input stream with no data: every read reports end of stream straight away. getInstance hands
 * out one shared instance. mark and reset are reported as supported but do nothing, because the
 * position never moves.
 */
package com.melrolio.io;

import java.io.IOException;
import java.io.InputStream;

public class EmptyInputStream extends InputStream{
    //----------------------------------------------------------------------
    // Class fields

    private static final EmptyInputStream instance = new EmptyInputStream();

    //----------------------------------------------------------------------
    // Instance methods

    public int read() throws IOException{
        return -1;
    }

    public int read(byte[] b) throws IOException{
        return -1;
    }

    public int read(byte[] b, int off, int len) throws IOException{
        return -1;
    }

    public long skip(long n) throws IOException{
        // There is never a byte to skip, so the count skipped is always 0.
        return 0;
    }

    public boolean markSupported(){
        return true;
    }

    public void mark(int readlimit){
    }

    public void reset() throws IOException{
    }

    //----------------------------------------------------------------------
    // Class methods

    public static EmptyInputStream getInstance(){
        // The same instance is returned on every call, and it holds no state.
        return instance;
    }

}//end class EmptyInputStream
