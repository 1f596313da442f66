/*
 * Extends java.io.FilterReader with a public getter for the wrapped Reader.
 */
package com.melrolio.io;

import java.io.Reader;

public class FilterReader extends java.io.FilterReader{

    public FilterReader(Reader in){
        super(in);
    }

    public Reader getUnderlyingReader(){
        return in;
    }

}//end class FilterReader
