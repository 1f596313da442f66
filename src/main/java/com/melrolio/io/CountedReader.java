/*
 * Passes reads and skips through to the wrapped Reader and keeps a running total of the characters
 * it reports. A result of -1 adds nothing. mark saves the total and reset restores it, so
 * characters read again after a reset are not counted twice.
 */
package com.melrolio.io;

import java.io.IOException;
import java.io.Reader;

public class CountedReader extends FilterReader{

    public CountedReader(Reader in){
        super(in);
    }

    public int read() throws java.io.IOException{
        int b = in.read();
        if(b != -1) ++charsRead;
        return b;
    }

    public int read(char[] cbuf) throws java.io.IOException{
        int total = in.read(cbuf);
        if(total != -1) charsRead += total;
        return total;
    }

    public int read(char[] cbuf, int off, int len) throws java.io.IOException{
        int total = in.read(cbuf, off, len);
        if(total != -1) charsRead += total;
        return total;
    }

    public long skip(long n) throws java.io.IOException{
        long total = in.skip(n);
        // The count grows by the number of characters the wrapped Reader says it skipped.
        if(total != -1) charsRead += total;
        return total;
    }

    public void mark(int readAheadLimit) throws java.io.IOException{
        // When marking is unsupported, mark is ignored and the saved total is left unchanged.
        if(markSupported()){
            in.mark(readAheadLimit);
            markedCharsRead = charsRead;
        }
    }

    public void reset() throws java.io.IOException{
        if(markSupported()){
            in.reset();
            // Characters read between mark and reset are taken back out of the total, because they
            // will be read again.
            charsRead = markedCharsRead;
        }
    }

    //CharCount accessor methods

    public void resetCharCount(){ charsRead = 0; markedCharsRead = 0; }
    public long getCharCount(){ return charsRead; }

    //======================================================================
    // Fields

    private long charsRead = 0;
    private long markedCharsRead = 0;

}//end class CountedReader
