/*
 * Declares an element group nesting an AdditionalAddress group beside an ADDR1 child, with String
 * and typed-element access for ADDR1 and chaining setters.
 */
package com.melrolio.psom.signuprs.reference;

import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface Address extends com.melrolio.sdom2.ElementGroup {
  AdditionalAddress getAdditionalAddress();
  Address setAdditionalAddress(AdditionalAddress value);
  AdditionalAddress createAdditionalAddress();
  String getADDR1();
  ADDR1 getADDR1Element();
  Address setADDR1(String value);
  NodeSet selectNodes(String expression)
    throws ParseException;
}
