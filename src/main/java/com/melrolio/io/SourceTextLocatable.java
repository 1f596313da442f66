/*
 * A settable line and character position in a named text resource, clonable so that a position can
 * be saved and later restored.
 */
package com.melrolio.io;

public interface SourceTextLocatable extends Cloneable
{
    public Object clone();

    public void incrementLineNumber();
    public void resetLineNumber();
    public void incrementCharPos();
    public void resetCharPos();

    public void setResourceName( String resourceName);
    public String getResourceName();

    public void setLineNumber( int lineNumber);
    public int getLineNumber();

    public void setCharPos( int charPos);
    public int getCharPos();
}
