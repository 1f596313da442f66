package com.melrolio.util.gpf;

import com.melrolio.lang.ForeignException;
import com.melrolio.util.Configurable;
import com.melrolio.util.ConfigurationException;

/*
 * This interface specifies an object that reads tokens from an instance
 * of one of the legal data sources and builds them into Nonterminals.
 */
public interface PrimordialNonterminalReader
   extends Configurable
{
   // This version will utilizes a default tokenReader, possibly
   // set with setTokenReader.
   PrimordialNonterminal read() throws
      ForeignException,
      ConfigurationException,
      ParseException;

   // This version takes a tokenReader as a parameter
   PrimordialNonterminal read (PrimordialTokenReader tokenReader) throws
      ForeignException,
      ConfigurationException,
      ParseException;

   /**
    * This is the reader used by read() without an argument. NonterminalReader can also set it from
    * its "TokenReader" property.
    */
   PrimordialTokenReader getTokenReader ();
   void setTokenReader (PrimordialTokenReader tokenReader);

   // Returns the class of Nonterminal that will be returned
   // by the read() method
   Class getNonterminalClass();
}
