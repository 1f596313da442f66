package com.melrolio.lang;

import java.util.Vector;

/** General parameter quoting and unquoting for Windows-derived
 *  OSs. Handles the various combinations of double-quote and
 *  back-slash. */

public class PlatformWin32
extends Platform {
  /** Returns "Win32". */
  public String getName() {
    return "Win32";
  }

  /** To quote a command line arg for Win32 environments: we quote
   *  double-quotes with a back-slash, we double back-slashes only when
   *  they are followed by a double-quote or by the end of the arg, and
   *  we quote the entire string with double-quotes to handle reserved
   *  characters (such as space and tabs). */

  public String quoteCommandLineArg(String arg) {
    // Example: the arg say "hi" becomes "say \"hi\"", and c:\dir\ becomes "c:\dir\\" so the final
    // backslash does not escape the closing quote.
    StringBuffer result = new StringBuffer(128);

    result.append('"');

    // handle each individual character
    for (int i = 0; i < arg.length(); ++i) {
      char curChar = arg.charAt(i);
      switch (curChar) {
      case '"':
        result.append('\\').append(curChar);
        break;
      case '\\':
        result.append(curChar);
        // if this run of back-slashes is followed by " (or the closing "), then we need to add another
        int runEnd = i + 1;
        while (runEnd < arg.length() && arg.charAt(runEnd) == '\\') {
          ++runEnd;
        }
        if (runEnd >= arg.length() || arg.charAt(runEnd) == '"') {
          result.append(curChar);
        }
        break;
      default:
        result.append(curChar);
      }
    }
    result.append('"');

    return result.toString();
  }

  /** To unquote a command line arg for Win32 environments:
   *  <OL>
   *  <LI>Whitespace not quoted terminates the current arg.
   *
   *  <LI>" starts quoting until the following ", even if subsequent
   *  chars are whitespace.
   *  <LI>Quoting may be toggled for various sub-portions of the arg.
   *  <LI>Inside a quoted segment, 2n backslashes followed by a double quote
   *  results in n backslashes being output in the arg. The double-quote
   *  still "counts" for quoting other whitespace.
   *  <LI>Inside a quoted segment, (2n)+1 backslashes followed by a double
   *  quote results in n backslashes being output in the arg, followed by a
   *  double-quote which is treated as an ordinary character.
   *  <LI>n backslashes not followed by a double quote remain unchanged.
   *  </OL> */

  public String[] unquoteCommandLine(String command) {
    // Examples: a "b c" d gives [a, b c, d]; a pair of quotes alone gives one empty arg. Outside
    // quotes backslashes are literal, so c:\x stays c:\x.
    Vector result = new Vector(10);

    final int STATE_START = 0;
    final int STATE_UNQUOTED = 1;
    final int STATE_QUOTED = 2;
    final int STATE_QUOTED_ONE_BACKSLASH = 3;
    final int STATE_QUOTED_TWO_BACKSLASHES = 4;
    final int STATE_TERMINATE = 5;

    int state = STATE_START;

    int index = 0;
    StringBuffer buf = new StringBuffer(128);
    do {
      buf.setLength(0);
      boolean hadQuotedChar = false;
      while (state != STATE_TERMINATE) {
        char curChar;
        // End of input reads as a newline, letting each state finish the current arg. A real
        // newline in the command acts the same way.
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
              case '\n':
                state = STATE_TERMINATE;
                break;
              case '"':
                state = STATE_QUOTED;
                break;
              default:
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
              case '"':
                state = STATE_QUOTED;
                break;
              default:
                buf.append(curChar);
            }
            break;
          case STATE_QUOTED:
            // Set on the first char after an opening quote, so a bare pair of quotes still yields
            // an empty arg.
            hadQuotedChar = true;
            switch (curChar) {
              case '"':
                state = STATE_UNQUOTED;
                break;
              case '\\':
                state = STATE_QUOTED_ONE_BACKSLASH;
                break;
              case '\n':
                state = STATE_TERMINATE;
                break;
              default:
                buf.append(curChar);
            }
            break;
          case STATE_QUOTED_ONE_BACKSLASH:
            // One backslash: before a quote it makes the quote literal without toggling quoting.
            // At the end or before any other char it is kept.
            switch (curChar) {
              case '\\':
                state = STATE_QUOTED_TWO_BACKSLASHES;
                break;
              case '"':
                buf.append(curChar);
                state = STATE_QUOTED;
                break;
              case '\n':
                state = STATE_TERMINATE;
                buf.append('\\');
                break;
              default:
                buf.append('\\').append(curChar);
                state = STATE_QUOTED;
                break;
            }
            break;
          case STATE_QUOTED_TWO_BACKSLASHES:
            // Each further backslash pair emits one backslash. Example, inside quotes: four
            // backslashes then a quote give two backslashes and close quoting; three backslashes
            // then a quote give one backslash and a literal quote.
            switch (curChar) {
              case '\\':
                buf.append('\\');
                state = STATE_QUOTED_ONE_BACKSLASH;
                break;
              case '"':
                // Cancel: output single back-slash
                buf.append('\\');
                state = STATE_UNQUOTED;
                break;
              case '\n':
                state = STATE_TERMINATE;
                buf.append('\\').append('\\');
                break;
              default:
                buf.append('\\').append('\\').append(curChar);
                state = STATE_QUOTED;
                break;
            }
            break;
        }
      }
      // Drops the empty tokens that whitespace runs produce, but keeps args that came only from
      // quotes.
      if (buf.length() > 0 || hadQuotedChar) {
        result.add(buf.toString());
      }
      state = STATE_START;
    } while (index < command.length());

    String[] arr = new String[result.size()];
    result.copyInto(arr);
    return arr;
  }
}
