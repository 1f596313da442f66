/*
 * Declares an element holding one structured child, INVTRAN, and three leaf values: SUBACCTTO and
 * SUBACCTFROM as Strings and TOTAL as a double. The child has a getter, a setter and a create
 * method. Each leaf has a value getter, an Element getter and a chaining setter. JRNLFUND is one
 * of the member types InvestmentTransaction can carry.
 */
package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

import java.text.ParseException;

public interface JRNLFUND extends Element{ 




  public INVTRAN getINVTRAN();


  public JRNLFUND setINVTRAN(INVTRAN iinvTRAN);


  public INVTRAN createINVTRAN();


  /**
   * Value getters convert the leaf content to Java types, while the Element getters below return
   * the nodes themselves.
   */
  public String getSUBACCTTO();

  public String getSUBACCTFROM();

  public double getTOTAL();


  public SUBACCTTO getSUBACCTTOElement();

  public SUBACCTFROM getSUBACCTFROMElement();

  public TOTAL getTOTALElement();


  public JRNLFUND setSUBACCTTO(String isubacctto);

  public JRNLFUND setSUBACCTFROM(String isubacctfrom);

  public JRNLFUND setTOTAL(double itotal);


  public com.melrolio.xpath.NodeSet selectNodes(String xpath) throws ParseException;   
   
  public void validate() throws ValidationException;
  
  public void recursivelyValidate() throws ValidationException;
  
  public void validate(ErrorHandler eh);
  
  public void recursivelyValidate(ErrorHandler eh);
      
  public int getLineNumber();

  public int getColumnNumber();


   public Node cloneNode(boolean cloneAttributes) throws CloneNotSupportedException;
  
   public JRNLFUND deepClone();
   
   public JRNLFUND shallowClone();
}
