/*
 * Declares an element group with ADDR2 and ADDR3 children, each read as a String or as its typed
 * element and set from a String with chaining.
 */
package com.melrolio.psom.signuprs.reference;

import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface AdditionalAddress extends com.melrolio.sdom2.ElementGroup {
  String getADDR2();
  String getADDR3();
  ADDR2 getADDR2Element();
  ADDR3 getADDR3Element();
  AdditionalAddress setADDR2(String value);
  AdditionalAddress setADDR3(String value);
  NodeSet selectNodes(String expression)
    throws ParseException;
}
