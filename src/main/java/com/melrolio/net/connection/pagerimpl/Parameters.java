/*
 * Parses a string of name="value" pairs separated by semicolons into a lookup table, where a
 * semicolon inside quotes does not split a pair.
 */
package com.melrolio.net.connection.pagerimpl;

import java.util.Hashtable;

public class Parameters
{
  String paramsString;
  Hashtable paramsTable = new Hashtable();

  public Parameters(String paramsString)
      throws Exception
  {
    this.paramsString = paramsString;
    parseParamsString();
  }
  public Parameters() throws Exception {}

  private void parseParamsString() throws Exception
  {
    int start = 0;
    boolean inQuotes = false;
    // Running the loop to the length inclusive lets the final pair, which has no trailing
    // semicolon, be parsed; for a="x;y";b="z" this yields a → x;y and b → z.
    for (int i = 0; i <= paramsString.length(); i++)
    {
      if (i == paramsString.length() || (paramsString.charAt(i) == ';' && !inQuotes))
      {
        // Consecutive or trailing semicolons give empty tokens, which are skipped.
        if (i > start)
          parseParamToken(paramsString.substring(start, i));
        start = i + 1;
      } else if (paramsString.charAt(i) == '"')
      {
        inQuotes = !inQuotes;
      }
    }
  }

  private void parseParamToken(String paramToken) throws Exception
  {
    int eq = paramToken.indexOf('=');
    String paramName = paramToken.substring(0, eq);
    String paramValue = paramToken.substring(eq + 1);
    // Values must be fully quoted, and an unquoted value aborts the whole parse with an Exception.
    if (paramValue.startsWith("\"") && paramValue.endsWith("\""))
    {
      paramValue = paramValue.substring(1, paramValue.length() - 1);
    } else
    {
      throw new Exception("parse error: " + paramToken);
    }
    // A repeated name keeps its last value.
    paramsTable.put(paramName, paramValue);
  }

  public String get(String name)
  {
    // Returns null for a name that was never set.
    return (String) paramsTable.get(name);
  }

  public void set(String name, String value)
  {
    paramsTable.put(name, value);
  }

}
