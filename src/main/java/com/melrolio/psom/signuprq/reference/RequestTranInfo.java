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
public interface RequestTranInfo extends ElementGroup
{

	/** Returns the value of the TRNUID element. */
	public String getTRNUID();
	/** Returns the value of the CLTCOOKIE element. */
	public String getCLTCOOKIE();
	/** Returns the value of the TAN element. */
	public String getTAN();

	/** Returns the TRNUID element. */
	public TRNUID getTRNUIDElement();
	/** Returns the CLTCOOKIE element. */
	public CLTCOOKIE getCLTCOOKIEElement();
	/** Returns the TAN element. */
	public TAN getTANElement();

	/** Creates a new TRNUID with the given string. */
	public RequestTranInfo setTRNUID(String trnUiD);
	/** Creates a new CLTCOOKIE with the given string. */
	public RequestTranInfo setCLTCOOKIE(String cltCookie);
	/** Creates a new TAN with the given string. */
	public RequestTranInfo setTAN(String tan);

	/*******************************************************************************/
	/** Searches for any nodes matching the XPath string specified.
		This will return NodeSet contains 0 nodes if no matching nodes are found. */
	public NodeSet selectNodes(String xpath) throws ParseException;

}
