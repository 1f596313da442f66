package com.melrolio.rco2;

/**
 * The states of an RCO's life cycle. There is one instance per state, so states are compared
 * with <code>==</code>.
 */
public final class RcoState
{
    /** Constructed, not yet initialized. */
    public static final RcoState created = new RcoState("created");
    /** Initialized, not yet started. */
    public static final RcoState initialized = new RcoState("initialized");
    /** Started, running on its own thread. */
    public static final RcoState running = new RcoState("running");
    /** Started, but paused. */
    public static final RcoState paused = new RcoState("paused");
    /** Being halted: its halt hook runs and its thread is ending. */
    public static final RcoState halting = new RcoState("halting");
    /** Halted; its thread has ended. */
    public static final RcoState halted = new RcoState("halted");

    private RcoState(String name)
    {
        this.name = name;
    }

    public String toString()
    {
        return name;
    }

    private final String name;
}
