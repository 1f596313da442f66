/*
 * Declares an element with seven structured children, from INVACCTFROM through INV401KBAL, and
 * three leaf values. Each structured child is read, replaced and built through a getter, a setter
 * and a create method. The leaves DTASOF, CURDEF and MKTGINFO each have a value getter, an Element
 * getter and a value setter. INVTRANLIST, INVPOSLIST and INVOOLIST are the list-holding children
 * declared in this package.
 */
package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

import java.text.ParseException;

public interface INVSTMTRS extends Element{ 




  public INVACCTFROM getINVACCTFROM();

  public INVTRANLIST getINVTRANLIST();

  public INVPOSLIST getINVPOSLIST();

  public INVBAL getINVBAL();

  public INVOOLIST getINVOOLIST();

  public INV401K getINV401K();

  public INV401KBAL getINV401KBAL();


  public INVSTMTRS setINVACCTFROM(INVACCTFROM iinvacctfrom);

  public INVSTMTRS setINVTRANLIST(INVTRANLIST iinvtranlist);

  public INVSTMTRS setINVPOSLIST(INVPOSLIST iinvposlist);

  public INVSTMTRS setINVBAL(INVBAL iinvbal);

  public INVSTMTRS setINVOOLIST(INVOOLIST iinvoolist);

  public INVSTMTRS setINV401K(INV401K iinv401k);

  public INVSTMTRS setINV401KBAL(INV401KBAL iinv401kbal);


  /**
   * Create methods return a new child of the matching type, and the setters above each accept a
   * child of the same type.
   */
  public INVACCTFROM createINVACCTFROM();
  public INVTRANLIST createINVTRANLIST();
  public INVPOSLIST createINVPOSLIST();
  public INVBAL createINVBAL();
  public INVOOLIST createINVOOLIST();
  public INV401K createINV401K();
  public INV401KBAL createINV401KBAL();


  /**
   * DTASOF is exposed as DateTimeType, while CURDEF and MKTGINFO stay plain Strings.
   */
  public DateTimeType getDTASOF();

  public String getCURDEF();

  public String getMKTGINFO();


  public DTASOF getDTASOFElement();

  public CURDEF getCURDEFElement();

  public MKTGINFO getMKTGINFOElement();


  /**
   * Leaf setters are declared to return INVSTMTRS, so they chain with the structured setters.
   */
  public INVSTMTRS setDTASOF(DateTimeType idtasof);

  public INVSTMTRS setCURDEF(String icurdef);

  public INVSTMTRS setMKTGINFO(String imktginfo);


  public com.melrolio.xpath.NodeSet selectNodes(String xpath) throws ParseException;   
   
  public void validate() throws ValidationException;
  
  public void recursivelyValidate() throws ValidationException;
  
  public void validate(ErrorHandler eh);
  
  public void recursivelyValidate(ErrorHandler eh);
      
  public int getLineNumber();

  public int getColumnNumber();


   public Node cloneNode(boolean cloneAttributes) throws CloneNotSupportedException;
  
   public INVSTMTRS deepClone();
   
   public INVSTMTRS shallowClone();
}
