package com.melrolio.lang;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;

/**
 * StdinRedirector.  Copies the stdin source of a ProcessContext into the
 * stdin of a process.
 */

class StdinRedirector extends Thread
{
    /**
     * The context's stdin source must be set: a null source fails with NullPointerException on the
     * first read.
     */
    StdinRedirector(java.lang.Process process, ProcessContext context)
    {
        fromReader = context.getStdinSource();
        toWriter =
            new PrintWriter(new OutputStreamWriter(process.getOutputStream()));
    }

    public void run()
    {
        try {
            // I use a char array here instead of a byte array because
            // 1) I use a BufferedReader in all cases, and 2) I work
            // with a PrintWriter "toWriter"
            char[] buf = new char[1024];
            int len = fromReader.read(buf);
            while (len > -1) {
                toWriter.write(buf, 0, len);
                // Needed on each chunk because this PrintWriter has no autoflush.
                toWriter.flush();
                len = fromReader.read(buf);
            }
        } catch (IOException e) {
            System.err.println(
                "com.melrolio.lang.StdoutRedirector:  encountered exception: " +
                e);
        } finally {
            toWriter.close();
        }
    }

    private final PrintWriter toWriter;
    private final BufferedReader fromReader;
}
