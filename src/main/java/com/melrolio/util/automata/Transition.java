/*
 * Plain holder for the four parts of a transition; the caller fills it in and passes it to
 * FiniteStateMachine.addTransition, and action may stay null.
 */
package com.melrolio.util.automata;

import com.melrolio.util.Ordinal;

/**
 * Encapsulates the basic characteristics of a State Transition
 */
public class Transition
{
   public String toString ()
   {
      return "From " + startState + " to " + endState + " on " + input;
   }

   public State startState = null;
   public Ordinal input = null;
   public State endState = null;
   public FiniteStateMachine.TransitionAction action = null;
}
