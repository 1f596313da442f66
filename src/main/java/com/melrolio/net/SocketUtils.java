/*
 * Classifies an IOException as a lost connection by searching its lowercased message for phrases,
 * some of which count only for particular exception types.
 */
package com.melrolio.net;

import java.io.EOFException;
import java.io.IOException;
import java.net.SocketException;

import javax.net.ssl.SSLException;

public class SocketUtils {

  public static boolean ioExceptionIndicatesLostConnection(IOException e) {
    String msg = e.getMessage() == null ? null : e.getMessage().toLowerCase();
    // Example: a SocketException saying Connection reset returns true, and so does any IOException
    // mentioning broken pipe; a null message never matches.
    return (e instanceof SocketException && (contains(msg, "connection reset") ||
                                             contains(msg, "connection abort"))) ||
           (e instanceof SSLException && contains(msg, "connection reset")) ||
           (e instanceof EOFException && contains(msg, "connection closed")) ||
           (contains(msg, "broken pipe"));
  }

  private static boolean contains(String s, String t) {
    return ((s != null) && (s.indexOf(t) != -1));
  }

}
