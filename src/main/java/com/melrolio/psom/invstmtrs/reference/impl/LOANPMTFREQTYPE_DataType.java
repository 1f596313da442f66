/*
 * Checks a string type whose values must be one of ten fixed codes and no longer than 12
 * characters. A shared instance is created at class load and returned by getInstance.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.sdom2.DataValidationException;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.reference.DataTypeBase;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Compiled Data Element Class which processes simple type =LOANPMTFREQTYPE. It has 2 types of restrictions:
 * <ul>
 * <li> maxLength: 12
 * <li> Enumeration
 * </ul>
 */

public class LOANPMTFREQTYPE_DataType extends DataTypeBase
{

   static LOANPMTFREQTYPE_DataType staticInstance = new LOANPMTFREQTYPE_DataType();
   Set enumSet = new HashSet();

   public LOANPMTFREQTYPE_DataType()
   {
      super("LOANPMTFREQTYPE", "java.lang.String", "string");
      
      enumSet.add("BIMONTHLY");
      enumSet.add("FOURWEEKS");
      enumSet.add("BIWEEKLY");
      enumSet.add("QUARTERLY");
      enumSet.add("OTHER");
      enumSet.add("MONTHLY");
      enumSet.add("ANNUALLY");
      enumSet.add("WEEKLY");
      enumSet.add("TWICEMONTHLY");
      enumSet.add("SEMIANNUALLY");
   }
   
   public static LOANPMTFREQTYPE_DataType getInstance() { return staticInstance; }
   
   /**
    * Null passes both checks. Length is tested first, so an overlong value reports "Too many
    * characters". Matching is exact and case-sensitive: "Monthly" fails, while "TWICEMONTHLY", at
    * 12 characters, passes.
    */
   public void validate(Object obj, Node n) {
      if (obj != null && obj.toString().length() > 12) {
         throw new DataValidationException("Too many characters", n);
      }
      if (obj != null) {
         if (!enumSet.contains(obj.toString())) {
            throw new DataValidationException("Invalid enumerated value, " + obj.toString(), n);
         }
      }
   }
   
   /**
    * Returns a read-only view of the live set, not a copy.
    */
   public Set getEnumeration() {
      return Collections.unmodifiableSet(enumSet);
   }
}
