package com.melrolio.util;

import java.text.MessageFormat;

/**
 * This <code>ConfigurationException</code> communicates help to the user to try to locate the problem
 * in the case of not being able to invoke a particular setter method.<br>
 * This class has 2 variants .<br>
 *     A. When only one setter exists in the target class for the given property.<br>
 *     B. When more than one setter exists in the target class for the given property.<br>
 *
 */


public class NoSuchSetterException
    extends ConfigurationException
{

    /**
     * Creates a NoSuchSetterException.
     * @param setPropertyName property being set
     * @param dataClass class that should have the setter method
     * @param parameterType type of parameter to be used in invoking the setter method
     * @param candidateSetterParameterClasses Other setters for the same property name
     */
    public NoSuchSetterException( String setPropertyName
                                , Class dataClass
                                , Class parameterType
                                , Class[] candidateSetterParameterClasses
                                )
    {
        // first determine if there's only 1 candidate
        if( candidateSetterParameterClasses.length == 1 )
        {
            // Exactly one candidate: its signature fills {2} directly.
            String[] setterTokens = new String[ 3 ];
            setterTokens[ 0 ] = setterMessage.format( new String[]{ setPropertyName, String.valueOf( parameterType ) } );
            setterTokens[ 1 ] = dataClass.toString();
            setterTokens[ 2 ] = setterMessage.format( new String[]{ setPropertyName, candidateSetterParameterClasses[ 0 ].toString() } );

            setDiagnostic( singularMessage.format( setterTokens ) );
        }
        else
        {
            // Zero or several candidates: {2} becomes a list. With zero, the message ends "in
            // {1}:.".
            String[] setterTokens = new String[ 3 ];
            setterTokens[ 0 ] = setterMessage.format( new String[]{ setPropertyName, String.valueOf( parameterType ) } );
            setterTokens[ 1 ] = dataClass.toString();
            StringBuffer setters = new StringBuffer();
            for( int i = 0; i < candidateSetterParameterClasses.length; i++ )
            {
                String candidateSetterMessage = setterMessage.format( new String[]{ setPropertyName, candidateSetterParameterClasses[ i ].toString() } );
                // Each candidate starts on a new line indented three spaces. For property "Size"
                // with int and long setters this gives "   setSize(int)" and "   setSize(long)".
                setters.append( System.getProperty( "line.separator" ) )
                    .append( "   " ).append( candidateSetterMessage );
            }
            setters.setLength( setters.length() );
            setterTokens[ 2 ] = setters.toString();

            setDiagnostic( pluralMessage.format( setterTokens ) );
        }

    }


    // Formatting objects for filling in the diagnostic message
    private static MessageFormat singularMessage = new MessageFormat( "No such setter method {0} in {1}."
                                                                                        + "  There is a single setter"
                                                                                        + " of the form {2} in {1}."
                                                                    );
    /**
     * {1} appears twice, and {2} follows the colon directly, so the setter list supplies its own
     * line breaks.
     */
    private static MessageFormat pluralMessage = new MessageFormat( "No such setter method {0} in {1}."
                                                                                        + " The following setters exist"
                                                                                        + " in {1}:{2}."
                                                                    );
    /**
     * Class.toString prefixes "class " or "interface " for reference types but not for primitives,
     * e.g. "setName(class java.lang.String)" versus "setSize(int)".
     */
    private static MessageFormat setterMessage = new MessageFormat( "set{0}({1})" );
}
