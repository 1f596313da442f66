/*
 * Copies every remaining byte from an input stream to an output stream through one buffer and
 * returns the total copied. It neither flushes nor closes either stream.
 */
package com.melrolio.io;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StreamUtils
{
    public static long copy( InputStream  inputStream,
                             OutputStream outputStream,
                             int          bufferSize)
    throws IOException
    {
        long totalByteCount = 0L;

        byte[] buffer = new byte[bufferSize];

        while (true)
        {
            int byteCount = inputStream.read( buffer);

            if (byteCount == -1)
            {
                break;
            }

            // A read may fill only part of the buffer, so only byteCount bytes are written.
            outputStream.write( buffer, 0, byteCount);

            // The total is a long so copies past the int range do not overflow.
            totalByteCount += byteCount;
        }

        return totalByteCount;
    }
}
