/*
 * Declares a choice group over two account source elements: a getter, setter and create method for
 * each alternative, plus XPath search. Setters return the group type, not void.
 */
package com.melrolio.psom.bankrq.reference;

import com.melrolio.sdom2.ElementGroup;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

/**
 * Element group FromAccount: one of BANKACCTFROM or CCACCTFROM.
 */
public interface FromAccount extends ElementGroup {

  BANKACCTFROM getBANKACCTFROM();

  CCACCTFROM getCCACCTFROM();

  FromAccount setBANKACCTFROM(BANKACCTFROM element);

  FromAccount setCCACCTFROM(CCACCTFROM element);

  BANKACCTFROM createBANKACCTFROM();

  CCACCTFROM createCCACCTFROM();

  NodeSet selectNodes(String xpath) throws ParseException;
}
