package com.melrolio.psom.signuprq.reference;

import com.melrolio.sdom2.ElementGroup;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

//-------------------------------------------------------------------
//
//             Element Group Interface
//
//
//-------------------------------------------------------------------
public interface RequestAction extends ElementGroup
{

	/** Returns the SVCADD element. */
	public SVCADD getSVCADD();
	/** Returns the SVCCHG element. */
	public SVCCHG getSVCCHG();
	/** Returns the SVCDEL element. */
	public SVCDEL getSVCDEL();

	/** Sets the SVCADD element. */
	public RequestAction setSVCADD(SVCADD SVCADD);
	/** Sets the SVCCHG element. */
	public RequestAction setSVCCHG(SVCCHG SVCCHG);
	/** Sets the SVCDEL element. */
	public RequestAction setSVCDEL(SVCDEL SVCDEL);

	/** Creates a new SVCADD. */
	public SVCADD createSVCADD();
	/** Creates a new SVCCHG. */
	public SVCCHG createSVCCHG();
	/** Creates a new SVCDEL. */
	public SVCDEL createSVCDEL();


	/*******************************************************************************/
	/** Searches for any nodes matching the XPath string specified.
		This will return NodeSet contains 0 nodes if no matching nodes are found. */
	public NodeSet selectNodes(String xpath) throws ParseException;

}
