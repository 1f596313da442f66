package com.melrolio.psom.creditcardrq.reference;

import com.melrolio.sdom2.ElementGroup;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

/**
 * Element group giving access to CCSTMTTRNRQ and CCSTMTENDTRNRQ. Its setters return the group, and the
 * create methods return the child type.
 */
public interface CreditCardStatementRequest extends ElementGroup
{
	public CCSTMTTRNRQ getCCSTMTTRNRQ();
	public CCSTMTENDTRNRQ getCCSTMTENDTRNRQ();
	public CreditCardStatementRequest setCCSTMTTRNRQ(CCSTMTTRNRQ ccstmttrnrq);
	public CreditCardStatementRequest setCCSTMTENDTRNRQ(CCSTMTENDTRNRQ ccstmtendtrnrq);
	public CCSTMTTRNRQ createCCSTMTTRNRQ();
	public CCSTMTENDTRNRQ createCCSTMTENDTRNRQ();
	public NodeSet selectNodes(String xpath) throws ParseException;
}
