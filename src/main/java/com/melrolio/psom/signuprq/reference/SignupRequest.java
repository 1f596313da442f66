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
public interface SignupRequest extends ElementGroup
{

	/** Returns the ENROLLTRNRQ element. */
	public ENROLLTRNRQ getENROLLTRNRQ();
	/** Returns the ACCTINFOTRNRQ element. */
	public ACCTINFOTRNRQ getACCTINFOTRNRQ();
	/** Returns the CHGUSERINFOTRNRQ element. */
	public CHGUSERINFOTRNRQ getCHGUSERINFOTRNRQ();
	/** Returns the CHGUSERINFOSYNCRQ element. */
	public CHGUSERINFOSYNCRQ getCHGUSERINFOSYNCRQ();
	/** Returns the ACCTTRNRQ element. */
	public ACCTTRNRQ getACCTTRNRQ();
	/** Returns the ACCTSYNCRQ element. */
	public ACCTSYNCRQ getACCTSYNCRQ();

	/** Sets the ENROLLTRNRQ element. */
	public SignupRequest setENROLLTRNRQ(ENROLLTRNRQ ENROLLTRNRQ);
	/** Sets the ACCTINFOTRNRQ element. */
	public SignupRequest setACCTINFOTRNRQ(ACCTINFOTRNRQ ACCTINFOTRNRQ);
	/** Sets the CHGUSERINFOTRNRQ element. */
	public SignupRequest setCHGUSERINFOTRNRQ(CHGUSERINFOTRNRQ CHGUSERINFOTRNRQ);
	/** Sets the CHGUSERINFOSYNCRQ element. */
	public SignupRequest setCHGUSERINFOSYNCRQ(CHGUSERINFOSYNCRQ CHGUSERINFOSYNCRQ);
	/** Sets the ACCTTRNRQ element. */
	public SignupRequest setACCTTRNRQ(ACCTTRNRQ ACCTTRNRQ);
	/** Sets the ACCTSYNCRQ element. */
	public SignupRequest setACCTSYNCRQ(ACCTSYNCRQ ACCTSYNCRQ);

	/** Creates a new ENROLLTRNRQ. */
	public ENROLLTRNRQ createENROLLTRNRQ();
	/** Creates a new ACCTINFOTRNRQ. */
	public ACCTINFOTRNRQ createACCTINFOTRNRQ();
	/** Creates a new CHGUSERINFOTRNRQ. */
	public CHGUSERINFOTRNRQ createCHGUSERINFOTRNRQ();
	/** Creates a new CHGUSERINFOSYNCRQ. */
	public CHGUSERINFOSYNCRQ createCHGUSERINFOSYNCRQ();
	/** Creates a new ACCTTRNRQ. */
	public ACCTTRNRQ createACCTTRNRQ();
	/** Creates a new ACCTSYNCRQ. */
	public ACCTSYNCRQ createACCTSYNCRQ();


	/*******************************************************************************/
	/** Searches for any nodes matching the XPath string specified.
		This will return NodeSet contains 0 nodes if no matching nodes are found. */
	public NodeSet selectNodes(String xpath) throws ParseException;

}
