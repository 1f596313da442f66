/*
 * Validates data against 7bit transfer-encoding rules without changing it. Every method walks the
 * bytes once and throws at the first NUL, carriage return not followed by a line feed, bare line
 * feed, or byte above 0x7F. The array methods return the very array they were given once it
 * passes, so encoding and decoding are the same check reported through two exception types. The
 * stream methods write each byte to the output as soon as it is accepted, so a failure leaves the
 * output holding everything before the bad byte.
 */
package com.melrolio.io.xfercoding;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Registered in XferCoderRegistry under "7bit", the same name getTransferEncoding reports.
 */
public class SevenBitXferCoder implements XferCoder {
    
    /**
     * Returns sourceData itself, not a copy, after the scan; for example "A\r\nB" passes and comes
     * back unchanged, while "A\r" throws because the carriage return is the last byte.
     */
    public byte[] encode(byte[] sourceData)
    throws BadSourceDataException, IOException {
        
        int     previousCharCount = 0;  // Count of bytes since the last CRLF
        
        for (int i = 0; i < sourceData.length; i++) {
            // Java bytes are signed, so the 8-bit test masks with 0xff: byte 0x80 is -128, masks
            // to 128 and is rejected, whereas unmasked it would compare as negative and slip past.
            if (sourceData[i] == 0x00) {
                // NUL is forbidden
                throw new BadSourceDataException("Content contains a NUL");
            } else if (sourceData[i] == 0x0d) {
                // A carriage return must open a CRLF pair, and the i++ steps over its line feed so
                // the loop does not meet it again and reject it as a bare line feed; trace
                // "A\r\nB": i=1 is CR, index 2 is LF, i becomes 2, the loop increment moves to 3
                // and 'B' is accepted.
                if (i + 1 < sourceData.length && sourceData[i + 1] == 0x0a)
                    i++;
                else
                    throw new BadSourceDataException(
                            "Carriage return not followed by a line feed");
                previousCharCount = 0;
            } else if (sourceData[i] == 0x0a) {
                // Line feed outside of a CRLF pair
                throw new BadSourceDataException(
                        "Line feed outside of CRLF pair");
            } else if ((sourceData[i] & 0xff) > 0x7f) {
                // 8-bit character
                throw new BadSourceDataException(
                        "Content contains 8-bit characters");
            } else {
                previousCharCount += 1;
            }
       }
        
        return sourceData;
    }
    
    /**
     * InputStream.read returns 0 to 255 or -1 at end, so unlike the array form no masking is
     * needed before the 0x7f test.
     */
    public void encode(InputStream inputStream, OutputStream outputStream)
    throws BadSourceDataException, IOException {
        
        final int   NONEXISTENT_DATA = -1;
        int         previousData = NONEXISTENT_DATA;
        
        int     previousCharCount = 0;  // Count of bytes since the last CRLF
        int     data;
        
        while ((data = inputStream.read()) != -1) {
            if (data == 0x00) {
                // NUL is forbidden
                throw new BadSourceDataException("Content contains a NUL");
            } else if (data == 0x0d) {
                // The carriage return is written before its partner is read, so when the check
                // below fails the output already ends with that lone CR.
                outputStream.write(data);
                // This read consumes the byte after the carriage return; at end of stream it
                // returns -1, which is not 0x0a, so a trailing CR throws.
                if ((data = inputStream.read()) == 0x0a)
                    outputStream.write(data);
                else
                    throw new BadSourceDataException(
                            "Carriage return not followed by a line feed");
                previousCharCount = 0;
            } else if (data == 0x0a) {
                // Line feed outside of a CRLF pair
                throw new BadSourceDataException(
                        "Line feed outside of CRLF pair");
            } else if (data > 0x7f) {
                // 8-bit character
                throw new BadSourceDataException(
                        "Content contains 8-bit characters");
            } else {
                previousCharCount += 1;
                outputStream.write(data);
            }
        }
    }

    /**
     * Same scan as the array encode, reporting failures as BadEncodedDataException and returning
     * encodedData itself.
     */
    public byte[] decode(byte[] encodedData)
    throws BadEncodedDataException, IOException {
        
        int     previousCharCount = 0;  // Count of bytes since the last CRLF
        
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
                previousCharCount = 0;
            } else if (encodedData[i] == 0x0a) {
                // Line feed outside of a CRLF pair
                throw new BadEncodedDataException(
                        "Line feed outside of CRLF pair");
            } else if ((encodedData[i] & 0xff) > 0x7f) {
                // 8-bit character
                throw new BadEncodedDataException("Content contains 8-bit characters");
            } else {
                previousCharCount += 1;
            }
       }
        
        return encodedData;
    }
    
    /**
     * Mirrors the stream encode: bytes are validated and copied one at a time until read returns
     * -1.
     */
    public void decode(InputStream inputStream, OutputStream outputStream)
    throws BadEncodedDataException, IOException {
        
        final int   NONEXISTENT_DATA = -1;
        int         previousData = NONEXISTENT_DATA;
        
        int     previousCharCount = 0;  // Count of bytes since the last CRLF
        int     data;
        
        while ((data = inputStream.read()) != -1) {
            if (data == 0x00) {
                // NUL is forbidden
                throw new BadSourceDataException("Content contains a NUL");
            } else if (data == 0x0d) {
                outputStream.write(data);
                if ((data = inputStream.read()) == 0x0a)
                    outputStream.write(data);
                else
                    throw new BadSourceDataException(
                            "Carriage return not followed by a line feed");
                previousCharCount = 0;
            } else if (data == 0x0a) {
                // Line feed outside of a CRLF pair
                throw new BadSourceDataException(
                        "Line feed outside of CRLF pair");
            } else if (data > 0x7f) {
                // 8-bit character
                throw new BadSourceDataException(
                        "Content contains 8-bit characters");
            } else {
                previousCharCount += 1;
                outputStream.write(data);
            }
        }
    }

    /**
     * Returns "7bit", matching the key this coder has in the registry.
     */
    public String getTransferEncoding() {
        return transferEncoding;
    }
    
    /**
     * False, and every method here passes accepted bytes through unchanged.
     */
    public boolean isTransformer() {
        return isTransformer;
    }
    
    private String  transferEncoding = "7bit";
    private boolean isTransformer = false;
}
