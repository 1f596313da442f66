/*
 * Declares a group holding CURRENCY and ORIGCURRENCY children, handled only as element objects: a
 * getter, a setter taking a node, and a create method for each.
 */
package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.sdom2.ElementGroup;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface CurrencyOption extends ElementGroup {

	public CURRENCY getCURRENCY();
	public ORIGCURRENCY getORIGCURRENCY();
	public CurrencyOption setCURRENCY(CURRENCY node);
	public CurrencyOption setORIGCURRENCY(ORIGCURRENCY node);
	public CURRENCY createCURRENCY();
	public ORIGCURRENCY createORIGCURRENCY();

	public NodeSet selectNodes(String expression) throws ParseException;
}
