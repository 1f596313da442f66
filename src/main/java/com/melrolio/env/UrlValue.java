/*
 * Holds a java.net.URL as the typed value named url. setValueFromString splits its input with
 * AggregateString, takes the first component as the URL spec and an optional second as a base to
 * resolve against, and reports a malformed result as InvalidPropertyValueFormatRtException. equals
 * and hashCode use only the URL.
 */
package com.melrolio.env;

import java.io.Serializable;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collection;

/**
 * This class defines a value type which is a network address
 * usable by the URL class in the java.net package.
 * The TYPE of this value is named url.
 **/

public class UrlValue
extends   TypedValueBase
implements           TypedValue, Serializable {

  public UrlValue  ()                                    {super();}

  public UrlValue  (URL     value)                       {super(); setValue(value);}

  public UrlValue  (URL     value, Collection           attributes) { super(attributes);           setValue(value); }
  public UrlValue  (URL     value, AttributeNameAndTypedValue[] attributes) { super(attributes);           setValue(value); }

  /**
   * Only the URLs are compared, and attributes take no part, which matches hashCode.
   */
  public boolean equals (Object that)
  {
    return (that instanceof UrlValue)                    &&
           (this.getValue().equals(((UrlValue)that).getValue()));
  }

  public int     hashCode ()                             {return getValue().hashCode();}

  public Type getType ()                               {return TYPE;}

  public void setValue (URL value)
  {
    this.value = value;
  }

  public URL getValue     ()                              {return value;}

  public void setValueFromString (String valueString)
    throws InvalidPropertyValueFormatRtException
  {
    String spec = null;
    String base = null;
    AggregateString aggregateString = new AggregateString(valueString);
    String[] components = aggregateString.getComponents();
    spec = components[0];
    // An optional second component is the base URL the spec is resolved against
    if (components.length > 1)
      base = components[1];
    URL value = null;
    try
    {
      // With a base, a relative spec is completed from the base's protocol, host and path, while
      // an absolute spec stands on its own.
      if (base != null)
      {
        URL baseUrl = new URL(base);
        value = new URL(baseUrl, spec);
      }
      else
        value = new URL(spec);
    }
    catch (MalformedURLException mfex)
    {
      // A bad base and a bad spec both end here, and the exception carries the whole input string;
      // the earlier value is kept because setValue is not reached.
      throw new InvalidPropertyValueFormatRtException(this, valueString);
    }
    setValue(value);
  }

  public String getValueAsString () {return getValue().toString();}

  /**
   * The class is looked up by name and cached in urlValueClass, and Type's constructor then checks
   * that it implements TypedValue.
   */
  public static final Type TYPE =
    new Type("url", UrlValue.urlValueClass != null? UrlValue.urlValueClass : (urlValueClass = loadClass("com.melrolio.env.UrlValue")));

  static Class loadClass (String className)
  {
    Class cls;
    try {cls = Class.forName(className);}
    catch (ClassNotFoundException cnfex) {throw new NoClassDefFoundError(cnfex.getMessage());}
    return cls;
  }

  private URL   value = null;

  static Class urlValueClass;
}
