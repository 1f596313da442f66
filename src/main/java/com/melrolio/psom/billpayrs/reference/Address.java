/*
 * Declares a group holding the ADDR1 child and a nested AdditionalAddress group, with getters,
 * setters, a create method and path queries.
 */
package com.melrolio.psom.billpayrs.reference;

import com.melrolio.sdom2.ElementGroup;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface Address extends ElementGroup { 
    public AdditionalAddress getAdditionalAddress();

    /**
     * Takes a whole AdditionalAddress group object, unlike ADDR1, which is set from a String.
     */
    public Address setAdditionalAddress(AdditionalAddress additionalAddress);

    public AdditionalAddress createAdditionalAddress();

    public String getADDR1();

    public ADDR1 getADDR1Element();

    public Address setADDR1(String value);

    public NodeSet selectNodes(String path) throws ParseException;
}
