/*
 * Groups the eleven OO element types, five OOBUY variants, five OOSELL variants and OOSWITCHMF,
 * behind one ElementGroup with a getter, a setter and a create method for each. Setters return
 * OpenOrder so calls can be chained. It declares selectNodes but no validate or clone methods
 * itself.
 */
package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.sdom2.ElementGroup;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface OpenOrder extends ElementGroup {
  
  public OOBUYDEBT getOOBUYDEBT();
  
  public OOBUYMF getOOBUYMF();
  
  public OOBUYOPT getOOBUYOPT();
  
  public OOBUYOTHER getOOBUYOTHER();
  
  public OOBUYSTOCK getOOBUYSTOCK();
  
  public OOSELLDEBT getOOSELLDEBT();
  
  public OOSELLMF getOOSELLMF();
  
  public OOSELLOPT getOOSELLOPT();
  
  public OOSELLOTHER getOOSELLOTHER();
  
  public OOSELLSTOCK getOOSELLSTOCK();
  
  public OOSWITCHMF getOOSWITCHMF();

  
  /**
   * Each setter takes the typed element and returns OpenOrder, so a chain stays on the group
   * rather than moving to the element.
   */
  public OpenOrder setOOBUYDEBT(OOBUYDEBT OOBUYDEBT);
  
  public OpenOrder setOOBUYMF(OOBUYMF OOBUYMF);
  
  public OpenOrder setOOBUYOPT(OOBUYOPT OOBUYOPT);
  
  public OpenOrder setOOBUYOTHER(OOBUYOTHER OOBUYOTHER);
  
  public OpenOrder setOOBUYSTOCK(OOBUYSTOCK OOBUYSTOCK);
  
  public OpenOrder setOOSELLDEBT(OOSELLDEBT OOSELLDEBT);
  
  public OpenOrder setOOSELLMF(OOSELLMF OOSELLMF);
  
  public OpenOrder setOOSELLOPT(OOSELLOPT OOSELLOPT);
  
  public OpenOrder setOOSELLOTHER(OOSELLOTHER OOSELLOTHER);
  
  public OpenOrder setOOSELLSTOCK(OOSELLSTOCK OOSELLSTOCK);
  
  public OpenOrder setOOSWITCHMF(OOSWITCHMF OOSWITCHMF);

  
  /**
   * Create methods return the new element by its own interface; createOOSELLMF, for example, gives
   * an OOSELLMF with getSELLALL available.
   */
  public OOBUYDEBT createOOBUYDEBT();
  
  public OOBUYMF createOOBUYMF();
  
  public OOBUYOPT createOOBUYOPT();
  
  public OOBUYOTHER createOOBUYOTHER();
  
  public OOBUYSTOCK createOOBUYSTOCK();
  
  public OOSELLDEBT createOOSELLDEBT();
  
  public OOSELLMF createOOSELLMF();
  
  public OOSELLOPT createOOSELLOPT();
  
  public OOSELLOTHER createOOSELLOTHER();
  
  public OOSELLSTOCK createOOSELLSTOCK();
  
  public OOSWITCHMF createOOSWITCHMF();

  
  public NodeSet selectNodes(String xpath) throws ParseException;
  
}
