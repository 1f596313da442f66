/*
 * Declares an element group with an ADDR1 value plus a nested AdditionalAddress group; setters
 * return this Address for chaining, and selectNodes takes a path string and is declared to throw
 * ParseException.
 */
package com.melrolio.psom.bankrs.reference;

import com.melrolio.sdom2.ElementGroup;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface Address extends ElementGroup
{

    public AdditionalAddress getAdditionalAddress();

    public Address setAdditionalAddress(AdditionalAddress e);

    public AdditionalAddress createAdditionalAddress();
    
    public String getADDR1();

    public ADDR1 getADDR1Element();

    public Address setADDR1(String d);
    
    public NodeSet selectNodes(String path)
        throws ParseException;
}
