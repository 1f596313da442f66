/*
 * Tracks the line and character position of text as it is read through a buffered reader, so a
 * caller can tell where it is in a named resource. Each character returned by either read method
 * goes through processReadChar, which advances the shared locator. readLine moves it by a whole
 * line, and mark and reset save and restore it.
 */
package com.melrolio.io;

import java.io.BufferedReader;
import java.io.IOException;

public class SourceTextInputReader extends FilterReader
{
    public SourceTextInputReader( BufferedReader reader,
                                  String         resourceName)
    {
        super( reader);

        this.sourceTextLocatable = new SourceTextLocator( resourceName);

        sourceTextLocatable.setLineNumber( 1);
        sourceTextLocatable.setCharPos( 1);
    }


    public int read()
    throws IOException
    {
        int c = in.read();

        // A value of -1 means end of stream, not a character, so it moves no position.
        if (c != -1)
        {
            processReadChar( (char)c);
        }

        return c;
    }


    public int read( char cbuf[],
                     int  off,
                     int  len)
    throws IOException
    {
        int charCount = in.read( cbuf, off, len);

        if (charCount != -1)
        {
            // Only the charCount characters actually read are counted, starting at off, not the
            // whole requested len.
            for (int charIndex = 0; charIndex < charCount; charIndex++)
            {
                processReadChar( cbuf[off + charIndex]);
            }
        }

        return charCount;
    }


    public String readLine()
    throws IOException
    {
        String line = ((BufferedReader)in).readLine();

        if (line != null)
        {
            // The line text has already been consumed whole, so the position jumps to the start of
            // the next line without looking at characters.
            sourceTextLocatable.incrementLineNumber();
            sourceTextLocatable.setCharPos( 1);
        }

        return line;
    }


    public void mark( int readAheadLimit)
    throws IOException
    {
        if (markSupported())
        {
            in.mark( readAheadLimit);

            // The clone is a separate copy, so reads after the mark do not alter the saved
            // position.
            markedSourceTextLocatable = (SourceTextLocatable)sourceTextLocatable.clone();
        }
    }


    public void reset()
    throws IOException
    {
        if (markSupported())
        {
            in.reset();

            sourceTextLocatable.setLineNumber( markedSourceTextLocatable.getLineNumber());
            sourceTextLocatable.setCharPos( markedSourceTextLocatable.getCharPos());
        }
    }


    public SourceTextLocatable getSourceTextLocatable()
    {
        return sourceTextLocatable;
    }


    private void processReadChar( char c)
    {
        boolean cIsCr = (c == '\r');
        boolean cIsLf = (c == '\n');

        // A CR, a lone LF, or a CR LF pair each count as one line break.
        if (cIsCr || cIsLf && !lastCharWasCr)
        {
            sourceTextLocatable.incrementLineNumber();
            sourceTextLocatable.setCharPos( 1);
        }
        else if (!cIsCr && !cIsLf)
        {
            sourceTextLocatable.incrementCharPos();
        }

        // Remembered so that an LF directly after a CR does not count as a second line break.
        lastCharWasCr = (c == '\r');
    }


    private final SourceTextLocatable sourceTextLocatable;

    private SourceTextLocatable markedSourceTextLocatable;

    private boolean lastCharWasCr = false;
}
