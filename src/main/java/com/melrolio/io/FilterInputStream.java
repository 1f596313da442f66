/*
 * Extends java.io.FilterInputStream with a public getter for the wrapped input stream.
 */
package com.melrolio.io;

import java.io.InputStream;

public class FilterInputStream extends java.io.FilterInputStream{

    public FilterInputStream(InputStream in){
        super(in);
    }

    public InputStream getUnderlyingInputStream(){
        return in;
    }

}//end class FilterInputStream
