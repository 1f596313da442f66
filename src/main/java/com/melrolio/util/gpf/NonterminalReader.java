/*
 * Keeps the token reader that a nonterminal reader pulls tokens from, set either directly or
 * through the TokenReader configuration property; building nonterminals is left to subclasses.
 */
package com.melrolio.util.gpf;

import com.melrolio.lang.ForeignException;
import com.melrolio.util.ConfigurationException;
import com.melrolio.util.Configurator;

import java.util.Properties;

/*
 * This class provides an implementation for a
 * PrimordialNonterminalReader class.
 */
public abstract class NonterminalReader
   implements PrimordialNonterminalReader
{
   public void setProperties (Properties properties) throws
      ForeignException,
      ConfigurationException
   {
      try
      {
         // TokenReader is configured by class and restricted to implementations of
         // PrimordialTokenReader; a failed class lookup is wrapped as a ForeignException.
         Configurator.setPropertyByClass (
            this,
            properties,
            "TokenReader",
            new Class[] {Class.forName ("com.melrolio.util.gpf.PrimordialTokenReader")});
      }
      catch (ClassNotFoundException exception)
      {
         throw new ForeignException (exception);
      }
   }

   public PrimordialTokenReader getTokenReader ()
   {
      return tokenReader;
   }

   public void setTokenReader (PrimordialTokenReader tokenReader)
   {
      this.tokenReader = tokenReader;
   }

   private PrimordialTokenReader tokenReader;
}
