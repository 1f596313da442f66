/*
 * Declares an element group with an EXTDPMTINV child and an EXTDPMTDSC text value, readable as a
 * String or as its element.
 */
package com.melrolio.psom.billpayrq.reference;

import com.melrolio.sdom2.ElementGroup;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface PaymentDescription
  extends ElementGroup
{
  EXTDPMTINV getEXTDPMTINV();
  
  PaymentDescription setEXTDPMTINV(EXTDPMTINV pEXTDPMTINV);
  
  EXTDPMTINV createEXTDPMTINV();
  
  String getEXTDPMTDSC();
  
  EXTDPMTDSC getEXTDPMTDSCElement();
  
  PaymentDescription setEXTDPMTDSC(String pValue);
  
  NodeSet selectNodes(String xpath)
    throws ParseException;
}
