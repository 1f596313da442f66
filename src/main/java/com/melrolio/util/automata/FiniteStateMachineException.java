package com.melrolio.util.automata;

/**
 * A FiniteStateMachineException is thrown when a user of a finite state
 * machine violates a basic precondition of the state machine
 */
public class FiniteStateMachineException extends com.melrolio.lang.Exception
{
}
