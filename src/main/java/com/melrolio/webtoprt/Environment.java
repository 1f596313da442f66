package com.melrolio.webtoprt;

import com.melrolio.io.BoundTextTemplateWriter;

import java.util.HashMap;
import java.util.Map;

/**
 * The variables a template is written with, defined by name. An
 * {@link EnvironmentParsingEngine} replaces each place-holder of a defined variable with its
 * value.
 */
public class Environment implements BoundTextTemplateWriter.Fetcher
{
    public Environment()
    {
    }

    /**
     * Defines the variable, replacing any earlier value of that name.
     */
    public void defineVariable(String name, String value)
    {
        variables.put(name, value);
    }

    /**
     * Returns the value of the variable, or <b>null</b> if it is not defined.
     */
    public String fetchValue(BoundTextTemplateWriter writer, String name)
    {
        return (String) variables.get(name);
    }

    private final Map variables = new HashMap();
}
