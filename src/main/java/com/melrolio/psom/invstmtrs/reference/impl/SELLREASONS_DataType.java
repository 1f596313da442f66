/*
 * Defines the string data type named SELLREASONS as one shared instance whose validate accepts
 * null or one of three fixed values, and whose getEnumeration exposes those values through a
 * read-only view.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.sdom2.DataValidationException;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.reference.DataTypeBase;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class SELLREASONS_DataType extends DataTypeBase {
   
   static SELLREASONS_DataType staticInstance = new SELLREASONS_DataType();
   
   
   Set enumSet;
   
   
   public SELLREASONS_DataType() {
      super("SELLREASONS", "java.lang.String", "string");
      enumSet = new HashSet();
      enumSet.add("MATURITY");
      enumSet.add("SELL");
      enumSet.add("CALL");
      
   }
   
   public static SELLREASONS_DataType getInstance() {
      return staticInstance;
   }
   
   public void validate(Object obj, Node node) {
      // Length is checked first, so "MATURITYX" (nine characters) fails as too long, while
      // "maturity" passes length and then fails membership because matching is case-sensitive.
      if (obj != null && obj.toString().length() > 8) {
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
