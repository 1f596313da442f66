/*
 * Declares an element group pairing a PAYEEID, read as a string or as its element node, with a
 * PAYEE object that can be set or created.
 */
package com.melrolio.psom.billpayrs.reference;

import com.melrolio.sdom2.ElementGroup;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

/**
  <code>&lt;ServerPayeeIdentifier&gt;</code> Interface for the BillPayRS DTD.
*/
public interface ServerPayeeIdentifier extends ElementGroup
{
    public String getPAYEEID();
    /**
     * Setters return the group type, so calls can be chained.
     */
    public ServerPayeeIdentifier setPAYEEID( String payeeid );
    public PAYEEID getPAYEEIDElement();
    public PAYEE getPAYEE();
    public ServerPayeeIdentifier setPAYEE( PAYEE payee );
    public PAYEE createPAYEE();

    public NodeSet selectNodes( String xpathExpression )
        throws ParseException;
}
