/*
 * Writes each error or trace message to standard error, one line apiece.
 */
package com.melrolio.net.connection.pagerimpl;

public class SystemErrListener implements ErrListener { 

  public void printErr(String message) { 
    System.err.println(message);
  }
}
