/*
 * Keeps the character reader that a token reader draws characters from, set either directly or
 * through the CharacterReader configuration property; building tokens is left to subclasses.
 */
package com.melrolio.util.gpf;

import com.melrolio.lang.ForeignException;
import com.melrolio.util.ConfigurationException;
import com.melrolio.util.Configurator;

import java.util.Properties;

/**
 * This class provides an implementation for a
 * PrimordialTokenReader class.
 */
public abstract class TokenReader
   implements PrimordialTokenReader
{
   public void setProperties (Properties properties) throws
      ForeignException,
      ConfigurationException
   {
      try
      {
         // CharacterReader is configured by class and must implement PrimordialCharacterReader;
         // the ClassNotFoundException from the lookup is rethrown as a ForeignException.
         Configurator.setPropertyByClass (
            this,
            properties,
            "CharacterReader",
            new Class[] {Class.forName ("com.melrolio.util.gpf.PrimordialCharacterReader")});
      }
      catch (ClassNotFoundException exception)
      {
         throw new ForeignException (exception);
      }
   }

   public PrimordialCharacterReader getCharacterReader ()
   {
      return characterReader;
   }

   public void setCharacterReader (
      PrimordialCharacterReader characterReader)
   {
      this.characterReader = characterReader;
   }

   private PrimordialCharacterReader characterReader;
}
