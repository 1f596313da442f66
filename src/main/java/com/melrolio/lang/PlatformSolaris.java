/*
 * Reports the name Solaris; all quoting comes from the Unix rules.
 */
package com.melrolio.lang;

public class PlatformSolaris
extends PlatformUnix {
  public String getName() {
    return "Solaris";
  }
}
