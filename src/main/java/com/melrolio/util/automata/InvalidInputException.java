package com.melrolio.util.automata;

import com.melrolio.util.Ordinal;

import java.text.MessageFormat;

/**
 * An InvalidInputException is thrown when the input to a FiniteStateMachine is
 * not of the inputSpace specified @ object creation.
 */
class InvalidInputException extends FiniteStateMachineException
{
   /**
    * The message names the input through its toString, so ordinal must not be null. The machine
    * does not appear in the text.
    */
   public InvalidInputException (FiniteStateMachine machine, Ordinal ordinal)
   {
      String[] messageArguments = new String[1];
      messageArguments[0] = ordinal.toString ();
      setDiagnostic (message.format (messageArguments));
   }

   private static MessageFormat message = new MessageFormat (
      "The input {0} is not valid.");
}
