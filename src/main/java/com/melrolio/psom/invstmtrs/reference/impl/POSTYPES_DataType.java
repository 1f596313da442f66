/*
 * Defines the POSTYPES string type, allowing only LONG and SHORT and shared through one static
 * instance. validate first rejects values longer than five characters, then any value not in the
 * set; null passes both checks.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.sdom2.DataValidationException;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.reference.DataTypeBase;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class POSTYPES_DataType extends DataTypeBase
    {
    static POSTYPES_DataType staticInstance = new POSTYPES_DataType();
    Set enumSet = new HashSet();

    public POSTYPES_DataType()
    {
        super("POSTYPES", "java.lang.String", "string");
        enumSet.add("LONG");
        enumSet.add("SHORT");
    }

    public static POSTYPES_DataType getInstance()
    {
      return staticInstance;
    }

    public void validate(Object o, Node n)
  {
     // Measured on toString: "SHORT" is exactly 5 characters and passes, while "SHORTS" fails here
     // before the set is consulted.
     if (o != null && o.toString().length() > 5) {
       throw new DataValidationException("Too many characters", n);
     }

     if (o != null) {
         // The match is case-sensitive, so "long" is rejected.
         if (!enumSet.contains(o.toString())) {
             throw new DataValidationException("Invalid enumerated value, " + o.toString(), n);
         }
    }
  }

    public Set getEnumeration()
    {
        // Callers get a read-only view of the set.
        return Collections.unmodifiableSet(enumSet);
    }


}
