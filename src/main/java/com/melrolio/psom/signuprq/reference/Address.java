/*
 * Declares an element group holding ADDR1 as text plus a nested AdditionalAddress group, which can
 * be set from an existing object or made with createAdditionalAddress, along with XPath selection.
 */
package com.melrolio.psom.signuprq.reference;

import com.melrolio.sdom2.ElementGroup;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface Address extends ElementGroup {

	public AdditionalAddress	getAdditionalAddress();

	public Address				setAdditionalAddress(
		 				final AdditionalAddress			additionaladdress_ );

	public AdditionalAddress	createAdditionalAddress();

	public String			getADDR1();

	public ADDR1			getADDR1Element();

	public Address				setADDR1(
		 				final String			addr1_ );

	public NodeSet					selectNodes(
		 				final String 		xpath_ )
					throws ParseException;

} // interface Address
