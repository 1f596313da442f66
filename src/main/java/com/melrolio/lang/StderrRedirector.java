/*
 * Copies a process's error stream into the stderr sink of a ProcessContext on its own thread. The
 * constructor captures the sink and flags once; run copies until end of stream, optionally frames
 * the output with timestamped lines, then closes the process stream and, if asked, the sink.
 */
package com.melrolio.lang;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.util.Date;

/**
 * StderrRedirector.  Copies the stderr of a process into the stderr sink
 * of a ProcessContext.
 */
class StderrRedirector extends Thread {
    /**
     * Build this after the context's sink is set, since later context changes are not picked up.
     */
    StderrRedirector(java.lang.Process process, ProcessContext context) {
        toWriter = context.getStderrSink();
        setBracketing(context.getStderrBracketing());
        fromReader =
                new BufferedReader(new InputStreamReader(process.getErrorStream()));
        setCloseWhenDone(context.getStderrCloseWhenDone() ||
                context.getStderrMustCloseWhenDone());
    }

    public void run() {
        if (getBracketing()) {
            toWriter.println("%%% Redirection of stderr started: " + new Date() +
                    " %%%");
            toWriter.println();
        }

        try {
            // I use a char array here instead of a byte array because
            // 1) I use a BufferedReader in all cases, and 2) I work
            // with a PrintWriter "toWriter"
            char[] buf = new char[1024];
            // Each read yields up to 1024 chars, or -1 once the process closes stderr; flushing
            // every chunk shows output while the process runs.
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
            toWriter.println("%%% Redirection of stderr ended: " + new Date() +
                    " %%%");
        }

        try {
            // The process stream is always closed, the sink only on request, so a shared sink
            // stays usable.
            fromReader.close();
            if (getCloseWhenDone()) {
                toWriter.close();
            }
        } catch (IOException e) {
            System.err.println(
                    "StderrRedirector encountered exception on close()");
            e.printStackTrace(System.err);
        }
    }

    private void setBracketing(boolean arg) {
        bracketing = arg;
    }

    boolean getBracketing() {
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
