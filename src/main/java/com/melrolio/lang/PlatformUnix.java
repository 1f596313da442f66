/*
 * Quotes and splits command lines by shell-style rules: quoteCommandLineArg wraps an arg in double
 * quotes and backslash-escapes shell-special characters, while unquoteCommandLine runs a character
 * state machine that cuts args at unquoted spaces or tabs. A quoted arg splits back to itself: a b
 * becomes "a b", then a b again.
 */
package com.melrolio.lang;

import java.util.Vector;

public class PlatformUnix
extends Platform {
  /** Returns "Unix". */
  public String getName() {
    return "Unix";
  }

  /**
   * Plain args are quoted too, so spaces, tabs and the empty arg survive: an empty arg becomes ""
   * and say$x becomes "say\$x".
   */
  public String quoteCommandLineArg(String arg) {
    StringBuffer result = new StringBuffer(128);

    result.append('"');

    for (int i = 0; i < arg.length(); ++i) {
      char curChar = arg.charAt(i);
      switch (curChar) {
        case '"':
        case '$':
        case '\\':
        case '`':
          // A shell still expands these four inside double quotes, so each gets a backslash;
          // everything else, single quotes included, is copied as is.
          result.append('\\').append(curChar);
          break;
        default:
          result.append(curChar);
      }
    }
    result.append('"');

    return result.toString();
  }

  /**
   * Each pass of the outer loop builds one arg in buf; the inner loop consumes characters until
   * the state reaches STATE_TERMINATE.
   */
  public String[] unquoteCommandLine(String command) {
    Vector result = new Vector(10);

    final int STATE_START = 0;
    final int STATE_UNQUOTED_ESCAPE = 1;
    final int STATE_UNQUOTED = 2;
    final int STATE_QUOTED = 3;
    final int STATE_QUOTED_ESCAPE = 4;
    final int STATE_TERMINATE = 5;

    int state = STATE_START;

    int index = 0;
    StringBuffer buf = new StringBuffer(128);
    do {
      buf.setLength(0);
      // Stays true until a quote or ordinary character opens the arg, so "" still yields an empty
      // arg while trailing blanks yield none.
      boolean empty = true;
      while (state != STATE_TERMINATE) {
        char curChar;
        // Past the end a newline sentinel is read, and every state ends the current arg on a
        // newline, so a real newline in the command ends an arg too.
        curChar = index >= command.length() ? '\n' : command
                  .charAt(index);
        ++index;
        switch (state) {
          case STATE_START:
            // we are looking for the start (or further whitespace)
            // of a new arg
            switch (curChar) {
              case ' ':
              case '\t':
                break;   // ignore whitespace
              case '\\':
                state = STATE_UNQUOTED_ESCAPE;
                break;
              case '"':
                empty = false;
                state = STATE_QUOTED;
                break;
              case '\n':
                state = STATE_TERMINATE;
                break;
              default:
                empty = false;
                buf.append(curChar);
                state = STATE_UNQUOTED;
            }
            break;
          case STATE_UNQUOTED:
            switch (curChar) {
              case ' ':
              case '\t':
              case '\n':
                state = STATE_TERMINATE;
                break;
              case '\\':
                state = STATE_UNQUOTED_ESCAPE;
                break;
              // Quoting may start mid-arg and stays in the same arg: ab"c d" yields abc d.
              case '"':
                state = STATE_QUOTED;
                break;
              default:
                buf.append(curChar);
            }
            break;
          case STATE_UNQUOTED_ESCAPE:
            // the escaped character is taken literally
            switch (curChar) {
              // A lone backslash at the end of the input is dropped.
              case '\n':
                state = STATE_TERMINATE;
                break;
              default:
                buf.append(curChar);
                state = STATE_UNQUOTED;
            }
            break;
          case STATE_QUOTED:
            empty = false;
            switch (curChar) {
              case '\\':
                state = STATE_QUOTED_ESCAPE;
                break;
              case '"':
                state = STATE_UNQUOTED;
                break;
              // An unclosed quote keeps what was gathered: "abc yields abc.
              case '\n':
                state = STATE_TERMINATE;
                break;
              default:
                buf.append(curChar);
            }
            break;
          case STATE_QUOTED_ESCAPE:
            switch (curChar) {
              // Only the four characters that quoting escapes lose their backslash: inside quotes
              // \$ gives $ while \q stays \q.
              case '"':
              case '$':
              case '\\':
              case '`':
                state = STATE_QUOTED;
                buf.append(curChar);
                break;
              case '\n':
                state = STATE_TERMINATE;
                break;
              default:
                state = STATE_QUOTED;
                buf.append('\\').append(curChar); // keep both
                break;
            }
            break;
        }
      }

      // A blank or empty command therefore returns an empty array.
      if (buf.length() > 0 || !empty) {
        result.add(buf.toString());
      }
      state = STATE_START;
    }
    while (index < command.length());

    String[] arr = new String[result.size()];
    result.copyInto(arr);
    return arr;
  }

}
