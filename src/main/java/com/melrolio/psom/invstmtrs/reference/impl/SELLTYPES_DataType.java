/*
 * Defines the string data type named SELLTYPES as one shared instance whose validate accepts null
 * or one of two fixed values, and whose getEnumeration returns those values through a read-only
 * view.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.sdom2.DataValidationException;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.reference.DataTypeBase;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class SELLTYPES_DataType extends DataTypeBase {
   
   static SELLTYPES_DataType staticInstance = new SELLTYPES_DataType();
   
   
   Set enumSet;
   
   
   public SELLTYPES_DataType() {
      super("SELLTYPES", "java.lang.String", "string");
      enumSet = new HashSet();
      enumSet.add("SELL");
      enumSet.add("SELLSHORT");
      
   }
   
   public static SELLTYPES_DataType getInstance() {
      return staticInstance;
   }
   
   public void validate(Object obj, Node node) {
      // Nine is the length of "SELLSHORT", the longest allowed value; longer text fails here
      // before the membership test, and "sell" passes length but fails membership because matching
      // is case-sensitive.
      if (obj != null && obj.toString().length() > 9) {
         throw new DataValidationException("Too many characters", node);
      }
      if (obj != null && ! enumSet.contains(obj.toString())) {
         throw new DataValidationException("Invalid enumerated value, " + obj.toString(), node);
      }
      
   }
   
   public Set getEnumeration() {
      return Collections.unmodifiableSet(enumSet);
   }
   
   
}
