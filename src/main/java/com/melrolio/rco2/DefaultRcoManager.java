package com.melrolio.rco2;

import com.melrolio.env.MissingRequiredPropertyException;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the RCOs of this VM by name and runs their life cycle. The global manager is the one
 * instance the VM's RCOs are registered with.
 */
public class DefaultRcoManager
{
    public static DefaultRcoManager getGlobalRcoManager()
    {
        return globalRcoManager;
    }

    /**
     * Registers the RCO under the name, then initializes and starts it. The manager's lock is not
     * held while the RCO starts, so the RCO may look itself up meanwhile.
     */
    public void startRco(String name, AbstractRco rco) throws Exception
    {
        rco.setName(name);
        synchronized (this)
        {
            rcos.put(name, rco);
        }
        try
        {
            rco.initialize();
            rco.start();
        }
        catch (Exception e)
        {
            haltRco(rco);
            throw e;
        }
    }

    /**
     * Halts the RCO and removes it from this manager.
     */
    public void haltRco(AbstractRco rco) throws Exception
    {
        try
        {
            rco.halt();
        }
        finally
        {
            synchronized (this)
            {
                if (rcos.get(rco.getName()) == rco)
                {
                    rcos.remove(rco.getName());
                }
            }
        }
    }

    /**
     * Returns the RCO registered under the name.
     *
     * @throws MissingRequiredPropertyException if no RCO has that name.
     */
    public synchronized AbstractRco recursivelyGetRco(String name)
        throws MissingRequiredPropertyException
    {
        AbstractRco rco = (AbstractRco) rcos.get(name);
        if (rco == null)
        {
            throw new MissingRequiredPropertyException(name);
        }
        return rco;
    }

    private final Map rcos = new HashMap();

    private static final DefaultRcoManager globalRcoManager = new DefaultRcoManager();
}
