package com.melrolio.psom.bankrs.reference;

import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.sdom2.ElementGroup;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

/**
 * An element group of DTXFERPRJ and DTPOSTED. Each has a String getter, an element getter and a chainable
 * setter.
 */
public interface TransferDate extends ElementGroup
{

    public String getDTXFERPRJ();

    public DateTimeType getDTPOSTED();

    public DTXFERPRJ getDTXFERPRJElement();

    public DTPOSTED getDTPOSTEDElement();

    public TransferDate setDTXFERPRJ(String d);

    public TransferDate setDTPOSTED(DateTimeType d);

    public NodeSet selectNodes(String path)
        throws ParseException;
}
