package com.melrolio.io.xfercoding;

import com.melrolio.io.StreamUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Base64;

/**
 * Coder for "base64" (RFC 2045 section 6.8). Encoded output is broken into lines of 76
 * characters joined by CRLF, with no line break after the last one. On decode, CR, LF, space and
 * tab are skipped; any other character outside the base64 alphabet, or a bad final group, throws
 * BadEncodedDataException. The same decoder serves the "B" encoded-words of RFC 2047 headers.
 */
public class Base64XferCoder implements XferCoder {
    
    public byte[] encode(byte[] unencodedData) {
        return Base64.getMimeEncoder().encode(unencodedData);
    }
    
    /**
     * The whole input is read before anything is written.
     */
    public void encode(InputStream inputStream, OutputStream outputStream)
    throws IOException {
        outputStream.write(encode(readAll(inputStream)));
    }

    public byte[] decode(byte[] encodedData)
    throws BadEncodedDataException {
        ByteArrayOutputStream   significant = new ByteArrayOutputStream(encodedData.length);
        for (int i = 0; i < encodedData.length; i++) {
            byte b = encodedData[i];
            if (b != '\r' && b != '\n' && b != ' ' && b != '\t')
                significant.write(b);
        }
        try {
            return Base64.getDecoder().decode(significant.toByteArray());
        } catch (IllegalArgumentException e) {
            throw new BadEncodedDataException("Bad base64 data: " + e.getMessage());
        }
    }
    
    /**
     * The whole input is read before anything is written, so nothing is written when it is bad.
     */
    public void decode(InputStream inputStream, OutputStream outputStream)
    throws BadEncodedDataException, IOException {
        outputStream.write(decode(readAll(inputStream)));
    }
    
    public boolean isTransformer() {
        return true;
    }

    public String getTransferEncoding() {
        return "base64";
    }

    private static byte[] readAll(InputStream inputStream)
    throws IOException {
        ByteArrayOutputStream   buffer = new ByteArrayOutputStream();
        StreamUtils.copy(inputStream, buffer, 1024);
        return buffer.toByteArray();
    }
}
