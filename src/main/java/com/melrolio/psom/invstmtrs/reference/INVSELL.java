/*
 * Declares an element with four structured children (INVTRAN, SECID, CURRENCY, ORIGCURRENCY) and
 * seventeen leaf values. Each structured child has a getter, a setter and a create method. Each
 * leaf has a value getter, an Element getter and a value setter. The leaves use long for UNITS,
 * double for nine others, BooleanType for TAXEXEMPT and String for the remaining six.
 */
package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.ofx.types.BooleanType;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

import java.text.ParseException;

public interface INVSELL extends Element{ 




  public INVTRAN getINVTRAN();

  public SECID getSECID();

  public CURRENCY getCURRENCY();

  public ORIGCURRENCY getORIGCURRENCY();


  public INVSELL setINVTRAN(INVTRAN iinvTRAN);

  public INVSELL setSECID(SECID isECID);

  public INVSELL setCURRENCY(CURRENCY icURRENCY);

  public INVSELL setORIGCURRENCY(ORIGCURRENCY iorigCURRENCY);


  /**
   * Each create method returns a fresh child of the matching type for the caller to populate and
   * pass to the setter above.
   */
  public INVTRAN createINVTRAN();
  public SECID createSECID();
  public CURRENCY createCURRENCY();
  public ORIGCURRENCY createORIGCURRENCY();


  /**
   * UNITS is a long, unlike the double values that follow, so fractional quantities cannot be
   * expressed through getUNITS or setUNITS.
   */
  public long getUNITS();

  /**
   * Double values carry binary rounding: adding 0.1 and 0.2 as doubles gives 0.30000000000000004,
   * so sums compared for exact equality may differ in the last digits.
   */
  public double getUNITPRICE();

  public double getMARKDOWN();

  public double getCOMMISSION();

  public double getTAXES();

  public double getFEES();

  public double getLOAD();

  public double getWITHHOLDING();

  /**
   * TAXEXEMPT uses the BooleanType wrapper rather than a Java boolean, both here and in
   * setTAXEXEMPT.
   */
  public BooleanType getTAXEXEMPT();

  public double getTOTAL();

  public double getGAIN();

  public String getSUBACCTSEC();

  public String getSUBACCTFUND();

  public String getLOANID();

  public String getSTATEWITHHOLDING();

  public String getPENALTY();

  public String getINV401KSOURCE();


  /**
   * Element getters return the child nodes themselves rather than converted values.
   */
  public UNITS getUNITSElement();

  public UNITPRICE getUNITPRICEElement();

  public MARKDOWN getMARKDOWNElement();

  public COMMISSION getCOMMISSIONElement();

  public TAXES getTAXESElement();

  public FEES getFEESElement();

  public LOAD getLOADElement();

  public WITHHOLDING getWITHHOLDINGElement();

  public TAXEXEMPT getTAXEXEMPTElement();

  public TOTAL getTOTALElement();

  public GAIN getGAINElement();

  public SUBACCTSEC getSUBACCTSECElement();

  public SUBACCTFUND getSUBACCTFUNDElement();

  public LOANID getLOANIDElement();

  public STATEWITHHOLDING getSTATEWITHHOLDINGElement();

  public PENALTY getPENALTYElement();

  public INV401KSOURCE getINV401KSOURCEElement();


  public INVSELL setUNITS(long iunits);

  public INVSELL setUNITPRICE(double iunitprice);

  public INVSELL setMARKDOWN(double imarkdown);

  public INVSELL setCOMMISSION(double icommission);

  public INVSELL setTAXES(double itaxes);

  public INVSELL setFEES(double ifees);

  public INVSELL setLOAD(double iload);

  public INVSELL setWITHHOLDING(double iwithholding);

  public INVSELL setTAXEXEMPT(BooleanType itaxexempt);

  public INVSELL setTOTAL(double itotal);

  public INVSELL setGAIN(double igain);

  public INVSELL setSUBACCTSEC(String isubacctsec);

  public INVSELL setSUBACCTFUND(String isubacctfund);

  public INVSELL setLOANID(String iloanid);

  public INVSELL setSTATEWITHHOLDING(String istatewithholding);

  public INVSELL setPENALTY(String ipenalty);

  public INVSELL setINV401KSOURCE(String iinv401ksource);


  public com.melrolio.xpath.NodeSet selectNodes(String xpath) throws ParseException;   
   
  public void validate() throws ValidationException;
  
  public void recursivelyValidate() throws ValidationException;
  
  public void validate(ErrorHandler eh);
  
  public void recursivelyValidate(ErrorHandler eh);
      
  public int getLineNumber();

  public int getColumnNumber();


   /**
    * deepClone and shallowClone return INVSELL directly, while cloneNode returns Node and is
    * declared to throw CloneNotSupportedException.
    */
   public Node cloneNode(boolean cloneAttributes) throws CloneNotSupportedException;
  
   public INVSELL deepClone();
   
   public INVSELL shallowClone();
}
