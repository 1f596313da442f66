/*
 * Declares a group, not an element, bundling the ADDR2 and ADDR3 children with text and typed
 * getters, chaining String setters and path queries.
 */
package com.melrolio.psom.billpayrs.reference;

import com.melrolio.sdom2.ElementGroup;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface AdditionalAddress extends ElementGroup { 
    public String getADDR2();

    public String getADDR3();

    public ADDR2 getADDR2Element();

    public ADDR3 getADDR3Element();

    public AdditionalAddress setADDR2(String value);

    public AdditionalAddress setADDR3(String value);

    public NodeSet selectNodes(String path) throws ParseException;
}
