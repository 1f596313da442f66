/*
 * Declares a group of two String-valued child elements, each offered as a plain value, as its
 * element object and through a setter typed to return CorrectionInfo, plus an expression query.
 */
package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.sdom2.ElementGroup;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface CorrectionInfo extends ElementGroup {

	public String getCORRECTFITID();
	public String getCORRECTACTION();

	/** convenience method */
	public CORRECTFITID getCORRECTFITIDElement();
	/** convenience method */
	public CORRECTACTION getCORRECTACTIONElement();

	/** convenience method */
	public CorrectionInfo setCORRECTFITID(String value);
	/** convenience method */
	public CorrectionInfo setCORRECTACTION(String value);

	public NodeSet selectNodes(String expression) throws ParseException;
}
