/*
 * Parse error for a token type that has no handling; the diagnostic names the type as
 * Token.Type.toString renders it, after the lexical context.
 */
package com.melrolio.ofx.ofxsgml;

import java.text.MessageFormat;

public class UnknownTokenTypeException extends ParseException
{
   public UnknownTokenTypeException(Token t)
   {
	  String[] args = new String[1];
	  args[0] = Token.Type.toString(t.getTokenType());

      setDiagnostic(t.getLexicalContext() + "\n" + message.format(args));
   }
   
   private static MessageFormat message = new MessageFormat("Unknown token type {0} encountered.");
}
