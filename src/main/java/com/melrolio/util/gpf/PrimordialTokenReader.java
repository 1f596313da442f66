package com.melrolio.util.gpf;

import com.melrolio.lang.ForeignException;
import com.melrolio.util.Configurable;
import com.melrolio.util.ConfigurationException;

/*
 * This interface specifies an object that reads characters from an
 * instance of one of the legal data sources and builds them into Tokens.
 */
public interface PrimordialTokenReader
   extends Configurable
{
   PrimordialToken read() throws
      ForeignException,
      ConfigurationException,
      ParseException;

   /**
    * Unlike read, unread cannot fail with a ParseException.
    */
   void unread (PrimordialToken token) throws
      ForeignException,
      ConfigurationException;

   /**
    * TokenReader can also set this from its "CharacterReader" property.
    */
   PrimordialCharacterReader getCharacterReader ();
   void setCharacterReader (PrimordialCharacterReader characterReader);

   // Returns the class of Token that will be returned
   // by the read() method
   Class getTokenClass();
}
