/*
 * Per-OS command-line handling: subclasses name the OS, quote one argument and split a whole line
 * back into arguments.
 */
package com.melrolio.lang;

public abstract class Platform {

  // ==== Public Interface ==============================================
  abstract public String getName();

  abstract public String quoteCommandLineArg(String arg);

  public String quoteCommandLine(String[] commandArray) {
    StringBuffer buf = new StringBuffer(256);
    for (int i = 0; i < commandArray.length; ++i) {
      // Quoted arguments are joined by single spaces; an empty array yields an empty string.
      if (i > 0) {
        buf.append(' ');
      }
      buf.append(quoteCommandLineArg(commandArray[i]));
    }
    return buf.toString();
  }

  abstract public String[] unquoteCommandLine(String command);
}
