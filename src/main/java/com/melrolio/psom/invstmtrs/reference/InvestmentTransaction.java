/*
 * Declares an ElementGroup with twenty member types, from BUYDEBT through TRANSFER, including
 * JRNLFUND. Each member has a getter, a setter declared to return InvestmentTransaction, and a
 * create method, listed in matching order. INVTRANLIST stores these groups in a repeated list. As
 * an ElementGroup, the type declares only XPath selection beyond its accessors, with no validation
 * or cloning.
 */
package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.sdom2.ElementGroup;

import java.text.ParseException;

public interface InvestmentTransaction extends ElementGroup{ 



  /**
   * Getters appear in alphabetical order, and each returns the member of that type from the group.
   */
  public BUYDEBT getBUYDEBT();

  public BUYMF getBUYMF();

  public BUYOPT getBUYOPT();

  public BUYOTHER getBUYOTHER();

  public BUYSTOCK getBUYSTOCK();

  public CLOSUREOPT getCLOSUREOPT();

  public INCOME getINCOME();

  public INVEXPENSE getINVEXPENSE();

  public JRNLFUND getJRNLFUND();

  public JRNLSEC getJRNLSEC();

  public MARGININTEREST getMARGININTEREST();

  public REINVEST getREINVEST();

  public RETOFCAP getRETOFCAP();

  public SELLDEBT getSELLDEBT();

  public SELLMF getSELLMF();

  public SELLOPT getSELLOPT();

  public SELLOTHER getSELLOTHER();

  public SELLSTOCK getSELLSTOCK();

  public SPLIT getSPLIT();

  public TRANSFER getTRANSFER();


  /**
   * Setters take one member each and return InvestmentTransaction, so several can be chained in
   * one expression.
   */
  public InvestmentTransaction setBUYDEBT(BUYDEBT ibuydebt);

  public InvestmentTransaction setBUYMF(BUYMF ibuymf);

  public InvestmentTransaction setBUYOPT(BUYOPT ibuyopt);

  public InvestmentTransaction setBUYOTHER(BUYOTHER ibuyother);

  public InvestmentTransaction setBUYSTOCK(BUYSTOCK ibuystock);

  public InvestmentTransaction setCLOSUREOPT(CLOSUREOPT iclosureopt);

  public InvestmentTransaction setINCOME(INCOME iincome);

  public InvestmentTransaction setINVEXPENSE(INVEXPENSE iinvexpense);

  public InvestmentTransaction setJRNLFUND(JRNLFUND ijrnlfund);

  public InvestmentTransaction setJRNLSEC(JRNLSEC ijrnlsec);

  public InvestmentTransaction setMARGININTEREST(MARGININTEREST imargininterest);

  public InvestmentTransaction setREINVEST(REINVEST ireinvest);

  public InvestmentTransaction setRETOFCAP(RETOFCAP iretofcap);

  public InvestmentTransaction setSELLDEBT(SELLDEBT iselldebt);

  public InvestmentTransaction setSELLMF(SELLMF iselemf);

  public InvestmentTransaction setSELLOPT(SELLOPT iselopt);

  public InvestmentTransaction setSELLOTHER(SELLOTHER iselother);

  public InvestmentTransaction setSELLSTOCK(SELLSTOCK iselstock);

  public InvestmentTransaction setSPLIT(SPLIT isplit);

  public InvestmentTransaction setTRANSFER(TRANSFER itransfer);


  /**
   * Each create method returns a new member of the named type, ready to fill in and pass to the
   * matching setter.
   */
  public BUYDEBT createBUYDEBT();
  public BUYMF createBUYMF();
  public BUYOPT createBUYOPT();
  public BUYOTHER createBUYOTHER();
  public BUYSTOCK createBUYSTOCK();
  public CLOSUREOPT createCLOSUREOPT();
  public INCOME createINCOME();
  public INVEXPENSE createINVEXPENSE();
  public JRNLFUND createJRNLFUND();
  public JRNLSEC createJRNLSEC();
  public MARGININTEREST createMARGININTEREST();
  public REINVEST createREINVEST();
  public RETOFCAP createRETOFCAP();
  public SELLDEBT createSELLDEBT();
  public SELLMF createSELLMF();
  public SELLOPT createSELLOPT();
  public SELLOTHER createSELLOTHER();
  public SELLSTOCK createSELLSTOCK();
  public SPLIT createSPLIT();
  public TRANSFER createTRANSFER();


  /**
   * selectNodes is declared to throw the checked ParseException, so callers must catch or declare
   * it.
   */
  public com.melrolio.xpath.NodeSet selectNodes(String xpath) throws ParseException;   
}
