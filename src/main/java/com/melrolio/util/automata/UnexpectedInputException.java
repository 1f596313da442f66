package com.melrolio.util.automata;

import COM.objectspace.jgl.Array;
import com.melrolio.util.Ordinal;

import java.text.MessageFormat;

/**
 * An UnexpectedInputException is thrown when the input to a FiniteStateMachine
 * is in its inputSpace but has no transition from the current state.
 */
public class UnexpectedInputException extends FiniteStateMachineException
{
   /**
    * The message names the input and the inputs that were expected instead.
    */
   public UnexpectedInputException (Ordinal input, Array expected)
   {
      String[] messageArguments = new String[2];
      messageArguments[0] = String.valueOf (input);
      messageArguments[1] = String.valueOf (expected);
      setDiagnostic (message.format (messageArguments));
   }

   private static MessageFormat message = new MessageFormat (
      "The input {0} was not expected here; expected one of {1}.");
}
