/*
 * Declares an element group covering the bill payment request kinds. These are single, recurring,
 * inquiry and mail transaction wrappers, plus sync requests for payments, recurring payments and
 * payment mail. Every kind has a get, set and create method, and each setter returns the group for
 * chaining.
 */
package com.melrolio.psom.billpayrq.reference;

import com.melrolio.sdom2.ElementGroup;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface PaymentTransactionRequest
  extends ElementGroup
{
  PMTTRNRQ getPMTTRNRQ();
  
  RECPMTTRNRQ getRECPMTTRNRQ();
  
  PMTINQTRNRQ getPMTINQTRNRQ();
  
  PMTMAILTRNRQ getPMTMAILTRNRQ();
  
  PMTSYNCRQ getPMTSYNCRQ();
  
  RECPMTSYNCRQ getRECPMTSYNCRQ();
  
  PMTMAILSYNCRQ getPMTMAILSYNCRQ();
  
  PaymentTransactionRequest setPMTTRNRQ(PMTTRNRQ pPMTTRNRQ);
  
  PaymentTransactionRequest setRECPMTTRNRQ(RECPMTTRNRQ pRECPMTTRNRQ);
  
  PaymentTransactionRequest setPMTINQTRNRQ(PMTINQTRNRQ pPMTINQTRNRQ);
  
  PaymentTransactionRequest setPMTMAILTRNRQ(PMTMAILTRNRQ pPMTMAILTRNRQ);
  
  PaymentTransactionRequest setPMTSYNCRQ(PMTSYNCRQ pPMTSYNCRQ);
  
  PaymentTransactionRequest setRECPMTSYNCRQ(RECPMTSYNCRQ pRECPMTSYNCRQ);
  
  PaymentTransactionRequest setPMTMAILSYNCRQ(PMTMAILSYNCRQ pPMTMAILSYNCRQ);
  
  PMTTRNRQ createPMTTRNRQ();
  
  RECPMTTRNRQ createRECPMTTRNRQ();
  
  PMTINQTRNRQ createPMTINQTRNRQ();
  
  PMTMAILTRNRQ createPMTMAILTRNRQ();
  
  PMTSYNCRQ createPMTSYNCRQ();
  
  RECPMTSYNCRQ createRECPMTSYNCRQ();
  
  PMTMAILSYNCRQ createPMTMAILSYNCRQ();
  
  NodeSet selectNodes(String xpath)
    throws ParseException;
}
