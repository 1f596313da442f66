/*
 * Declares an ElementGroup with an ADDR1 child and a nested AdditionalAddress group. That group
 * can be read, replaced with an existing instance through a chainable setter, or obtained through
 * createAdditionalAddress.
 */
package com.melrolio.psom.billpayrq.reference;

import com.melrolio.sdom2.ElementGroup;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface Address extends ElementGroup
{
	public String getADDR1();
	public ADDR1 getADDR1Element();
	public Address setADDR1(String addr1);
	public AdditionalAddress getAdditionalAddress();
	public Address setAdditionalAddress(AdditionalAddress additionalAddress);
	public AdditionalAddress createAdditionalAddress();
	public NodeSet selectNodes(String xpath) throws ParseException;
}
