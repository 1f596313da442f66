/*
 * Splits command-line arguments into named options and positional parameters, and rebuilds a
 * quoted text form from them. An argument starting with '-' is an option with an optional
 * "=value"; every other argument is a parameter, kept in order. The string form of parse runs the
 * nested Tokenizer, which honours double quotes and backslash escapes, and then hands the tokens
 * to the array form. Both option tables are keyed by the lower-cased name unless case sensitivity
 * is on, so setCaseSensitive must be called before parsing or loading for lookups to match the
 * stored keys. The exception classes carry the command line that failed to parse.
 */
package com.melrolio.util;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class CommandLine
{
   public CommandLine()
   {
   }

   public String toString()
   {
      String canonicalForm = makeCanonicalForm();
      // Shows only the first 60 characters of the canonical form, so a long command line is cut
      // off.
      return (canonicalForm.length() > 60) ? canonicalForm.substring(0, 60) : canonicalForm;
   }

   public void parse(String[] args)
   {
      // Clearing all three collections first makes each call replace the previous result rather
      // than add to it.
      parameters.setSize(0);
      options.clear();
      optionValues.clear();
      for (int i = 0; i < args.length; i++)
      {
         String arg = args[i];
         // An empty argument fails the length test and becomes a parameter.
         if (arg.length() > 0 && arg.charAt(0) == '-')
         {
            // Only the first '=' splits name from value: "-a=b=c" gives option "a" with value
            // "b=c", while "-Out" gives option "Out" with no value.
            int equalsPos = arg.indexOf('=');
            String option = (equalsPos >= 0) ? arg.substring(1, equalsPos) : arg.substring(1);
            // With case sensitivity off, "-Out=x" is stored under key "out", while the original
            // spelling "Out" is kept as the table value for canonical output.
            String key = (getCaseSensitive()) ? option : option.toLowerCase();
            String value = (equalsPos >= 0) ? arg.substring(equalsPos + 1) : null;
            // A repeated option overwrites the earlier entry; a repeat without '=' leaves a value
            // stored by an earlier occurrence in place.
            options.put(key, option);
            if (value != null)
               optionValues.put(key, value);
         }
         else
            parameters.addElement(arg);
      }
   }

   public void parse(String commandLine)
      throws UnterminatedQuotedStringException
   {
      // Quotes are removed during tokenizing, so a quoted "-x" still becomes an option when the
      // tokens reach the array form.
      Tokenizer tok = new Tokenizer(commandLine);
      Vector tokens = new Vector();
      String token;

      while (true)
      {
         // Null marks the end of input; an empty quoted token "" comes back as an empty string,
         // not null, so it is kept as a parameter.
         token = tok.retrieveNextToken();
         if (token == null)
            break;
         tokens.addElement(token);
      }
      String[] args = new String[tokens.size()];
      tokens.copyInto(args);
      parse(args);
   }

   public void loadFromElements(String[][] options, String[] parameters)
   {
      // This is the same reset as the array parse, so loaded elements replace any earlier state.
      this.parameters.setSize(0);
      this.options.clear();
      optionValues.clear();
      if (options != null)
         for (int i = 0; i < options.length; i++)
         {
            // Each row is a name/value pair; a null value records the option as present with no
            // value.
            String option = options[i][0];
            String key = (getCaseSensitive()) ? option : option.toLowerCase();
            String value = options[i][1];
            this.options.put(key, option);
            if (value != null)
               optionValues.put(key, value);
         }
      if (parameters != null)
         for (int i = 0; i < parameters.length; i++)
            this.parameters.addElement(parameters[i]);
   }

   public String[] makeCanonicalFormArgs()
   {
      // Options come first, in the hash table's enumeration order, which need not match input
      // order; parameters follow in their original order.
      Vector tokens = new Vector(parameters.size() + options.size());
      StringBuffer buf = new StringBuffer();
      for (Enumeration opts = options.keys(); opts.hasMoreElements();)
      {
         buf.setLength(0);
         String key = (String) opts.nextElement();
         String option = (String) options.get(key);
         buf.append('-').append(option);
         String value = getOptionValue(key);
         if (value != null)
            buf.append('=').append(quoteIfNecessary(value));
         tokens.addElement(buf.toString());
      }
      // getParameter is 1-based, so the loop starts at 1 and stops at the first index past the
      // end, where it gets null.
      for (int i = 1;; i++)
      {
         String parameter = getParameter(i);
         if (parameter == null)
            break;
         tokens.addElement(parameter);
      }

      String[] args = new String[tokens.size()];
      tokens.copyInto(args);
      return args;
   }

   /**
    * Joins the same options and parameters as makeCanonicalFormArgs into one space-separated
    * string that parse(String) can read back.
    */
   public String makeCanonicalForm()
   {
      StringBuffer buf = new StringBuffer();
      for (Enumeration opts = options.keys(); opts.hasMoreElements();)
      {
         String key = (String) opts.nextElement();
         String option = (String) options.get(key);
         if (buf.length() != 0)
            buf.append(' ');
         buf.append('-').append(option);
         String value = getOptionValue(key);
         if (value != null)
            buf.append('=').append(quoteIfNecessary(value));
      }
      for (int i = 1;; i++)
      {
         String parameter = getParameter(i);
         if (parameter == null)
            break;
         if (buf.length() != 0)
            buf.append(' ');
         // An empty parameter is written as "" because quoteIfNecessary would leave it empty and
         // the tokenizer would drop it on reparse.
         buf.append((parameter.length() == 0) ? quote(parameter) : quoteIfNecessary(parameter));
      }

      return buf.toString();
   }

   public Enumeration enumerateOptions()
   {
      // Yields the option names in their original spelling, not the folded keys.
      return options.elements();
   }

   public boolean getCaseSensitive()
   {
      return caseSensitive;
   }

   public void setCaseSensitive(boolean isCaseSensitive)
   {
      caseSensitive = isCaseSensitive;
   }

   public int getParameterCount()
   {
      return parameters.size();
   }

   public int getOptionCount()
   {
      return options.size();
   }

   public String getParameter(String name)
   {
      return getParameter(name, null);
   }

   public String getParameter(String name, String defaultValue)
   {
      String value = defaultValue;
      // Only names of the form "$n" are resolved: "$2" returns the second parameter, and any other
      // name returns the default. A non-numeric suffix such as "$x" makes the Integer constructor
      // throw NumberFormatException.
      if (name.length() > 0 && name.charAt(0) == '$')
         value = getParameter(new Integer(name.substring(1)).intValue(), defaultValue);
      return value;
   }

   public String getParameter(int index)
   {
      return getParameter(index, null);
   }

   public String getParameter(int index, String defaultValue)
   {
      // Indexes are 1-based: with parameters [a, b], index 2 gives "b" and index 3 gives the
      // default.
      return (index > parameters.size()) ? defaultValue : (String) parameters.elementAt(index - 1);
   }

   public boolean isOptionPresent(String name)
   {
      // Presence is read from the options table, which holds every option whether or not it has a
      // value.
      return options.get((getCaseSensitive()) ? name : name.toLowerCase()) != null;
   }

   public String getOptionValue(String name)
   {
      return getOptionValue(name, null);
   }

   public String getOptionValue(String name, String defaultValue)
   {
      // The default is returned both when the option is absent and when it was given without
      // "=value".
      String value = (String) optionValues.get((getCaseSensitive()) ? name : name.toLowerCase());
      return (value != null) ? value : defaultValue;
   }

   public String quoteIfNecessary(String string)
   {
      // A string is quoted only if it holds a backslash, a double quote or a space: a b becomes "a
      // b", while abc is returned unchanged.
      return (string.indexOf('\\') == -1 && string.indexOf('"') == -1 && string.indexOf(' ') == -1) ? string
         : quote(string);
   }

   public String quote(String string)
   {
      // Backslash and double quote are escaped with a backslash, the form the Tokenizer's quoted
      // state reads back, so C:\x becomes "C:\\x".
      StringBuffer quoted = new StringBuffer();
      quoted.append('"');

      for (int i = 0; i < string.length(); i++)
      {
         char c = string.charAt(i);
         if (c == '\\')
            quoted.append('\\').append('\\');
         else if (c == '"')
            quoted.append('\\').append('"');
         else
            quoted.append(c);
      }

      quoted.append('"');
      return quoted.toString();
   }

   private String unquote(String string)
   {
      String s = string;
      if (string.length() > 0 && string.charAt(0) == '"')
      {
         StringBuffer unquoted = new StringBuffer(string.length());
         boolean slashPending = false;
         for (int i = 1; i < string.length(); i++)
         {
            char c = string.charAt(i);

            if (i == string.length() - 1 && c == '"')
               break; // close quote

            if (!slashPending && c == '\\')
            {
               slashPending = true;
               continue;
            }

            slashPending = false;
            unquoted.append(c);
         }
         s = unquoted.toString();
      }
      return s;
   }

   /**
    * This flag is read at each parse, load and lookup, so changing it after parsing makes later
    * lookups fold names differently from the stored keys.
    */
   private boolean caseSensitive = false;
   /**
    * Holds the positional parameters in input order.
    */
   private final Vector parameters = new Vector();
   /**
    * Maps each lookup key to the option name as originally spelled.
    */
   private final Hashtable options = new Hashtable();
   /**
    * Holds entries only for options given with a value, keyed the same way as options.
    */
   private final Hashtable optionValues = new Hashtable();

   /**
    * Base of the parse errors; the command line is null when the no-argument constructor is used.
    */
   public static class CommandLineParseException extends java.lang.Exception
   {
      public CommandLineParseException()
      {
         commandLine = null;
      }

      public CommandLineParseException(String commandLine)
      {
         this.commandLine = commandLine;
      }

      public String getCommandLine()
      {
         return commandLine;
      }

      public synchronized String getMessage()
      {
         // The message is built on the first call and cached; synchronization keeps concurrent
         // first calls from building it twice.
         if (message == null)
            message = new StringBuffer().append("cannot parse command line\n").append(getCommandLine()).toString();
         return message;
      }

      private String message;
      private final String commandLine;
   }

   public static class MissingRequiredParamException extends CommandLine.CommandLineParseException
   {
      public MissingRequiredParamException(String commandLine, String parameterName)
      {
         super(commandLine);
         this.parameterName = parameterName;
      }

      /**
       * Leaves the command line null, which drops the " in command line" suffix from the message.
       */
      public MissingRequiredParamException(String parameterName)
      {
         this.parameterName = parameterName;
      }

      public String getParameterName()
      {
         return parameterName;
      }

      public synchronized String getMessage()
      {
         // Each subclass caches its text in its own private field, separate from the parent's.
         if (message == null)
            message = new StringBuffer().append("required command line parameter ").append(getParameterName())
               .append(" is missing").append(
                  (getCommandLine() == null) ? "" : (new StringBuffer()).append(" in command line\n").append(getCommandLine()).toString()).toString();
         return message;
      }

      private final String parameterName;
      private String message;
   }

   public static class UnterminatedQuotedStringException extends CommandLine.CommandLineParseException
   {
      public UnterminatedQuotedStringException(String commandLine)
      {
         super(commandLine);
      }

      public synchronized String getMessage()
      {
         if (message == null)
            message = new StringBuffer().append("unterminated quoted string in command line\n").append(
               getCommandLine()).toString();
         return message;
      }

      private String message;
   }

   /**
    * Splits a string into tokens one call at a time, keeping its read position between calls.
    */
   static class Tokenizer
   {
      Tokenizer(String commandLine)
      {
         this.commandLine = commandLine;
         chars = new char[commandLine.length()];
         commandLine.getChars(0, chars.length, chars, 0);
         pos = 0;
      }

      /**
       * A state machine: INIT skips spaces, then an unquoted or quoted scan runs until a space, a
       * closing quote or the end of input. A quote inside an unquoted run switches to quoted mode,
       * and the closing quote ends the token, so ab"c d"e yields "abc d" and then "e". Backslash
       * escapes only inside quotes; elsewhere it is a literal character.
       */
      String retrieveNextToken()
         throws UnterminatedQuotedStringException
      {
         // The buffer is reused across calls, so it is emptied before each token.
         token.setLength(0);
         int state = STATE_INIT;
         do
            switch(state)
            {
            case STATE_INIT: // skip leading spaces
               if (pos >= chars.length)
                  state = ((token.length() > 0) ? STATE_END_OF_TOKEN : STATE_END_OF_INPUT);
               else
               {
                  char c = chars[pos++];
                  if (Character.isSpaceChar(c))
                     break;
                  if (c == '"')
                     state = STATE_SCANNING_QUOTED;
                  else
                  {
                     token.append(c);
                     state = STATE_SCANNING_UNQUOTED;
                  }
               }
               break;

            case STATE_SCANNING_UNQUOTED:
               if (pos >= chars.length)
                  state = STATE_END_OF_TOKEN;
               else
               {
                  char c = chars[pos++];
                  if (c == '"')
                     state = STATE_SCANNING_QUOTED;
                  else
                  if (Character.isSpaceChar(c))
                     state = STATE_END_OF_TOKEN;
                  else
                     token.append(c);
               }
               break;

            case STATE_SCANNING_QUOTED:
               if (pos >= chars.length)
                  throw new UnterminatedQuotedStringException(commandLine);
               char c = chars[pos++];
               if (c == '"')
                  state = STATE_END_OF_TOKEN;
               else
               if (c == '\\')
               {
                  if (pos >= chars.length)
                     throw new UnterminatedQuotedStringException(commandLine);
                  // The character after a backslash is appended as-is, so \" gives a quote and \\
                  // gives a backslash.
                  token.append(chars[pos++]);
               }
               else
                  token.append(c);
               break;
            }
         while (state != STATE_END_OF_TOKEN && state != STATE_END_OF_INPUT);
         // END_OF_INPUT is reached only from INIT with nothing read, so null means no tokens are
         // left.
         return (state == STATE_END_OF_INPUT) ? null : token.toString();
      }

      private final String commandLine;
      private final char chars[];
      private final StringBuffer token = new StringBuffer();
      private int pos;
      /**
       * The states of retrieveNextToken.
       */
      private static final int STATE_INIT = 1;
      private static final int STATE_SCANNING_UNQUOTED = 2;
      private static final int STATE_SCANNING_QUOTED = 3;
      private static final int STATE_END_OF_TOKEN = 4;
      private static final int STATE_END_OF_INPUT = 5;
   }
}
