package com.melrolio.io;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Discards everything written to it; the output-side twin of EmptyInputStream.
 */
public class NullOutputStream extends OutputStream{

    public void write(int b) throws IOException{
    }

    public void write(byte[] b) throws IOException{
    }

    public void write(byte[] b, int off, int len) throws IOException{
    }

}//end class NullOutputStream
