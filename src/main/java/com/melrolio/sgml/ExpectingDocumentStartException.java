package com.melrolio.sgml;

import java.text.MessageFormat;

class ExpectingDocumentStartException extends ParseException
{
	/**
	Constructs a new ExpectingDocumentStartException and sets its
	explanation from the lexical context and contents of the token that
	caused this exception.
	@param token The Token from the input stream that caused this exception.
	@param header A string placed after the expected token kind in the diagnostic.
	*/
	ExpectingDocumentStartException( Token token, String header )
	{
		super();
		// The arguments fill the expected kind, the header, an empty slot and the token text. With
		// an empty header the text reads "Expecting 'start_tag' , but found  " followed by the
		// token.
		String arguments[] = {
			"'start_tag'",
			header,
			"",
			token.toString()
		};
		// When setting the diagnostic, prefix this exception's text with
		// the token's lexical context.
		this.setDiagnostic(token.getLexicalContext() + "\n" + message.format( arguments ) );
	}
	
	private static MessageFormat message = 
					new MessageFormat
					( "Expecting {0} {1}, but found {2} {3}" );
}
