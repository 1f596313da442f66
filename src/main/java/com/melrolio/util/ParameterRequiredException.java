package com.melrolio.util;

import java.text.MessageFormat;

/**
 * This ConfigurationException indicates the problem of not being able to continue without the value of
 * the parameter indicated in the Exception.
 */
public class ParameterRequiredException
    extends ConfigurationException
{
    public ParameterRequiredException( String parameterName )
    {
        String[] tokens = new String[ 1 ];
        tokens[ 0 ] = parameterName;

        setDiagnostic( message.format( tokens ) );
    }

    /**
     * A doubled quote prints one literal quote: "The parameter 'port' requires a value."
     */
    private static MessageFormat message = new MessageFormat( "The parameter ''{0}'' requires a value." );
}
