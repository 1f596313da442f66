/*
 * Groups the four source-account aggregates (bank, credit card, investment, bill presentment) as
 * one ElementGroup, with a getter, setter and create method for each, plus XPath selection over
 * the group.
 */
package com.melrolio.psom.signuprs.reference;

import com.melrolio.sdom2.ElementGroup;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface FromAccount extends ElementGroup {


	/**
	 * Returns the associated BANKACCTFROM
	 **/
	BANKACCTFROM getBANKACCTFROM();

	/**
	 * Returns the associated CCACCTFROM
	 **/
	CCACCTFROM getCCACCTFROM();

	/**
	 * Returns the associated INVACCTFROM
	 **/
	INVACCTFROM getINVACCTFROM();

	/**
	 * Returns the associated PRESACCTFROM
	 **/
	PRESACCTFROM getPRESACCTFROM();


	/**
	 * Each setter returns the group itself, so several calls can be chained.
	 */
	FromAccount setBANKACCTFROM(BANKACCTFROM bankacctfrom);

	FromAccount setCCACCTFROM(CCACCTFROM ccacctfrom);

	FromAccount setINVACCTFROM(INVACCTFROM invacctfrom);

	FromAccount setPRESACCTFROM(PRESACCTFROM presacctfrom);

	BANKACCTFROM createBANKACCTFROM();

	CCACCTFROM createCCACCTFROM();

	INVACCTFROM createINVACCTFROM();

	PRESACCTFROM createPRESACCTFROM();


	/**
	 * ParseException is checked, so every caller must handle a malformed XPath expression.
	 */
	NodeSet selectNodes(String xpathExpr) throws ParseException;

}
