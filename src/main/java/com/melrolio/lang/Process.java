package com.melrolio.lang;

import java.io.IOException;
import java.io.InputStream;

/** OS-independent extension to java.lang.Process. */

public class Process
extends NamedObject {

  // ==== Command-line Interface ========================================

  public static void main(String[] argv)
  throws java.lang.Exception {
    // Runs argv as one command and copies its output to this JVM's streams. The output is drained
    // before waiting for exit.
    Process proc = new Process();

    ProcessContext cntx = new ProcessContext();

    // set up command to run
    cntx.setCommandArray(argv);

    // dump stdout and stderr streams to system streams.
    cntx.setStderrSink(System.err);
    cntx.setStdoutSink(System.out);

    proc.start(cntx);

    proc.waitFor();
  }

  // ==== Public Interface ==============================================

  /** Get the exit value of a terminated process.
   *  Returns null if the process has not terminated.
   */
  public Integer getExitValue() {
    Integer result = null;
    try {
      // exitValue throws IllegalThreadStateException while the process runs; that case maps to
      // null.
      result = new Integer(getJavaProcess().exitValue());
    }
    catch (IllegalThreadStateException ex) {
      // thread still executing
    }

    return result;
  }

  public InputStream getInputStreamForStderr() {
    return getJavaProcess().getErrorStream();
  }

  public InputStream getInputStreamForStdout() {
    return getJavaProcess().getInputStream();
  }

  public boolean start(ProcessContext cntx)
  throws IOException {
    boolean result = true;

    java.lang.Process javaProcess = getJavaProcess();
    // Refuses to start while an earlier process is still running. A finished one may be replaced.
    if (javaProcess != null && getExitValue() == null) {
      result = false;
    }
    else {
      // important to reset these small things to be sure they
      // don't effect a later wait.
      setStdoutRedirector(null);
      setStderrRedirector(null);
      setStdinRedirector(null);

      Runtime rt = Runtime.getRuntime();
      String command = cntx.getCommand();
      // A command string takes precedence over the command array. With neither set, nothing starts
      // and false is returned.
      if (command == null) {
        String[] array = cntx.getCommandArray();
        if (array == null) {
          result = false;
        }
        else {
          // Prepends the shell args. On Solaris, for example, {"ls", "-l"} becomes {"/bin/sh",
          // "-c", "ls -l"}.
          if (cntx.getInvokeShell()) {
            String[] shellArray = getShellInvocationArray();
            if ("-c".equals(shellArray[shellArray.length - 1])) {
              // sh -c takes the whole command line as one argument
              StringBuffer line = new StringBuffer();
              for (int i = 0; i < array.length; ++i) {
                if (i > 0) {
                  line.append(' ');
                }
                line.append(array[i]);
              }
              array = new String[] {line.toString()};
            }

            String[] newArray = (new String[array.length
                                 + shellArray.length]);
            for (int i = 0; i < shellArray.length; ++i) {
              newArray[i] = shellArray[i];
            }
            for (int i = 0; i < array.length; ++i) {
              newArray[i + shellArray.length] = array[i];
            }
            array = newArray;
          }
          javaProcess = rt.exec(array, cntx.getEnvironmentArray());
        }
      }
      else {
        // On Solaris the whole string is passed as the one argument after "/bin/sh -c".
        // Elsewhere the shell prefix, which ends in a space, is prepended.
        String[] shellArray = (cntx.getInvokeShell()
                               ? getShellInvocationArray() : null);
        if (shellArray != null
            && "-c".equals(shellArray[shellArray.length - 1])) {
          javaProcess = rt.exec(new String[] {shellArray[0], "-c", command},
                                cntx.getEnvironmentArray());
        }
        else {
          if (cntx.getInvokeShell()) {
            String shell = getShellInvocation();
            command = shell + command;
          }

          javaProcess = rt.exec(command, cntx.getEnvironmentArray());
        }
      }
      if (javaProcess != null) {
        // start redirectors
        redirectStdio(javaProcess, cntx);
        setJavaProcess(javaProcess);
      }
    }

    return result;
  }

  /** Stop process (with prejudice).
   *  Kills the process, which ends its I/O streams, and interrupts the redirector threads.
   * */
  public void stop() {
    java.lang.Process javaProcess = getJavaProcess();
    if (javaProcess != null) {
      // must kill process from within JVM
      javaProcess.destroy();
      // Cleared so that stop does nothing until the next start, which is then not refused.
      setJavaProcess(null);
      StdoutRedirector outp = getStdoutRedirector();
      if (outp != null) {
        outp.interrupt();
      }
      StderrRedirector errp = getStderrRedirector();
      if (errp != null) {
        errp.interrupt();
      }
      StdinRedirector inp = getStdinRedirector();
      if (inp != null) {
        inp.interrupt();
      }
    }
  }

  /** Stop process, but gracefully.
   *
   *  Destroys the process, then waits for it to exit and for its
   *  output streams to drain, returning its exit value.
   *
   */
  public Integer stopGracefully()
  throws java.lang.InterruptedException {
    Integer result = null;
    java.lang.Process javaProcess = getJavaProcess();
    if (javaProcess != null) {
      // Unlike stop, waits for exit and lets the output threads finish before returning.
      javaProcess.destroy();
      javaProcess.waitFor();
      result = new Integer((javaProcess.exitValue()));
      setJavaProcess(null);
      waitForStdio();
    }

    return result;
  }

  /** Wait for both the process termination and all saved streams
   *  to also terminate.
   */
  public int waitFor()
  throws java.lang.InterruptedException {
    // Stdout and stderr threads are joined first. Stdin is not waited on.
    waitForStdio();
    return getJavaProcess().waitFor();
  }

  /** Emulate java.lang.Process behavior: wait for the process,
   *  only waiting for the I/O to finalize if this is set.
   */
  public int waitFor(boolean waitStdioTooFl)
  throws java.lang.InterruptedException {
    if (waitStdioTooFl) {
      waitForStdio();
    }
    return getJavaProcess().waitFor();
  }

  /**
   * Joins the stdout then stderr threads and clears their fields even if interrupted. An interrupt
   * while joining stdout is swallowed and stderr is still joined; one while joining stderr returns
   * early.
   */
  void waitForStdio() {
    StdoutRedirector outp = getStdoutRedirector();
    if (outp != null) {
      try {
        outp.join();
      }
      catch (InterruptedException ex) {
        // interrupted while waiting
      }
      finally {
        setStdoutRedirector(null);
        outp.stop();
      }
    }
    StderrRedirector errp = getStderrRedirector();
    if (errp != null) {
      try {
        errp.join();
      }
      catch (InterruptedException ex) {
        // interrupted while waiting
        return;
      }
      finally {
        setStderrRedirector(null);
        errp.stop();
      }
    }
  }

  // ==== Private Interface =============================================

  private void setJavaProcess(java.lang.Process p) {
    javaProcess = p;
  }

  private java.lang.Process getJavaProcess() {
    return javaProcess;
  }

  private void setStderrRedirector(StderrRedirector p) {
    stderrRedirector = p;
  }

  private StderrRedirector getStderrRedirector() {
    return stderrRedirector;
  }

  private void setStdoutRedirector(StdoutRedirector p) {
    stdoutRedirector = p;
  }

  private StdoutRedirector getStdoutRedirector() {
    return stdoutRedirector;
  }

  private void setStdinRedirector(StdinRedirector p) {
    stdinRedirector = p;
  }

  private StdinRedirector getStdinRedirector() {
    return stdinRedirector;
  }

  private void redirectStdio(java.lang.Process p, ProcessContext cntx) {
    if (cntx.getStderrSink() != null) {
      StderrRedirector stderr = new StderrRedirector(p, cntx);
      // Daemon threads, so a redirector never keeps the JVM alive on its own. A thread is made
      // only for a non-null sink or source.
      stderr.setDaemon(true);
      stderr.start();
      setStderrRedirector(stderr);
    }
    if (cntx.getStdoutSink() != null) {
      StdoutRedirector stdout = new StdoutRedirector(p, cntx);
      stdout.setDaemon(true);
      stdout.start();
      setStdoutRedirector(stdout);
    }
    if (cntx.getStdinSource() != null) {
      StdinRedirector stdin = new StdinRedirector(p, cntx);
      stdin.setDaemon(true);
      stdin.start();
      setStdinRedirector(stdin);
    }
  }

  /**
   * Only Solaris, SunOS and names starting with Windows are recognized. Any other os.name,
   * including Linux and AIX, throws.
   */
  private String getShellInvocation() {
    String result = "";

    String osName = java.lang.System.getProperty("os.name");
    if (osName.equals("Solaris") || osName.equals("SunOS")) {
      result = "/bin/sh -c ";
    }
    else if (osName.startsWith("Windows")) {
      result = "CMD /C ";
    }
    else {
      throw new java.lang.RuntimeException
      ("os.name of \"" + osName + "\" not recognized");
    }

    return result;
  }

  /**
   * Same rule as getShellInvocation, but split into separate args for the array form of exec.
   */
  private String[] getShellInvocationArray() {
    Object result = null;

    String osName = java.lang.System.getProperty("os.name");
    String[] shell = null;
    if (osName.equals("Solaris") || osName.equals("SunOS")) {
      shell = new String[]
              {"/bin/sh", "-c"};
    }
    else if (osName.startsWith("Windows")) {
      shell = new String[]
              {"CMD", "/C"};
    }
    else {
      throw new java.lang.RuntimeException
      ("os.name of \"" + osName + "\" not recognized");
    }

    return shell;
  }

  // ==== Member Vars ===================================================

  private java.lang.Process javaProcess;
  private StderrRedirector stderrRedirector;
  private StdoutRedirector stdoutRedirector;
  private StdinRedirector stdinRedirector;

}
