package com.melrolio.io.xfercoding;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Checks that content already fits the 8bit transfer encoding and passes it through unchanged.
 * The rules are those of SevenBitXferCoder except that bytes above 0x7f are allowed: it rejects
 * NUL, a CR not immediately followed by LF, and a bare LF.
 */
public class EightBitXferCoder implements XferCoder {
    
    /**
     * Validates only. On success the same array instance is returned, not a copy.
     */
    public byte[] encode(byte[] sourceData)
    throws BadSourceDataException, IOException {
        
        for (int i = 0; i < sourceData.length; i++) {
            if (sourceData[i] == 0x00) {
                // NUL is forbidden
                throw new BadSourceDataException("Content contains a NUL");
            } else if (sourceData[i] == 0x0d) {
                // Skips the LF of the pair so the next pass does not reject it as a bare LF.
                if (i + 1 < sourceData.length && sourceData[i + 1] == 0x0a)
                    i++;
                else
                    throw new BadSourceDataException(
                            "Carriage return not followed by a line feed");
            } else if (sourceData[i] == 0x0a) {
                // Line feed outside of a CRLF pair
                throw new BadSourceDataException(
                        "Line feed outside of CRLF pair");
            }
        }
        
        return sourceData;
    }
    
    /**
     * Stream form of the same checks. Each byte is written as soon as it is accepted, so after an
     * exception the output already holds everything before the bad byte.
     */
    public void encode(InputStream inputStream, OutputStream outputStream)
    throws BadSourceDataException, IOException {
        
        int     data;
        
        while ((data = inputStream.read()) != -1) {
            if (data == 0x00) {
                // NUL is forbidden
                throw new BadSourceDataException("Content contains a NUL");
            } else if (data == 0x0d) {
                outputStream.write(data);
                // The byte after a CR is read here, and end of stream (-1) also throws.
                if ((data = inputStream.read()) == 0x0a)
                    outputStream.write(data);
                else
                    throw new BadSourceDataException(
                            "Carriage return not followed by a line feed");
            } else if (data == 0x0a) {
                // Line feed outside of a CRLF pair
                throw new BadSourceDataException(
                        "Line feed outside of CRLF pair");
            } else {
                outputStream.write(data);
            }
        }
    }

    /**
     * Same checks as encode(byte[]); the same array is returned.
     */
    public byte[] decode(byte[] encodedData)
    throws BadEncodedDataException, IOException {
        
        for (int i = 0; i < encodedData.length; i++) {
            if (encodedData[i] == 0x00) {
                // NUL is forbidden
                throw new BadEncodedDataException("Content contains a NUL");
            } else if (encodedData[i] == 0x0d) {
                if (i + 1 < encodedData.length && encodedData[i + 1] == 0x0a)
                    i++;
                else
                    throw new BadEncodedDataException(
                            "Carriage return not followed by a line feed");
            } else if (encodedData[i] == 0x0a) {
                // Line feed outside of a CRLF pair
                throw new BadEncodedDataException(
                        "Line feed outside of CRLF pair");
            }
        }
        
        return encodedData;
    }
    
    /**
     * Same checks and output behaviour as encode(InputStream, OutputStream).
     */
    public void decode(InputStream inputStream, OutputStream outputStream)
    throws BadEncodedDataException, IOException {
        
        int     data;
        
        while ((data = inputStream.read()) != -1) {
            if (data == 0x00) {
                // NUL is forbidden
                throw new BadEncodedDataException("Content contains a NUL");
            } else if (data == 0x0d) {
                outputStream.write(data);
                if ((data = inputStream.read()) == 0x0a)
                    outputStream.write(data);
                else
                    throw new BadEncodedDataException(
                            "Carriage return not followed by a line feed");
            } else if (data == 0x0a) {
                // Line feed outside of a CRLF pair
                throw new BadEncodedDataException(
                        "Line feed outside of CRLF pair");
            } else {
                outputStream.write(data);
            }
        }
    }

    public String getTransferEncoding() {
        return transferEncoding;
    }
    
    public boolean isTransformer() {
        return isTransformer;
    }
    
    private String  transferEncoding = "8bit";
    private boolean isTransformer = false;
}
