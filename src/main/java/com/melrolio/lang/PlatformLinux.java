/*
 * Reports the name Linux; all quoting comes from the Unix rules.
 */
package com.melrolio.lang;

public class PlatformLinux
extends PlatformUnix {
  public String getName() {
    return "Linux";
  }
}
