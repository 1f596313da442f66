/*
 * Base exception for configuration failures, with no members of its own.
 */
package com.melrolio.util;

public class ConfigurationException
  extends com.melrolio.lang.Exception
{
}
