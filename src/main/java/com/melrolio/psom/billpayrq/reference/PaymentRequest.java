/*
 * Declares an element group offering PMTRQ, PMTMODRQ and PMTCANCRQ children through get, set and
 * create methods. It is used as the request part of PMTTRNRQ.
 */
package com.melrolio.psom.billpayrq.reference;

import com.melrolio.sdom2.ElementGroup;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface PaymentRequest
  extends ElementGroup
{
  PMTRQ getPMTRQ();
  
  PMTMODRQ getPMTMODRQ();
  
  PMTCANCRQ getPMTCANCRQ();
  
  PaymentRequest setPMTRQ(PMTRQ pPMTRQ);
  
  PaymentRequest setPMTMODRQ(PMTMODRQ pPMTMODRQ);
  
  PaymentRequest setPMTCANCRQ(PMTCANCRQ pPMTCANCRQ);
  
  PMTRQ createPMTRQ();
  
  PMTMODRQ createPMTMODRQ();
  
  PMTCANCRQ createPMTCANCRQ();
  
  NodeSet selectNodes(String xpath)
    throws ParseException;
}
