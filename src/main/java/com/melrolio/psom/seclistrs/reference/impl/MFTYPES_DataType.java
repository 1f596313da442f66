/*
 * Describes the MFTYPES string type, whose allowed values are the three strings in enumSet. It
 * rejects candidate values longer than 12 characters or not found in that set.
 */
package com.melrolio.psom.seclistrs.reference.impl;

import com.melrolio.sdom2.DataValidationException;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.reference.DataTypeBase;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class MFTYPES_DataType extends DataTypeBase {
   static MFTYPES_DataType staticInstance = new MFTYPES_DataType();
   Set enumSet = new HashSet();

   public MFTYPES_DataType() {
      super("MFTYPES", "java.lang.String", "string");
      this.enumSet.add("OTHER");
      this.enumSet.add("OPENEND");
      this.enumSet.add("CLOSEEND");
   }

   public static MFTYPES_DataType getInstance() {
      return staticInstance;
   }

   /**
    * A null value passes. The length check runs first, so "CLOSEEND" (8 characters) passes,
    * "openend" fails because the set lookup is case-sensitive, and a 13-character string fails as
    * too long.
    */
   public void validate(Object value, Node node) {
      if (value != null && value.toString().length() > 12) {
         throw new DataValidationException("Too many characters", node);
      } else if (value != null && !this.enumSet.contains(value.toString())) {
         throw new DataValidationException("Invalid enumerated value, " + value.toString(), node);
      }
   }

   /**
    * Returns a read-only view backed by enumSet, so callers cannot add allowed values through it.
    */
   public Set getEnumeration() {
      return Collections.unmodifiableSet(this.enumSet);
   }
}
