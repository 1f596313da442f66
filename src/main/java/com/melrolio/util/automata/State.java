package com.melrolio.util.automata;

import com.melrolio.util.Ordinal;
import com.melrolio.util.OrdinalSpace;

/**
 * A state generates input stimulii and leads to new states.
 * It also has an attribute, "isFinal" which indicates that the containing FSM
 * is in an accepting state. Inheriting classes may have attributes that make
 * them unique and interesting but their only function must be to specify the
 * input and transition results. That capability is encapsulated by the State
 * class. State Transitions only occur on the basis of input.
 */
public abstract class State extends Ordinal
{
   /**
    * A state is an Ordinal of the given space. FiniteStateMachine uses its ordinal as the row of
    * its transition table.
    */
   protected State (OrdinalSpace space)
   {
      super(space);
   }

   public boolean getIsFinal ()
   {
      return isFinal;
   }

   /**
    * Protected, so only subclasses decide which states accept. Every state starts as non-final.
    */
   protected void setIsFinal (boolean isFinal)
   {
      this.isFinal = isFinal;
   }

   private boolean isFinal = false;
}
