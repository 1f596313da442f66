/*
 * Defines the string data type named SEVERITYCODETYPE as one shared instance whose validate
 * accepts null or one of three fixed values, and whose getEnumeration returns them through a
 * read-only view.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.sdom2.DataValidationException;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.reference.DataTypeBase;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class SEVERITYCODETYPE_DataType extends DataTypeBase {
   
   static SEVERITYCODETYPE_DataType staticInstance = new SEVERITYCODETYPE_DataType();
   
   
   Set enumSet;
   
   
   public SEVERITYCODETYPE_DataType() {
      super("SEVERITYCODETYPE", "java.lang.String", "string");
      enumSet = new HashSet();
      enumSet.add("INFO");
      enumSet.add("ERROR");
      enumSet.add("WARN");
      
   }
   
   public static SEVERITYCODETYPE_DataType getInstance() {
      return staticInstance;
   }
   
   public void validate(Object obj, Node node) {
      // Five is the length of "ERROR", the longest allowed value, so "WARNING" (seven characters)
      // fails here as too long before the enumeration is consulted; null skips both checks.
      if (obj != null && obj.toString().length() > 5) {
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
