/*
 * Unchecked exception with an optional message, so callers need not declare it.
 */
package com.melrolio.lang;

/** RuntimeException counterpart of NoSuchMethodException. */
public class NoSuchMethodRtException
extends java.lang.RuntimeException {

  public NoSuchMethodRtException() {
    super();
  }

  public NoSuchMethodRtException(String msg) {
    super(msg);
  }

}
