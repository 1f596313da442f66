/*
 * Holds a resource name, line number and character position in plain fields. Both counters start
 * at 0 and change only through the setters and the increment and reset methods.
 */
package com.melrolio.io;

public class SourceTextLocator implements SourceTextLocatable
{
    public SourceTextLocator()
    {
        this( null);
    }

    public SourceTextLocator( String resourceName)
    {
        setResourceName( resourceName);
    }


    public Object clone()
    {
        Object object = null;

        try
        {
            // The field-by-field copy is enough here, since the fields are two ints and an
            // immutable String.
            object = super.clone();
        }
        catch (CloneNotSupportedException exception)
        {
            // Object.clone throws this only when Cloneable is absent, which SourceTextLocatable
            // rules out, so it is reported as an internal error with the cause kept.
            Error error = new InternalError();
            error.initCause( exception);
            throw error;
        }

        return object;
    }


    public void incrementLineNumber()
    {
        lineNumber++;
    }


    public void resetLineNumber()
    {
        // Resets to 0, unlike SourceTextInputReader, which starts counting from 1.
        lineNumber = 0;
    }


    public void incrementCharPos()
    {
        charPos++;
    }


    public void resetCharPos()
    {
        charPos = 0;
    }


    public void setResourceName( String resourceName)
    {
        this.resourceName = resourceName;
    }


    public String getResourceName()
    {
        return resourceName;
    }


    public void setLineNumber( int lineNumber)
    {
        this.lineNumber = lineNumber;
    }


    public int getLineNumber()
    {
        return lineNumber;
    }


    public void setCharPos( int charPos)
    {
        this.charPos = charPos;
    }


    public int getCharPos()
    {
        return charPos;
    }


    private String resourceName;

    private int    lineNumber = 0;
    private int    charPos = 0;
}
