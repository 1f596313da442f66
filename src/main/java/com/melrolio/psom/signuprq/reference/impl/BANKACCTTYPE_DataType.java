/*
 * Defines a string data type, BANKACCTTYPE, whose values must be one of four fixed codes. validate
 * checks a value's length and then its membership in that set, and getEnumeration exposes the set
 * read-only.
 */
package com.melrolio.psom.signuprq.reference.impl;

import com.melrolio.sdom2.DataValidationException;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.reference.DataTypeBase;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class BANKACCTTYPE_DataType extends DataTypeBase {
      static BANKACCTTYPE_DataType staticInstance = new BANKACCTTYPE_DataType();
      Set enumSet = new HashSet();
      {
         enumSet.add("MONEYMRKT");
         enumSet.add("CHECKING");
         enumSet.add("SAVINGS");
         enumSet.add("CREDITLINE");
      }

      public static BANKACCTTYPE_DataType getInstance()
      {
         return staticInstance;
      }

      public BANKACCTTYPE_DataType()
      {
         super("BANKACCTTYPE", "java.lang.String", "string");
      }

      public void validate(Object value, Node node)
      {
         // A null value passes both checks. Length is checked first, and every listed code fits
         // the ten-character limit; CREDITLINE is exactly ten.
         if (value != null && value.toString().length() > 10){
            throw new DataValidationException("Too many characters", node);}
         if (value != null && !enumSet.contains(value.toString()))
         {
            throw new DataValidationException("Invalid enumerated value, " + 
               value.toString(), node);
         }
      }

      public Set getEnumeration()
      {
         // Callers get a read-only view, so they cannot change the set of allowed codes.
         return Collections.unmodifiableSet(enumSet);
      }

}
