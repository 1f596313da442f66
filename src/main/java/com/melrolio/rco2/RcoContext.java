package com.melrolio.rco2;

import com.melrolio.env.Environment;

/**
 * What an RCO runs in: the environment its properties are read from.
 */
public class RcoContext
{
    public RcoContext(Environment environment)
    {
        this.environment = environment;
    }

    public Environment getEnvironment()
    {
        return environment;
    }

    private final Environment environment;
}
