package com.melrolio.sdom2;

/**
 * Exception class for errors that occur during the parsing of XML by an input source.
 * Provides an indication of the line number and column number where the error occurred.
 *
 */
public class ParseException extends Exception
{
    public ParseException(String msg, int lineNumber, int columnNumber)
    {
        super(msg);

        line = lineNumber;
        col = columnNumber;
    }

    public ParseException(String msg, int lineNumber, int columnNumber, Exception exc)
    {
        super(msg);

        line = lineNumber;
        col = columnNumber;
        exception = exc;
    }

    /**
     * When a cause is wrapped, its class name and message replace the message passed to the
     * constructor.
     */
    public String getMessage()
    {
        if (exception != null)
        {
            return exception.getClass().getName() + ": " + exception.getMessage();
        }

        return super.getMessage();
    }

    public String toString()
    {
        StringBuffer      buf;

        buf = new StringBuffer(getMessage());
        // -1 means unknown. Line 12 with column -1 yields " (Near Line: 12)".
        if (line >= 0)
        {
            buf.append(" (Near Line: " + line);
        }
        if (col >= 0)
        {
            buf.append(" Column: " + col);
        }
        if (line >= 0 || col >= 0)
        {
            buf.append(")");
        }

        return(buf.toString());
    }

    public int getLineNumber()
    {
        return line;
    }

    public int getColumnNumber()
    {
        return col;
    }

    public Exception getException()
    {
        return exception;
    }

    private int line = -1;
    private int col = -1;
    private Exception exception;
}
