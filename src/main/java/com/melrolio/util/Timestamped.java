/*
 * Contract for objects carrying a Timestamp that can be read and replaced.
 */
package com.melrolio.util;

public interface Timestamped
  {
  public Timestamp getTimestamp();
  public void setTimestamp( Timestamp newTimestamp );
  }
