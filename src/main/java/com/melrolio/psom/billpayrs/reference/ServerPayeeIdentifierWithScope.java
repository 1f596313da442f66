/*
 * Groups three String fields, PAYEEID, IDSCOPE and NAME, each readable as text or as its element
 * node, and adds an XPath-style query over the group.
 */
package com.melrolio.psom.billpayrs.reference;

import com.melrolio.sdom2.ElementGroup;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface ServerPayeeIdentifierWithScope extends ElementGroup { 
    public String getPAYEEID();

    public String getIDSCOPE(); 
    public String getNAME();

    public PAYEEID getPAYEEIDElement();

    public IDSCOPE getIDSCOPEElement();

    public NAME getNAMEElement();

    /**
     * Each setter's return type is the group type, which lets calls be chained.
     */
    public ServerPayeeIdentifierWithScope setPAYEEID(String value);

    public ServerPayeeIdentifierWithScope setIDSCOPE(String value);

    public ServerPayeeIdentifierWithScope setNAME(String value);

    public NodeSet selectNodes(String path) throws ParseException;
}
