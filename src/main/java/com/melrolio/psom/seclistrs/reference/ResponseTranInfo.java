/*
 * Declares a group of elements rather than a single element. It holds a STATUS child plus TRNUID
 * and CLTCOOKIE String fields, with XPath selection.
 */
package com.melrolio.psom.seclistrs.reference;

import com.melrolio.sdom2.ElementGroup;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface ResponseTranInfo 
	extends ElementGroup
{

	public STATUS getSTATUS();

	/**
	 * Unlike the element interfaces here, the group declares no validation, position or cloning
	 * methods of its own.
	 */
	public ResponseTranInfo setSTATUS ( STATUS child );

	public STATUS createSTATUS();

	

	public String getTRNUID(); 
	public String getCLTCOOKIE(); 

	public TRNUID getTRNUIDElement(); 
	public CLTCOOKIE getCLTCOOKIEElement(); 

	public ResponseTranInfo setTRNUID ( String value );
	public ResponseTranInfo setCLTCOOKIE ( String value );

	
	public NodeSet selectNodes(String xpath) throws ParseException;

}
