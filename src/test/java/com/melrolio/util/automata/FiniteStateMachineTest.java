/*
 * Builds a machine with two states and three inputs, then checks which inputs a state expects,
 * that a transition moves the machine and runs its action, and the exceptions thrown for an input
 * without a transition and for states or inputs whose ordinal lies past the machine's spaces. Each
 * state or input takes the next ordinal in the space it is built with, so the test controls
 * ordinals by creation order.
 */
package com.melrolio.util.automata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import COM.objectspace.jgl.Array;

import com.melrolio.util.Ordinal;
import com.melrolio.util.OrdinalSpace;

import org.junit.Test;

/** The state machine, which keeps its states and inputs in JGL containers. */
public class FiniteStateMachineTest {

    /**
     * The smallest concrete subclass, so states can be created; start gets ordinal 0 and end gets
     * 1.
     */
    static class S extends State {
        S(OrdinalSpace space) {
            super(space);
        }
    }

    static class In extends Ordinal {
        In(OrdinalSpace space) {
            super(space);
        }
    }

    @Test
    public void machineMovesOnItsTransitionsAndRejectsOthers() throws Exception {
        OrdinalSpace states = new OrdinalSpace("states"), inputs = new OrdinalSpace("inputs");
        S start = new S(states), end = new S(states);
        In x = new In(inputs), y = new In(inputs), z = new In(inputs);
        final FiniteStateMachine fsm = new FiniteStateMachine(states, inputs);
        // One-slot array so the anonymous action can record a value the test reads afterwards.
        final State[] seen = new State[1];
        fsm.addTransition(start, z, end, new FiniteStateMachine.TransitionAction() {
            public void perform(Object data, Ordinal input) {
                // The recorded state is end, so the machine switches state before it runs the
                // action.
                seen[0] = fsm.getCurrentState();
            }
        });
        fsm.addTransition(start, x, start);

        // The inputs come back in ordinal order, x (0) before z (2), even though z's transition
        // was added first.
        Array expected = fsm.fetchExpectedInputs(start);
        assertEquals(2, expected.size());
        assertSame(x, expected.at(0));
        assertSame(z, expected.at(1));

        assertSame(start, fsm.consumeInput(x, null));
        try {
            fsm.consumeInput(y, null);
            fail("y has no transition from start");
        } catch (UnexpectedInputException e) {
        }
        assertSame(end, fsm.consumeInput(z, null));
        assertSame(end, seen[0]);

        OrdinalSpace other = new OrdinalSpace("other");
        // Three fillers take ordinals 0 to 2, so the next input gets 3, past the three ordinals of
        // the input space.
        new In(other); new In(other); new In(other);
        try {
            fsm.consumeInput(new In(other), null);
            fail("input 3 is outside the input space");
        } catch (InvalidInputException e) {
        }
        OrdinalSpace more = new OrdinalSpace("more");
        // Two fillers take ordinals 0 and 1, so this state gets 2, past start and end.
        new S(more); new S(more);
        try {
            fsm.addTransition(new S(more), x, end);
            fail("state 2 is outside the state space");
        } catch (InvalidStateException e) {
        }
        try {
            states.fetchObject(2);
            fail("only two states");
        } catch (IndexOutOfBoundsException e) {
        }
    }
}
