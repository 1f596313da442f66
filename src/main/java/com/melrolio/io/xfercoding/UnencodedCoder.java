/*
 * Pass-through coder registered as "x-unencoded": the array methods return their argument itself
 * and the stream methods copy input to output with StreamUtils.copy, so nothing is checked or
 * changed in either direction.
 */
package com.melrolio.io.xfercoding;

import com.melrolio.io.StreamUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UnencodedCoder implements XferCoder {
    
    public byte[] encode(byte[] unencodedData) {
        return unencodedData;
    }
    
    public void encode(InputStream inputStream, OutputStream outputStream)
    throws IOException {
        StreamUtils.copy(inputStream, outputStream, 1024);
    }

    public byte[] decode(byte[] encodedData) {
        return encodedData;
    }
    
    public void decode(InputStream inputStream, OutputStream outputStream)
    throws BadEncodedDataException, IOException {
        StreamUtils.copy(inputStream, outputStream, 1024);
    }
    
    public boolean isTransformer() {
        return false;
    }

    public String getTransferEncoding() {
        return "x-unencoded";
    }
}
