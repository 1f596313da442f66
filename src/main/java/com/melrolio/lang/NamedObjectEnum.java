package com.melrolio.lang;

import java.util.Enumeration;

/** Generic base class that enumerates objects that have a case-insensitive
 *  name. */

public abstract class NamedObjectEnum {

  // ==== Public Interface: Searching =======================================

  public NamedObject find
  (java.lang.String objName, boolean constructIfAbsent)
  throws NoSuchObject {

    NamedObject obj = null;

    Enumeration en = enumerate();
    while (en.hasMoreElements()) {
      NamedObject obj2 = (NamedObject) en.nextElement();
      // Case matters only for an object whose name is case-sensitive. The first match wins.
      if (obj2.getCaseSensitive() ? obj2.getName().equals(objName)
          : obj2.getName().equalsIgnoreCase(objName)) {
        obj = obj2;
        break;
      }
    }
    // Never returns null: a missing name always ends in NoSuchObject.
    if (obj == null) {
      // can't find this object!
      throw new NoSuchObject(this, objName);
    }
    return obj;
  }


  public abstract Enumeration enumerate();

  // ==== Public Interface
  // =================================================================

  /** Exception thrown when a named object cannot be found. */

  public static class NoSuchObject
  extends java.lang.Exception {

    // ==== Constructors ============================================

    public NoSuchObject(NamedObjectEnum owner, String objName) {
      this.owner = owner;
      objectName = objName;
    }

    // ==== Public Interface: Object
    // ==================================================

    public String toString() {
      // Only the missing name is given, so that is all a printed exception shows.
      return objectName;
    }

    // ==== (member vars)
    // ===========================================================

    private String objectName;
    private final NamedObjectEnum owner;

  }

}
