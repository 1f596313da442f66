/*
 * Contract for objects whose UniqueId can be read and replaced.
 */
package com.melrolio.util;

public interface UniquelyIdentified
  {
  UniqueId getUniqueId();
  void setUniqueId( UniqueId id );
  }
