/*
 * Lets an object be configured from a Properties set and report its settings as one.
 */
package com.melrolio.util;

import com.melrolio.lang.ForeignException;

import java.util.Properties;

public interface Configurable
{
  void setProperties(Properties props)
    throws ConfigurationException, ForeignException;
  Properties getProperties()
    throws ConfigurationException, ForeignException;
}
