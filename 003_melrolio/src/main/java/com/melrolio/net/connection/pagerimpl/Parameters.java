package com.melrolio.net.connection.pagerimpl;

import java.util.Hashtable;
import java.util.StringTokenizer;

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
    StringTokenizer st = new StringTokenizer(paramsString, ";");
    while (st.hasMoreTokens())
    {
      parseParamToken(st.nextToken());
    }
  }

  private void parseParamToken(String paramToken) throws Exception
  {
    StringTokenizer st = new StringTokenizer(paramToken, "=");
    String paramName = st.nextToken();
    String paramValue = st.nextToken();
    if (paramValue.startsWith("\"") && paramValue.endsWith("\""))
    {
      paramValue = paramValue.substring(1, paramValue.length() - 1);
    } else
    {
      throw new Exception("parse error: " + paramToken);
    }
    paramsTable.put(paramName, paramValue);
  }

  public String get(String name)
  {
    return (String) paramsTable.get(name);
  }

  public void set(String name, String value)
  {
    paramsTable.put(name, value);
  }

}
