/*
 * Declares an ElementGroup offering MFINFO, STOCKINFO, OPTINFO, DEBTINFO and OTHERINFO children,
 * each with a getter, a setter returning SecurityInfo for chaining and a create method, plus XPath
 * selection.
 */
package com.melrolio.psom.seclistrs.reference;

import com.melrolio.sdom2.ElementGroup;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface SecurityInfo extends ElementGroup
{
	//Child Access Methods
	MFINFO getMFINFO();
	STOCKINFO getSTOCKINFO();
	OPTINFO getOPTINFO();
	DEBTINFO getDEBTINFO();
	OTHERINFO getOTHERINFO();
	
	//Mutator Methods
	SecurityInfo setMFINFO(MFINFO mFINFO);
	SecurityInfo setSTOCKINFO(STOCKINFO sTOCKINFO);
	SecurityInfo setOPTINFO(OPTINFO oPTINFO);
	SecurityInfo setDEBTINFO(DEBTINFO dEBTINFO);
	SecurityInfo setOTHERINFO(OTHERINFO oTHERINFO);
	/**
	 * The create methods return the child type rather than SecurityInfo, so they end a chain.
	 */
	MFINFO createMFINFO();
	STOCKINFO createSTOCKINFO();
	OPTINFO createOPTINFO();
	DEBTINFO createDEBTINFO();
	OTHERINFO createOTHERINFO();
		
	//Node Selection Method Stubs
	NodeSet selectNodes(String xpath) throws ParseException;

}
