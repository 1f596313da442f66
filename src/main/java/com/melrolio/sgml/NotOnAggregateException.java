/*
 * Parse exception whose diagnostic says the named operation is not allowed on aggregates, with the
 * name substituted into the message pattern.
 */
package com.melrolio.sgml;

import java.text.MessageFormat;

class NotOnAggregateException extends ParseException
{
		NotOnAggregateException( String operation )
		{
			String[ ] args = new String[ 1 ];
			args[ 0 ] = operation;
			setDiagnostic( message.format( args ));
		}

		private static MessageFormat message = new MessageFormat(
			"The operation \u007B0\u007D is not allowed on aggregates." );

}
