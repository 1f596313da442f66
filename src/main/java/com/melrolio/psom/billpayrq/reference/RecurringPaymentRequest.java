package com.melrolio.psom.billpayrq.reference;

import com.melrolio.sdom2.ElementGroup;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

/**
 * Group offering RECPMTRQ, RECPMTMODRQ and RECPMTCANCRQ. As an ElementGroup, it declares no validate,
 * clone or position methods.
 */
public interface RecurringPaymentRequest
  extends ElementGroup
{
  RECPMTRQ getRECPMTRQ();
  
  RECPMTMODRQ getRECPMTMODRQ();
  
  RECPMTCANCRQ getRECPMTCANCRQ();
  
  RecurringPaymentRequest setRECPMTRQ(RECPMTRQ pRECPMTRQ);
  
  RecurringPaymentRequest setRECPMTMODRQ(RECPMTMODRQ pRECPMTMODRQ);
  
  RecurringPaymentRequest setRECPMTCANCRQ(RECPMTCANCRQ pRECPMTCANCRQ);
  
  RECPMTRQ createRECPMTRQ();
  
  RECPMTMODRQ createRECPMTMODRQ();
  
  RECPMTCANCRQ createRECPMTCANCRQ();
  
  NodeSet selectNodes(String xpath)
    throws ParseException;
}
