package com.melrolio.io.xfercoding;

import com.melrolio.io.StreamUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Coder for "binary": any byte sequence is allowed and passes through unchanged. The array
 * methods return the same array, and the stream methods copy input to output.
 */
public class BinaryXferCoder implements XferCoder {
    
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
    throws IOException {
        StreamUtils.copy(inputStream, outputStream, 1024);
    }
    
    public boolean isTransformer() {
        return false;
    }

    public String getTransferEncoding() {
        return "binary";
    }
}
