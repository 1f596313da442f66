/*
 * Declares an element group offering PAYEERQ, PAYEEMODRQ and PAYEEDELRQ children through get, set
 * and create methods. As an ElementGroup, it restates only XPath selection here, with no
 * validation or cloning methods.
 */
package com.melrolio.psom.billpayrq.reference;

import com.melrolio.sdom2.ElementGroup;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface PayeeRequest
  extends ElementGroup
{
  PAYEERQ getPAYEERQ();
  
  PAYEEMODRQ getPAYEEMODRQ();
  
  PAYEEDELRQ getPAYEEDELRQ();
  
  PayeeRequest setPAYEERQ(PAYEERQ pPAYEERQ);
  
  PayeeRequest setPAYEEMODRQ(PAYEEMODRQ pPAYEEMODRQ);
  
  PayeeRequest setPAYEEDELRQ(PAYEEDELRQ pPAYEEDELRQ);
  
  PAYEERQ createPAYEERQ();
  
  PAYEEMODRQ createPAYEEMODRQ();
  
  PAYEEDELRQ createPAYEEDELRQ();
  
  NodeSet selectNodes(String xpath)
    throws ParseException;
}
