/*
 * A Reader with no data: every read reports end of stream at once. getInstance returns one shared
 * instance. mark and reset are reported as supported and do nothing, and close does nothing, so
 * the shared instance stays usable after a caller closes it.
 */
package com.melrolio.io;

import java.io.IOException;
import java.io.Reader;

public class EmptyReader extends Reader{
    //----------------------------------------------------------------------
    // Class fields

    private static final EmptyReader instance = new EmptyReader();

    //----------------------------------------------------------------------
    // Instance methods

    public int read() throws IOException{
        return -1;
    }

    public int read(char[] b) throws IOException{
        return -1;
    }

    public int read(char[] b, int off, int len) throws IOException{
        return -1;
    }

    public long skip(long n) throws IOException{
        // There is never a character to skip, so the count skipped is always 0.
        return 0;
    }

    public boolean markSupported(){
        return true;
    }

    public void mark(int readLimit){
    }

    public void reset() throws IOException{
    }

    public boolean ready(){
        // A read never blocks here, because it returns -1 at once.
        return true;
    }

    public void close() throws IOException{
    }

    //----------------------------------------------------------------------
    // Class methods

    public static EmptyReader getInstance(){
        return instance;
    }

}//end class EmptyReader
