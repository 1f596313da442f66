/*
 * Declares an ElementGroup holding ADDR2 and ADDR3. Each can be read as a String or as its typed
 * element, or set from a String with a chainable result, and the group also offers node selection
 * by path expression.
 */
package com.melrolio.psom.billpayrq.reference;

import com.melrolio.sdom2.ElementGroup;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface AdditionalAddress extends ElementGroup
{
	public String getADDR2();
	public ADDR2 getADDR2Element();
	public AdditionalAddress setADDR2(String addr2);
	public String getADDR3();
	public ADDR3 getADDR3Element();
	public AdditionalAddress setADDR3(String addr3);
	public NodeSet selectNodes(String xpath) throws ParseException;
}
