package com.melrolio.util.gpf;

import com.melrolio.lang.ForeignException;
import com.melrolio.util.Configurable;
import com.melrolio.util.ConfigurationException;

/*
 * This interface specifies an object that reads individual
 * characters from an instance of one of the legal data sources.
 */
public interface PrimordialCharacterReader
   extends Configurable
{
   /**
    * Reaching the end of the data source is reported as EOFException, which is a ParseException.
    */
   char read() throws
      ForeignException,
      ConfigurationException,
      ParseException;

   void unread (char c) throws
      ForeignException,
      ConfigurationException,
      ParseException;

   PrimordialLexicalContext getLexicalContext ();

   PrimordialLexicalContext createLexicalContext ();

   void updateLexicalContext (PrimordialLexicalContext lexicalContext);

   /**
    * Typed as Object because CharacterReader accepts either an InputStream or a Reader here.
    */
   Object getDataSource();

   void setDataSource (Object dataSource);
}
