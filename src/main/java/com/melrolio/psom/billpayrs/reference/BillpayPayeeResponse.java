/*
 * Declares a group holding a PAYEETRNRS and a PAYEESYNCRS, each with a getter, a create method,
 * and a setter that takes the object and returns the group.
 */
package com.melrolio.psom.billpayrs.reference;

import com.melrolio.sdom2.ElementGroup;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface BillpayPayeeResponse extends ElementGroup { 
    public PAYEETRNRS getPAYEETRNRS();

    public PAYEESYNCRS getPAYEESYNCRS();

    public BillpayPayeeResponse setPAYEETRNRS(PAYEETRNRS payeetrnrs);

    public BillpayPayeeResponse setPAYEESYNCRS(PAYEESYNCRS payeesyncrs);

    public PAYEETRNRS createPAYEETRNRS();

    public PAYEESYNCRS createPAYEESYNCRS();

    public NodeSet selectNodes(String path) throws ParseException;
}
