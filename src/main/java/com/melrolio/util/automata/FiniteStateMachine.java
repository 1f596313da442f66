/*
 * Runs a table-driven finite state machine. The constructor sizes a transition table from the
 * cardinalities of two ordinal spaces and puts every member of each space into a set that
 * validates later arguments. Callers register transitions with addTransition and then feed inputs
 * to consumeInput, which looks up the cell for the current state and input, moves to the stored
 * next state and runs its optional action. Membership decides validity, while table indexing uses
 * getOrdinal, so every ordinal must be below its space's cardinality.
 */
package com.melrolio.util.automata;

import COM.objectspace.jgl.Array;
import COM.objectspace.jgl.HashSet;

import com.melrolio.lang.NamedObject;
import com.melrolio.util.Ordinal;
import com.melrolio.util.OrdinalSpace;

/**
 * The FiniteStateMachine maintains a mapping of states and inputs.
 * The OrdinalSpace which was supplied @ object creation time defines the set of
 * states and inputs. Not all of the inputs need to be defined for each
 * state. Because this structure performs checking on each operation
 */
public class FiniteStateMachine extends NamedObject
{
   /**
    * Callback that consumeInput runs after the state has changed; it receives the caller's data
    * object and the input that caused the transition.
    */
   public interface TransitionAction
   {
      void perform (Object data, Ordinal input);
   }

   /**
    * Indexed as [state ordinal][input ordinal]; a null cell means that input is not accepted in
    * that state.
    */
   private StateActionPair[][] transitions;

   public FiniteStateMachine (OrdinalSpace stateSpace, OrdinalSpace inputSpace)
      throws InvalidStateException
   {
      this.stateSpace = stateSpace;
      this.inputSpace = inputSpace;

      int stateCardinality = stateSpace.getCardinality ();
      int inputCardinality = inputSpace.getCardinality ();

      transitions = new StateActionPair[stateCardinality][inputCardinality];

      for (int i = 0; i < stateCardinality; i++)
      {
         stateSet.add (stateSpace.fetchObject (i));
      }

      for (int i = 0; i < inputCardinality; i++)
      {
         inputSet.add (inputSpace.fetchObject (i));
      }

      // Ordinal 0 of the state space becomes the initial state, and the cast fails if that object
      // is not a State; setInitialState already resets, so the reset that follows changes nothing.
      setInitialState ((State) stateSpace.fetchObject (0));
      reset ();
   }

   public void addTransition (Transition transition) throws
      InvalidStateException,
      InvalidInputException
   {
      addTransition (
         transition.startState,
         transition.input,
         transition.endState,
         transition.action);
   }

   public void addTransition (State startState, Ordinal input, State endState)
      throws
      InvalidStateException,
      InvalidInputException
   {
      addTransition (startState, input, endState, (TransitionAction) null);
   }

   public void addTransition (
      State startState,
      Ordinal input,
      State endState,
      TransitionAction action) throws
      InvalidStateException,
      InvalidInputException
   {
      // Check the startState for validity
      if (stateSet.get (startState) == null)
      {
         throw new InvalidStateException (this, startState);
      }

      // Check the input for validity
      if (inputSet.get (input) == null)
      {
         throw new InvalidInputException (this, input);
      }

      // Add the transition
      int stateOrdinal = startState.getOrdinal ();
      int inputOrdinal = input.getOrdinal ();

      StateActionPair pair = new StateActionPair ();
      pair.nextState = endState;
      pair.action = action;

      // A later call with the same start state and input replaces this cell, so the last
      // registration wins; endState is stored as given.
      transitions[stateOrdinal][inputOrdinal] = pair;
   }

   public State consumeInput (Ordinal input, Object data)
      throws
      UnexpectedInputException,
      InvalidInputException
   {
      // Check the input for validity
      if (inputSet.get (input) == null)
      {
         throw new InvalidInputException (this, input);
      }

      // Check for validity in this state
      StateActionPair pair =
         transitions[currentState.getOrdinal ()][input.getOrdinal ()];
      // The input is a member of the input space but has no transition from the current state, so
      // the exception lists the inputs this state does accept.
      if (pair == null)
      {
         throw new UnexpectedInputException (
            input,
            fetchExpectedInputs_ ());
      }

      // Change the state
      currentState = pair.nextState;

      // The state changes before the action runs, so an action that calls getCurrentState sees the
      // new state, and if the action throws, the state change stays.
      TransitionAction action = pair.action;
      if (action != null)
      {
         action.perform (data, input);
      }

      // Return the new state
      return currentState;
   }

   public Array fetchExpectedInputs (State state) throws
      InvalidStateException
   {
      // Check the state for validity
      if (stateSet.get (state) == null)
      {
         throw new InvalidStateException (this, state);
      }

      return fetchExpectedInputs_ (state);
   }

   public void reset ()
   {
      currentState = initialState;
   }

   public State getCurrentState ()
   {
      return currentState;
   }

   public void setInitialState (State initialState)
      throws
      InvalidStateException
   {
      // Only a member of the state space can become the initial state, and accepting it also moves
      // the machine there at once.
      if (stateSet.get (initialState) == null)
      {
         throw new InvalidStateException (this, initialState);
      }

      this.initialState = initialState;
      reset ();
   }

   private Array fetchExpectedInputs_ (State state)
   {
      Array array = new Array ();
      int ordinal = state.getOrdinal ();

      // Scans the state's row in input-ordinal order; for example, with cells 0 and 2 filled, the
      // array holds inputs 0 and 2 fetched from the input space.
      for (int i = 0; i < transitions[ordinal].length; i++)
      {
         StateActionPair pair;
         if ((pair = transitions[ordinal][i]) != null)
         {
            array.add (inputSpace.fetchObject (i));
         }
      }
      return array;
   }

   private Array fetchExpectedInputs_ ()
   {
      return fetchExpectedInputs_ (currentState);
   }

   private State initialState = null;

   private State currentState = null;
   private HashSet stateSet = new HashSet ();
   private OrdinalSpace stateSpace = null;

   private HashSet inputSet = new HashSet ();
   private OrdinalSpace inputSpace = null;

   private class StateActionPair
   {
      public State nextState;
      public TransitionAction action;
   }
}
