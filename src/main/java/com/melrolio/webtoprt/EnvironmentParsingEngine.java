package com.melrolio.webtoprt;

import com.melrolio.io.BoundTextTemplateWriter;

import java.io.Writer;

/**
 * A writer that copies a template to another writer and writes the value of each variable of
 * its {@link Environment} in place of the variable's place-holder (<code>%%%name%%%</code>,
 * <code>&lt;!--%%%name%%%--&gt;</code> and the other forms of {@link BoundTextTemplateWriter}).
 * Place-holders of undefined variables are copied unchanged.
 */
public class EnvironmentParsingEngine extends BoundTextTemplateWriter
{
    public EnvironmentParsingEngine(Environment environment, Writer out)
    {
        super(environment, out);
    }
}
