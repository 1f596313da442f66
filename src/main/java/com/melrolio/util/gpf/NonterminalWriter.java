/*
 * Keeps the token writer that a nonterminal writer sends its output to and lets it be set through
 * the TokenWriter configuration property, carrying an existing data sink across reconfiguration.
 */
package com.melrolio.util.gpf;

import com.melrolio.lang.ForeignException;
import com.melrolio.util.ConfigurationException;
import com.melrolio.util.Configurator;

import java.util.Properties;

/*
 * This class provides an implementation for a
 * PrimordialNonterminalWriter class.
 */
public abstract class NonterminalWriter
   implements PrimordialNonterminalWriter
{
   public void setProperties (Properties properties) throws
      ForeignException,
      ConfigurationException
   {
      try
      {
         // The current sink is captured before configuration so it can be given back if the token
         // writer ends up with none.
         Object o = null;
         if (tokenWriter != null)
         {
            o = tokenWriter.getDataSink ();
         }

         Configurator.setPropertyByClass (
            this,
            properties,
            "TokenWriter",
            new Class[] {Class.forName ("com.melrolio.util.gpf.PrimordialTokenWriter")},
            tokenWriter);

         // For example, a writer already sending to a stream keeps that stream after its token
         // writer is configured without a sink; a sink that is already set is left alone.
         if ((tokenWriter != null) && (tokenWriter.getDataSink () == null))
         {
            tokenWriter.setDataSink (o);
         }
      }
      catch (ClassNotFoundException exception)
      {
         throw new ForeignException (exception);
      }
   }

   public PrimordialTokenWriter getTokenWriter ()
   {
      return tokenWriter;
   }

   public void setTokenWriter (PrimordialTokenWriter tokenWriter)
   {
      this.tokenWriter = tokenWriter;
   }

   private PrimordialTokenWriter tokenWriter = null;
}
