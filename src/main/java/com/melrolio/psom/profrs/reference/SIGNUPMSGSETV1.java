/*
 * Combines two structured children, MSGSETCORE and EnrollType, each with a getter, a setter and a
 * create method, with three String-valued children: CHGUSERINFO, AVAILACCTS and CLIENTACTREQ. Each
 * String child is readable as a String or as its element object and writable from a String. Every
 * setter returns the SIGNUPMSGSETV1, so settings can be chained.
 */
package com.melrolio.psom.profrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface SIGNUPMSGSETV1 extends Element {
  public MSGSETCORE getMSGSETCORE();
  public EnrollType getEnrollType();
  public SIGNUPMSGSETV1 setMSGSETCORE(MSGSETCORE msgsetcore);
  public SIGNUPMSGSETV1 setEnrollType(EnrollType enrollType);
  /**
   * The create methods return the child type rather than SIGNUPMSGSETV1, so they end a setter
   * chain instead of continuing it.
   */
  public MSGSETCORE createMSGSETCORE();
  public EnrollType createEnrollType();
  public String getCHGUSERINFO();
  public String getAVAILACCTS();
  public String getCLIENTACTREQ();
  public CHGUSERINFO getCHGUSERINFOElement();
  public AVAILACCTS getAVAILACCTSElement();
  public CLIENTACTREQ getCLIENTACTREQElement();
  public SIGNUPMSGSETV1 setCHGUSERINFO(String chguserinfo);
  public SIGNUPMSGSETV1 setAVAILACCTS(String availaccts);
  public SIGNUPMSGSETV1 setCLIENTACTREQ(String clientactreq);
  public NodeSet selectNodes(String xpath) throws ParseException;
  public void validate() throws ValidationException;
  public void recursivelyValidate() throws ValidationException;
  public void validate(ErrorHandler handler);
  public void recursivelyValidate(ErrorHandler handler);
  public int getLineNumber();
  public int getColumnNumber();
  public Node cloneNode(boolean deep) throws CloneNotSupportedException;
  public SIGNUPMSGSETV1 deepClone();
  public SIGNUPMSGSETV1 shallowClone();
}
