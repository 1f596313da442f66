/*
 * Exception thrown by ExtendedContentSpecParser.parse when input ends outside a final state; its
 * diagnostic substitutes the spec into the message pattern.
 */
package com.melrolio.sgml;

import java.text.MessageFormat;

class IncompleteSpecException extends com.melrolio.lang.Exception
{
		public IncompleteSpecException( String exSpec )
		{
			String[ ] args = new String[ 1 ];
			args[ 0 ] = exSpec;
			setDiagnostic( message.format( args ));
		}

		private static MessageFormat message = new MessageFormat(
			"The spec \"\u007B0\u007D\" is incomplete." );

}
