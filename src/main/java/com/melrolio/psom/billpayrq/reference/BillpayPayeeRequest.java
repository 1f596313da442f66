/*
 * Declares an ElementGroup holding a PAYEETRNRQ and a PAYEESYNCRQ. Each can be read, set with a
 * chainable result or created through its own create method, and the group also offers node
 * selection by path expression.
 */
package com.melrolio.psom.billpayrq.reference;

import com.melrolio.sdom2.ElementGroup;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface BillpayPayeeRequest extends ElementGroup
{
	public PAYEETRNRQ getPAYEETRNRQ();
	public PAYEESYNCRQ getPAYEESYNCRQ();
	public BillpayPayeeRequest setPAYEETRNRQ(PAYEETRNRQ payeetrnrq);
	public BillpayPayeeRequest setPAYEESYNCRQ(PAYEESYNCRQ payeesyncrq);
	public PAYEETRNRQ createPAYEETRNRQ();
	public PAYEESYNCRQ createPAYEESYNCRQ();
	public NodeSet selectNodes(String xpath) throws ParseException;
}
