package com.melrolio.lang;

import java.io.Serializable;

/** Generic base class for objects with a case-insensitive name,
 *  and which support the notion of equivalence based on name. */

public class NamedObject
implements Serializable, Named, Comparable {

  // ==== Constructors ==================================================

  public NamedObject() {
    this(null, false);
  }

  public NamedObject(String name) {
    this(name, false);
  }

  public NamedObject(boolean caseSensitive) {
    this(null, caseSensitive);
  }

  /**
   * Either order of the two setters works: each ORs its own change into the stale flag, so the
   * compare key is rebuilt on next use.
   */
  public NamedObject(String name, boolean caseSensitive) {
    setCaseSensitive(caseSensitive);
    setName(name);
  }

  // ==== Public Interface ===============================================

  /** Two objects are equivalent if their names match. Note, does not compare
   *  classes or equivalence of other member data.
   */
  public boolean equals(Object obj) {
    // Names compare through the cached key, so when case-insensitive "abc" equals "ABC", and two
    // null names are equal. A case-sensitive "abc" keeps "abc" as its key while an insensitive one
    // holds "ABC", so the two differ.
    boolean result = (obj instanceof NamedObject)
                     && ((((NamedObject) obj).getNameToCompare() == null
                          && getNameToCompare() == null)
                         || (((NamedObject) obj).getNameToCompare() != null
                             && getNameToCompare() != null
                             && ((NamedObject) obj).getNameToCompare().equals
                             (getNameToCompare())));

    return result;
  }

  /**
   * Uses the same key as equals, so objects equal by name always share a hash code.
   */
  public int hashCode() {
    return getNameToCompare() == null ? 0 : getNameToCompare().hashCode();
  }

  public int compareTo(Object obj) {
    // A null name sorts before any non-null name; two null names are equal.
    String other = ((NamedObject) obj).getNameToCompare();
    if (getNameToCompare() == null) {
      return other == null ? 0 : -1;
    }
    return other == null ? 1 : getNameToCompare().compareTo(other);
  }

  public String toString() {
    return getName();
  }

  // ==== Public Interface: Named ===========================================

  public String getName() {
    return name;
  }

  public void setName(String name) {
    // Reference comparison: any different String object marks the key stale, even with the same
    // text. The flag stays set until the key is rebuilt.
    setNameToCompareIsStale(getNameToCompareIsStale() || name != this.name);
    this.name = name;
  }

  public boolean getCaseSensitive() {
    return caseSensitive;
  }

  /** Set case sensitivity of name.
   *  Generally, this should be set prior to setting the name. */
  public void setCaseSensitive(boolean caseSensitive) {
    setNameToCompareIsStale(getNameToCompareIsStale()
                            || caseSensitive != this.caseSensitive);
    this.caseSensitive = caseSensitive;
  }

  // ==== (helpers & overrides) =================================================

  private String getNameToCompare() {
    if (getNameToCompareIsStale()) {
      setNameToCompare(getName() == null || getCaseSensitive() ? getName()
                       : getName().toUpperCase());
      setNameToCompareIsStale(false);
    }
    return nameToCompare;
  }

  private void setNameToCompare(String nameToCompare) {
    this.nameToCompare = nameToCompare;
  }

  private boolean getNameToCompareIsStale() {
    return nameToCompareIsStale;
  }

  private void setNameToCompareIsStale(boolean stale) {
    nameToCompareIsStale = stale;
  }

  // ==== (member vars) =================================================

  private String name;
  private boolean caseSensitive;
  private boolean nameToCompareIsStale = false;  // we can't compute the
  // nameToCompare yet b/c
  // name and caseSensitive
  // are unassigned.
  private String nameToCompare;

}
