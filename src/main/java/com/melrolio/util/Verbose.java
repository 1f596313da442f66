/*
 * Writes a message as one line to standard output.
 */
package com.melrolio.util;

public class Verbose
  {
  public static void displayMessage( String message )
    {
    System.out.println( message );
    }
  }
