/*
 * Contract for a named transfer coding with array and stream forms of both encode and decode;
 * encode failures use BadSourceDataException and decode failures BadEncodedDataException.
 */
package com.melrolio.io.xfercoding;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public interface XferCoder {
    
    public byte[] encode(byte[] unencodedData)
    throws BadSourceDataException, IOException;
    
    public void encode(InputStream inputStream,
            OutputStream outputStream)
    throws BadSourceDataException, IOException;
    
    public byte[] decode(byte[] encodedData)
    throws BadEncodedDataException, IOException;
    
    public void decode(InputStream inputStream,
            OutputStream outputStream)
    throws BadEncodedDataException, IOException;
    
    /**
     * SevenBitXferCoder and UnencodedCoder report here the same name they are registered under.
     */
    public String getTransferEncoding();
    
    public boolean isTransformer();
}
