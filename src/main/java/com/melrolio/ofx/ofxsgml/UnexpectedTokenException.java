/*
 * Parse error for a token whose id is not among the expected ids; the diagnostic gives the lexical
 * context, the token's id and text, and the expected ids separated by commas.
 */
package com.melrolio.ofx.ofxsgml;

import COM.objectspace.jgl.HashSet;
import COM.objectspace.jgl.HashSetIterator;

import java.text.MessageFormat;

public class UnexpectedTokenException extends ParseException
{
   public UnexpectedTokenException(Token t, HashSet expectedTokenIds)
   {
	  HashSetIterator i;
	  String[] args = new String[3];
	  args[0] = t.getId().toString();
	  args[1] = t.toString();
	  StringBuffer expectedIds = new StringBuffer();

	  for (i = expectedTokenIds.begin(); i.hasMoreElements(); i.advance())
	  {
	     expectedIds.append(i.get().toString() + ", ");
      }
      // Drops the trailing ', ', so 'A, B, ' becomes 'A, B'; an empty set would make the length
      // negative, and setLength then throws.
      expectedIds.setLength(expectedIds.length() - 2);
      
      args[2] = expectedIds.toString();
      
      setDiagnostic(t.getLexicalContext() + "\n" + message.format(args));
   }
   
   private static MessageFormat message = new MessageFormat("Unexpected {0} ''{1}''. Expecting {2}.");
}
