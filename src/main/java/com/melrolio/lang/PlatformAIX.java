/*
 * Reports the name AIX; all quoting comes from the Unix rules.
 */
package com.melrolio.lang;

public class PlatformAIX
extends PlatformUnix {
  /** Returns "AIX". */
  public String getName() {
    return "AIX";
  }
}
