/*
 * Declares an element group holding ADDR2 and ADDR3, each readable as a String or as its element
 * and settable from a String, plus XPath node selection.
 */
package com.melrolio.psom.signuprq.reference;

import com.melrolio.sdom2.ElementGroup;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface AdditionalAddress extends ElementGroup {

	public String			getADDR2();

	public String			getADDR3();

	public ADDR2			getADDR2Element();

	public ADDR3			getADDR3Element();

	public AdditionalAddress				setADDR2(
		 				final String			addr2_ );

	public AdditionalAddress				setADDR3(
		 				final String			addr3_ );

	public NodeSet					selectNodes(
		 				final String 		xpath_ )
					throws ParseException;

} // interface AdditionalAddress
