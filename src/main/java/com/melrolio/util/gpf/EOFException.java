package com.melrolio.util.gpf;

import java.text.MessageFormat;

/*
 * This exception is thrown when EOF is encountered by
 * a PrimordialTokenReader or a PrimordialCharacterReader.
 */
public class EOFException extends
   ParseException
{
   public EOFException()
   {
      // The message has no placeholders, so an empty argument array is enough.
      setDiagnostic (message.format (new Object[0]));
   }

   private static MessageFormat message =
      new MessageFormat ("End of File Encountered.");
}
