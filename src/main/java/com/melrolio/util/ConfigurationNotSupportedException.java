/*
 * Signals that an object cannot be configured; the diagnostic, filled in through a shared
 * MessageFormat pattern, names the object's class.
 */
package com.melrolio.util;

import java.text.MessageFormat;

public class ConfigurationNotSupportedException
  extends ConfigurationException
{
  public ConfigurationNotSupportedException(Object subject)
  {
    String args[] = new String[1];
    args[0] = subject.getClass().toString();
    setDiagnostic(message.format(args));
  }
  
  private static MessageFormat message = new MessageFormat(
    "This object ({0}) does not support configuration.");
}
