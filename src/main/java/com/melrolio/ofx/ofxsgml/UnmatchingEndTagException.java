/*
 * Parse error for an end tag that does not match the expected start tag; the diagnostic shows
 * both, building a temporary Token from expectedName with the start-tag id so the expected tag
 * prints like a real one.
 */
package com.melrolio.ofx.ofxsgml;

import com.melrolio.sgml.TokenId;

import java.text.MessageFormat;

public class UnmatchingEndTagException extends ParseException
{
   public UnmatchingEndTagException(Token t, String expectedName)
   {
      TokenId startTagId = Token.getStartTagId();
	  String[] args = new String[4];
	  args[0] = t.getId().toString();
	  args[1] = t.toString();
	  args[2] = startTagId.toString();
	  args[3] = (new Token(expectedName, startTagId)).toString();

      setDiagnostic(t.getLexicalContext() + "\n" + message.format(args));
   }
   
   private static MessageFormat message = new MessageFormat("{0} {1} does not match {2} {3}");
}
