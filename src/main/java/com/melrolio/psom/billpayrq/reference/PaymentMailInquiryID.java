/*
 * Declares an element group with PMTINFO and SRVRTID accessors, used as the identifying part of
 * PMTMAILRQ.
 */
package com.melrolio.psom.billpayrq.reference;

import com.melrolio.sdom2.ElementGroup;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface PaymentMailInquiryID
  extends ElementGroup
{
  PMTINFO getPMTINFO();
  
  PaymentMailInquiryID setPMTINFO(PMTINFO pPMTINFO);
  
  PMTINFO createPMTINFO();
  
  String getSRVRTID();
  
  SRVRTID getSRVRTIDElement();
  
  PaymentMailInquiryID setSRVRTID(String pValue);
  
  NodeSet selectNodes(String xpath)
    throws ParseException;
}
