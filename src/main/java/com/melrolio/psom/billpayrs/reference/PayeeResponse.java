/*
 * Declares a PayeeResponse element group holding PAYEERS, PAYEEMODRS and PAYEEDELRS children, each
 * with a getter, a setter returning PayeeResponse and a create method. As an ElementGroup, it
 * declares no validation or cloning methods of its own.
 */
package com.melrolio.psom.billpayrs.reference;

import com.melrolio.sdom2.ElementGroup;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

/**
  <code>&lt;PayeeResponse&gt;</code> Interface for the BillPayRS DTD.
*/
public interface PayeeResponse extends ElementGroup
{
    public PAYEERS getPAYEERS();
    public PAYEEMODRS getPAYEEMODRS();
    public PAYEEDELRS getPAYEEDELRS();
    public PayeeResponse setPAYEERS( PAYEERS payeers );
    public PayeeResponse setPAYEEMODRS( PAYEEMODRS payeemodrs );
    public PayeeResponse setPAYEEDELRS( PAYEEDELRS payeedelrs );
    public PAYEERS createPAYEERS();
    public PAYEEMODRS createPAYEEMODRS();
    public PAYEEDELRS createPAYEEDELRS();

    public NodeSet selectNodes( String xpathExpression )
        throws ParseException;
}
