package com.melrolio.util.automata;

import java.text.MessageFormat;

/**
 * An InvalidStateException is thrown when the supplied state was not a valid
 * for the supplied finite state machine
 */
class InvalidStateException extends FiniteStateMachineException
{
   /**
    * The message uses the state's name and the machine's toString, so neither argument may be
    * null.
    */
   public InvalidStateException (FiniteStateMachine machine, State state)
   {
      String[] messageArguments = new String[2];

      messageArguments[0] = state.getName ();
      messageArguments[1] = machine.toString ();

      setDiagnostic (message.format (messageArguments));
   }

   private static MessageFormat message = new MessageFormat (
      "The state {0} is not a valid state for FiniteStateMachine {1}.");
}
