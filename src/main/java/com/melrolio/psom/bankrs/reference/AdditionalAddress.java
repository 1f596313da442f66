/*
 * Declares an element group holding the ADDR2 and ADDR3 values, readable as plain strings or as
 * element objects; its setters return the group itself, so calls can be chained.
 */
package com.melrolio.psom.bankrs.reference;

import com.melrolio.sdom2.ElementGroup;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface AdditionalAddress extends ElementGroup
{

    public String getADDR2();

    public String getADDR3();

    public ADDR2 getADDR2Element();

    public ADDR3 getADDR3Element();

    public AdditionalAddress setADDR2(String d);

    public AdditionalAddress setADDR3(String d);

    public NodeSet selectNodes(String path)
        throws ParseException;
}
