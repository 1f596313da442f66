package com.melrolio.util;

import java.text.MessageFormat;

/**
 * This exception should be caused when a destination is expected to directory, but is detectably not a directory.
 */
public class MustBeDirectory
    extends com.melrolio.lang.Exception
{
    public MustBeDirectory( String destination )
    {
        String[] tokens = new String[ 1 ];
        tokens[ 0 ] = destination;

        setDiagnostic( message.format( tokens ) );
    }

    /**
     * A doubled quote prints one literal quote: "Destination 'out' must be a directory."
     */
    private static MessageFormat message = new MessageFormat( "Destination ''{0}'' must be a directory." );
}
