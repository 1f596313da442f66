/*
 * Declares a group that reads and writes a PAYEEID string and a PAYEE element, with setters that
 * return the group so calls can chain, and XPath selection over its nodes.
 */
package com.melrolio.psom.billpayrq.reference;

import com.melrolio.sdom2.ElementGroup;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

/**
 * Element group ServerPayeeIdentifier: one of PAYEEID or PAYEE.
 */
public interface ServerPayeeIdentifier
  extends ElementGroup
{
  String getPAYEEID();
  
  ServerPayeeIdentifier setPAYEEID(String pValue);
  
  PAYEEID getPAYEEIDElement();
  PAYEE getPAYEE();
  
  ServerPayeeIdentifier setPAYEE(PAYEE pPAYEE);
  
  PAYEE createPAYEE();
  
  NodeSet selectNodes(String xpath)
    throws ParseException;
}
