package com.melrolio.rco2;

import com.melrolio.env.Environment;

import java.lang.management.LockInfo;
import java.lang.management.ManagementFactory;
import java.lang.management.ThreadInfo;

/**
 * Base of an RCO, a service that runs on its own thread. Its life cycle is
 * {@link #initialize()}, {@link #start()}, then any number of {@link #pause()} and
 * {@link #resume()}, and finally {@link #halt()}; each step calls the matching hook of the
 * subclass. The start hook runs on the RCO's thread, under the environment of the RCO's
 * context, and may keep that thread until the halt hook tells it to finish.
 */
public abstract class AbstractRco
{
    /**
     * Creates an RCO whose context holds the environment of the current thread.
     */
    public AbstractRco() throws Exception
    {
        this(new RcoContext(Environment.getCurrentThreadEnvironment()));
    }

    public AbstractRco(RcoContext rcoContext) throws Exception
    {
        this.rcoContext = rcoContext;
    }

    public String getName()
    {
        return name;
    }

    public RcoState getRcoState()
    {
        return rcoState;
    }

    public RcoContext getRcoContext()
    {
        return rcoContext;
    }

    public void initialize() throws Exception
    {
        handleInitialize();
        rcoState = RcoState.initialized;
    }

    /**
     * Runs the start hook on a new (daemon) thread and returns once the hook has finished or is
     * waiting on this RCO, i.e. has reached its service loop. An exception the hook threw by then
     * is thrown here.
     */
    public void start() throws Exception
    {
        thread = new Thread("RCO " + getName())
        {
            public void run()
            {
                Environment.setCurrentThreadEnvironment(getRcoContext().getEnvironment());
                try
                {
                    handleStart();
                }
                catch (Exception e)
                {
                    startException = e;
                }
            }
        };
        thread.setDaemon(true);
        rcoState = RcoState.running;
        thread.start();

        while (thread.isAlive() && !isWaitingOnThis(thread))
        {
            Thread.sleep(10);
        }
        if (startException != null)
        {
            throw startException;
        }
    }

    public void pause() throws Exception
    {
        rcoState = RcoState.paused;
        handlePause();
    }

    public void resume() throws Exception
    {
        rcoState = RcoState.running;
        handleResume();
    }

    /**
     * Calls the halt hook while the state is {@link RcoState#halting} and waits for the RCO's
     * thread to end.
     */
    public void halt() throws Exception
    {
        if (thread != null && thread.isAlive())
        {
            rcoState = RcoState.halting;
            handleHalt();
            thread.join();
        }
        rcoState = RcoState.halted;
    }

    public abstract void handleInitialize() throws Exception;

    public abstract void handleStart() throws Exception;

    public abstract void handlePause() throws Exception;

    public abstract void handleResume() throws Exception;

    public abstract void handleHalt() throws Exception;

    void setName(String name)
    {
        this.name = name;
    }

    private boolean isWaitingOnThis(Thread t)
    {
        ThreadInfo info = ManagementFactory.getThreadMXBean().getThreadInfo(t.getId());
        if (info == null)
        {
            return false;
        }
        LockInfo lock = info.getLockInfo();
        return (info.getThreadState() == Thread.State.WAITING
                || info.getThreadState() == Thread.State.TIMED_WAITING)
            && lock != null
            && lock.getIdentityHashCode() == System.identityHashCode(this);
    }

    private final RcoContext rcoContext;
    private String name;
    private volatile RcoState rcoState = RcoState.created;
    private Thread thread;
    private volatile Exception startException;
}
