/*
 * Copies a process's standard output into the stdout sink of a ProcessContext on its own thread.
 * Settings are read once in the constructor; run copies until end of stream, optionally adds
 * timestamped start and end lines, then closes the process stream and, when either close flag is
 * set, the sink.
 */
package com.melrolio.lang;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.util.Date;

/**
 *  StdoutRedirector.
 *
 *  <p>
 *  Copies the stdout of a process into the stdout sink of a
 *  <code>ProcessContext</code>.
 *  </p>
 *
 */

class StdoutRedirector extends Thread {
    /**
     * Later changes to the context do not reach an already built redirector.
     */
    StdoutRedirector(java.lang.Process process, ProcessContext context) {
        setBracketing(context.getStdoutBracketing());
        toWriter = context.getStdoutSink();
        fromReader =
                new BufferedReader(new InputStreamReader(process.getInputStream()));
        setCloseWhenDone(context.getStdoutCloseWhenDone() ||
                context.getStdoutMustCloseWhenDone());
    }

    public void run() {
        if (getBracketing()) {
            toWriter.println("%%% Redirection of stdout started: " + new Date() +
                    " %%%");
            toWriter.println();
        }

        try {
            // I use a char array here instead of a byte array because
            // 1) I use a BufferedReader in all cases, and 2) I work
            // with a PrintWriter "toWriter"
            char[] buf = new char[1024];
            // Reads return up to 1024 chars or -1 at end of stream; each chunk is flushed so
            // output appears while the process runs.
            int len = fromReader.read(buf);
            while (len > -1) {
                toWriter.write(buf, 0, len);
                toWriter.flush();
                len = fromReader.read(buf);
            }
        } catch (IOException e) {
            toWriter.println("com.melrolio.lang.StdoutRedirector:  encountered exception: " + e);
        }

        if (getBracketing()) {
            toWriter.println();
            toWriter.println("%%% Redirection of stdout ended: " + new Date() +
                    " %%%");
        }

        try {
            // Only this close can throw IOException here, so the sink is still open when the catch
            // below writes to it.
            fromReader.close();
            if (getCloseWhenDone()) {
                toWriter.close();
            }
        } catch (IOException e) {
            toWriter.println("StdoutRedirector encountered exception on close()");
        }
    }

    private void setBracketing(boolean arg) {
        bracketing = arg;
    }

    private boolean getBracketing() {
        return bracketing;
    }

    private void setCloseWhenDone(boolean arg) {
        closeWhenDone = arg;
    }

    private boolean getCloseWhenDone() {
        return closeWhenDone;
    }

    private PrintWriter toWriter;
    private BufferedReader fromReader;
    private boolean bracketing = false;
    private boolean closeWhenDone = false;
}
