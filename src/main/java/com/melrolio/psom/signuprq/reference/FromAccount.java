/*
 * Groups four account parts, BANKACCTFROM, CCACCTFROM, INVACCTFROM and PRESACCTFROM, each with a
 * getter, a setter returning FromAccount and a create method. Unlike the Element types, it
 * declares only selectNodes beyond these.
 */
package com.melrolio.psom.signuprq.reference;

import com.melrolio.sdom2.ElementGroup;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface FromAccount extends ElementGroup {
    BANKACCTFROM getBANKACCTFROM();
    CCACCTFROM getCCACCTFROM();
    INVACCTFROM getINVACCTFROM();
    PRESACCTFROM getPRESACCTFROM();
    FromAccount setBANKACCTFROM(BANKACCTFROM val);
    FromAccount setCCACCTFROM(CCACCTFROM val);
    FromAccount setINVACCTFROM(INVACCTFROM val);
    FromAccount setPRESACCTFROM(PRESACCTFROM val);
    BANKACCTFROM createBANKACCTFROM();
    CCACCTFROM createCCACCTFROM();
    INVACCTFROM createINVACCTFROM();
    PRESACCTFROM createPRESACCTFROM();
    NodeSet selectNodes( String xpath) throws ParseException;
}
