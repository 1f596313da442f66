/*
 * Forwards each write to the wrapped Writer and keeps a running total of characters written. Each
 * count is added only after the write returns, so a write that throws is not counted.
 */
package com.melrolio.io;

import java.io.IOException;
import java.io.Writer;

public class CountedWriter extends FilterWriter{

    public CountedWriter(Writer out){
        super(out);
    }

    public void write(int c) throws java.io.IOException{
        out.write(c);
        ++charsWritten;
    }

    public void write(char[] cbuf) throws java.io.IOException{
        out.write(cbuf);
        charsWritten += cbuf.length;
    }

    public void write(char[] cbuf, int off, int len) throws java.io.IOException{
        out.write(cbuf, off, len);
        charsWritten += len;
    }

    public void write(String str) throws java.io.IOException{
        out.write(str);
        // String.length counts UTF-16 units, so a character outside the Basic Multilingual Plane
        // adds 2.
        charsWritten += str.length();
    }

    public void write(String str, int off, int len) throws java.io.IOException{
        out.write(str, off, len);
        // Only len is counted. For example, write("hello", 1, 3) adds 3.
        charsWritten += len;
    }

    //CharCount accessor methods

    public void resetCharCount(){ charsWritten = 0; }
    public long getCharCount(){ return charsWritten; }

    //======================================================================
    // Fields

    private long charsWritten = 0;

}//end class CountedWriter
