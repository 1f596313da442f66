/*
 * An IOException subtype that may carry a message or none.
 */
package com.melrolio.io;

import java.io.IOException;

public class StreamClosedException extends IOException
{
    public StreamClosedException()
    {
    }


    public StreamClosedException( String message)
    {
        super( message);
    }
}
