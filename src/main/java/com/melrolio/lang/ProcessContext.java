/*
 * Collects the settings for launching an external process: a command held either as one string or
 * as an argument list, name=value environment entries, a shell flag, and where stderr and stdout
 * go and stdin comes from. Each sink is stored as a PrintWriter and the source as a
 * BufferedReader, whatever type was passed in, because the narrower overloads wrap their argument
 * and delegate to the Writer or Reader one. The redirector threads read these settings once, when
 * each is constructed, so later changes are not seen by them.
 */
package com.melrolio.lang;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Writer;
import java.util.Vector;

/**
 * ProcessContext.
 *
 * May be used to initialize stdin, specify custom environment, etc.
 */
public class ProcessContext {
    public ProcessContext() {
    }

    public void setCommand(String cmd) {
        this.command = cmd;
    }

    public String getCommand() {
        return this.command;
    }

    /**
     * Appends each element after any arguments already held rather than replacing them, and clears
     * the string command so the argument list is the form left set.
     */
    public void setCommandArray(String[] args) {
        this.command = null;
        Vector commandVector = getCommandVector();
        for (int i = 0; i < args.length; ++i) {
            commandVector.addElement(args[i]);
        }
    }

    /*
     * This method clears the argument array created with setCommandArray()
     * and substitutes an empty argument vector.
     */
    public void clearCommandArray() {
        // Clearing the string command as well leaves neither form set until one is given again.
        this.command = null;
        setCommandVector(new Vector());
    }

    public void addToCommandArray(String arg) {
        this.command = null;
        getCommandVector().addElement(arg);
    }

    /**
     * Copies into a new array on each call, so an empty list yields a zero-length array and edits
     * to the result do not reach this context.
     */
    public String[] getCommandArray() {
        Vector commandVector = getCommandVector();
        String[] args = new String[commandVector.size()];
        commandVector.copyInto(args);
        return args;
    }

    /**
     * Like setCommandArray, this appends to the entries already held, and nothing checks that an
     * entry contains '='.
     */
    public void setEnvironmentArray(String[] entries) {
        Vector environmentVector = getEnvironmentVector();
        for (int i = 0; i < entries.length; ++i) {
            environmentVector.addElement(entries[i]);
        }
    }

    public void addToEnvironmentArray(String entry) {
        Vector environmentVector = getEnvironmentVector();
        environmentVector.addElement(entry);
    }

    public void addToEnvironmentArray(String varName, String varValue) {
        Vector environmentVector = getEnvironmentVector();
        // The String on the left makes + join the char as text, so ("PATH", "/bin") is stored as
        // "PATH=/bin".
        environmentVector.addElement(varName + '=' + varValue);
    }

    public String[] getEnvironmentArray() {
        Vector environmentVector = getEnvironmentVector();
        String[] entries = null;
        // Unlike getCommandArray, an empty environment yields null instead of a zero-length array.
        if (environmentVector.size() > 0) {
            entries = new String[environmentVector.size()];
            environmentVector.copyInto(entries);
        }
        return entries;
    }

    public boolean getInvokeShell() {
        return this.invokeShell;
    }

    public void setInvokeShell(boolean arg) {
        this.invokeShell = arg;
    }

    public PrintWriter getStderrSink() {
        return this.stderrSink;
    }

    /**
     * The file is opened at once, so failures surface here as IOException, and FileWriter
     * overwrites any existing content.
     */
    public void setStderrSink(File sinkDestination) throws IOException {
        if (sinkDestination == null) {
            setStderrSink((FileWriter) null);
        } else {
            setStderrSink(new FileWriter(sinkDestination));
            // This must follow the delegating call, because the Writer overload resets the
            // must-close flag to false.
            setStderrMustCloseWhenDone(true);
        }
    }

    public void setStderrSink(String sinkDestination) throws IOException {
        if (sinkDestination == null) {
            setStderrSink((File) null);
        } else {
            setStderrSink(new File(sinkDestination));
            setStderrMustCloseWhenDone(true);
        }
    }

    /**
     * The stream is wrapped with the platform default charset and not marked for closing, so it
     * stays open unless setStderrCloseWhenDone(true) is used.
     */
    public void setStderrSink(OutputStream sinkDestination) {
        if (sinkDestination == null) {
            setStderrSink((OutputStreamWriter) null);
        } else {
            setStderrSink(new OutputStreamWriter(sinkDestination));
        }
    }

    public void setStderrSink(Writer sinkDestination) {
        // Every overload ends here, so the must-close flag is cleared first and only the File path
        // sets it again afterwards.
        setStderrMustCloseWhenDone(false);
        if (sinkDestination == null) {
            this.stderrSink = null;
        } else if (sinkDestination instanceof PrintWriter) {
            this.stderrSink = (PrintWriter) sinkDestination;
        } else {
            // A non-PrintWriter is wrapped with automatic flushing on println, while a PrintWriter
            // is kept as given.
            this.stderrSink = new PrintWriter(sinkDestination, true);
        }
    }

    public void setStderrBracketing(boolean arg) {
        this.stderrBracketing = arg;
    }

    public boolean getStderrBracketing() {
        return this.stderrBracketing;
    }

    /**
     * The redirector closes the sink when either this caller-set flag or the internal must-close
     * flag is true.
     */
    public void setStderrCloseWhenDone(boolean arg) {
        this.stderrCloseWhenDone = arg;
    }

    public boolean getStderrCloseWhenDone() {
        return this.stderrCloseWhenDone;
    }

    public PrintWriter getStdoutSink() {
        return this.stdoutSink;
    }

    public void setStdoutSink(File sinkDestination) throws IOException {
        if (sinkDestination == null) {
            setStdoutSink((FileWriter) null);
        } else {
            // The ordering matches the stderr overload: must-close is set only after the Writer
            // overload has reset it.
            setStdoutSink(new FileWriter(sinkDestination));
            setStdoutMustCloseWhenDone(true);
        }
    }

    public void setStdoutSink(String sinkDestination) throws IOException {
        if (sinkDestination == null) {
            setStdoutSink((FileWriter) null);
        } else {
            setStdoutSink(new File(sinkDestination));
            setStdoutMustCloseWhenDone(true);
        }
    }

    public void setStdoutSink(OutputStream sinkDestination) {
        if (sinkDestination == null) {
            setStdoutSink((OutputStreamWriter) null);
        } else {
            setStdoutSink(new OutputStreamWriter(sinkDestination));
        }
    }

    public void setStdoutSink(Writer sinkDestination) {
        setStdoutMustCloseWhenDone(false);
        if (sinkDestination == null) {
            this.stdoutSink = null;
        } else if (sinkDestination instanceof PrintWriter) {
            this.stdoutSink = (PrintWriter) sinkDestination;
        } else {
            this.stdoutSink = new PrintWriter(sinkDestination, true);
        }
    }

    public void setStdoutBracketing(boolean arg) {
        this.stdoutBracketing = arg;
    }

    public boolean getStdoutBracketing() {
        return this.stdoutBracketing;
    }

    public void setStdoutCloseWhenDone(boolean arg) {
        this.stdoutCloseWhenDone = arg;
    }

    public boolean getStdoutCloseWhenDone() {
        return this.stdoutCloseWhenDone;
    }

    public BufferedReader getStdinSource() {
        return this.stdinSource;
    }

    /**
     * The file is opened for reading at once, and unlike the sinks no flag records that this class
     * opened it.
     */
    public void setStdinSource(File sourceDestination) throws IOException {
        if (sourceDestination == null) {
            setStdinSource((FileReader) null);
        } else {
            setStdinSource(new FileReader(sourceDestination));
        }
    }

    public void setStdinSource(String sourceDestination) throws IOException {
        if (sourceDestination == null) {
            setStdinSource((File) null);
        } else {
            setStdinSource(new File(sourceDestination));
        }
    }

    public void setStdinSource(InputStream sourceDestination) {
        if (sourceDestination == null) {
            setStdinSource((InputStreamReader) null);
        } else {
            setStdinSource(new InputStreamReader(sourceDestination));
        }
    }

    /**
     * Readers of this context always get a BufferedReader or null.
     */
    public void setStdinSource(Reader sourceDestination) {
        if (sourceDestination == null) {
            this.stdinSource = null;
        } else if (sourceDestination instanceof BufferedReader) {
            this.stdinSource = (BufferedReader) sourceDestination;
        } else {
            this.stdinSource = new BufferedReader(sourceDestination);
        }
    }

    /**
     * Package-private, and read by the redirector constructors alongside the public close flag.
     */
    boolean getStderrMustCloseWhenDone() {
        return this.stderrMustCloseWhenDone;
    }

    boolean getStdoutMustCloseWhenDone() {
        return this.stdoutMustCloseWhenDone;
    }

    private Vector getEnvironmentVector() {
        return this.environmentVector;
    }

    private Vector getCommandVector() {
        return this.commandVector;
    }

    private void setCommandVector(Vector arg) {
        this.commandVector = arg;
    }

    private void setStderrMustCloseWhenDone(boolean arg) {
        this.stderrMustCloseWhenDone = arg;
    }

    private void setStdoutMustCloseWhenDone(boolean arg) {
        this.stdoutMustCloseWhenDone = arg;
    }

    private boolean invokeShell = false;
    private String command;
    /**
     * Both vectors start empty and are never set to null by this class.
     */
    private Vector commandVector = new Vector();
    private Vector environmentVector = new Vector();
    private PrintWriter stderrSink;
    private boolean stderrBracketing;
    private boolean stderrCloseWhenDone = false;
    /**
     * True only after a File or String setter opened the sink itself.
     */
    private boolean stderrMustCloseWhenDone = false;
    private PrintWriter stdoutSink;
    private boolean stdoutBracketing;
    private boolean stdoutCloseWhenDone = false;
    private boolean stdoutMustCloseWhenDone = false;
    private BufferedReader stdinSource;
}
