package com.melrolio.util.gpf;

import com.melrolio.lang.ForeignException;
import com.melrolio.util.Configurable;
import com.melrolio.util.ConfigurationException;

/*
 * This interface specifies an object that writes tokens to an instance
 * of one of the legal data sinks.
 */
public interface PrimordialNonterminalWriter
   extends Configurable
{
   // This version will utilizes a default tokenWriter, possibly
   // set with setTokenWriter.
   void write (PrimordialNonterminal nonterminal) throws
      ForeignException,
      ConfigurationException,
      ParseException;

   /**
    * Unlike write, flush throws no ParseException.
    */
   void flush() throws
      ForeignException,
      ConfigurationException;

   /**
    * NonterminalWriter carries the old writer's data sink over to a new writer set through
    * properties.
    */
   void setTokenWriter (PrimordialTokenWriter tokenWriter);
   PrimordialTokenWriter getTokenWriter ();
}
