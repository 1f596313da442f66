/*
 * Declares an element group over five children, BANKACCTINFO, CCACCTINFO, BPACCTINFO, INVACCTINFO
 * and PRESACCTINFO, each with a getter, a setter that returns the group for chaining, and a create
 * method. Unlike the Element types here, it declares no validation, cloning or position methods of
 * its own.
 */
package com.melrolio.psom.signuprs.reference;

import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface AccountInfo extends com.melrolio.sdom2.ElementGroup {
  BANKACCTINFO getBANKACCTINFO();
  CCACCTINFO getCCACCTINFO();
  BPACCTINFO getBPACCTINFO();
  INVACCTINFO getINVACCTINFO();
  PRESACCTINFO getPRESACCTINFO();
  AccountInfo setBANKACCTINFO(BANKACCTINFO value);
  AccountInfo setCCACCTINFO(CCACCTINFO value);
  AccountInfo setBPACCTINFO(BPACCTINFO value);
  AccountInfo setINVACCTINFO(INVACCTINFO value);
  AccountInfo setPRESACCTINFO(PRESACCTINFO value);
  BANKACCTINFO createBANKACCTINFO();
  CCACCTINFO createCCACCTINFO();
  BPACCTINFO createBPACCTINFO();
  INVACCTINFO createINVACCTINFO();
  PRESACCTINFO createPRESACCTINFO();
  NodeSet selectNodes(String expression)
    throws ParseException;
}
