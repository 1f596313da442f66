/*
 * Declares an element with two structured children, SECID and CURRENCY, and eight leaf values.
 * Each structured child has a getter, a setter and a create method. Each leaf value has a getter
 * converting it to a Java type, an Element getter returning its node, and a setter taking the
 * plain value. Validation, XPath selection and cloning complete the contract.
 */
package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

import java.text.ParseException;

public interface INVPOS extends Element{ 




  public SECID getSECID();

  public CURRENCY getCURRENCY();


  public INVPOS setSECID(SECID isECID);

  public INVPOS setCURRENCY(CURRENCY icURRENCY);


  public SECID createSECID();
  public CURRENCY createCURRENCY();


  public String getHELDINACCT();

  public String getPOSTYPE();

  /**
   * UNITS travels as a long here, so a count such as 2.5 cannot pass through getUNITS or setUNITS
   * without losing its fraction.
   */
  public long getUNITS();

  public double getUNITPRICE();

  public double getMKTVAL();

  public DateTimeType getDTPRICEASOF();

  public String getMEMO();

  public String getINV401KSOURCE();


  /**
   * These return the child nodes themselves rather than their converted content.
   */
  public HELDINACCT getHELDINACCTElement();

  public POSTYPE getPOSTYPEElement();

  public UNITS getUNITSElement();

  public UNITPRICE getUNITPRICEElement();

  public MKTVAL getMKTVALElement();

  public DTPRICEASOF getDTPRICEASOFElement();

  public MEMO getMEMOElement();

  public INV401KSOURCE getINV401KSOURCEElement();


  /**
   * Setters take plain Java values and are declared to return INVPOS, so several can be chained.
   */
  public INVPOS setHELDINACCT(String iheldinacct);

  public INVPOS setPOSTYPE(String ipostype);

  public INVPOS setUNITS(long iunits);

  public INVPOS setUNITPRICE(double iunitprice);

  public INVPOS setMKTVAL(double imktval);

  public INVPOS setDTPRICEASOF(DateTimeType idtpriceasof);

  public INVPOS setMEMO(String imemo);

  public INVPOS setINV401KSOURCE(String iinv401ksource);


  public com.melrolio.xpath.NodeSet selectNodes(String xpath) throws ParseException;   
   
  public void validate() throws ValidationException;
  
  public void recursivelyValidate() throws ValidationException;
  
  public void validate(ErrorHandler eh);
  
  public void recursivelyValidate(ErrorHandler eh);
      
  public int getLineNumber();

  public int getColumnNumber();


   public Node cloneNode(boolean cloneAttributes) throws CloneNotSupportedException;
  
   public INVPOS deepClone();
   
   public INVPOS shallowClone();
}
