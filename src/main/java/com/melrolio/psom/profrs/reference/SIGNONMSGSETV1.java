/*
 * The only child accessors here concern MSGSETCORE: get reads it, set replaces it and returns the
 * SIGNONMSGSETV1 for chaining, and createMSGSETCORE yields one from the element itself.
 */
package com.melrolio.psom.profrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface SIGNONMSGSETV1 extends Element {
  public MSGSETCORE getMSGSETCORE();
  public SIGNONMSGSETV1 setMSGSETCORE(MSGSETCORE msgsetcore);
  public MSGSETCORE createMSGSETCORE();
  /**
   * selectNodes takes an XPath string, returns a NodeSet and can throw the checked ParseException.
   */
  public NodeSet selectNodes(String xpath) throws ParseException;
  public void validate() throws ValidationException;
  public void recursivelyValidate() throws ValidationException;
  public void validate(ErrorHandler handler);
  public void recursivelyValidate(ErrorHandler handler);
  public int getLineNumber();
  public int getColumnNumber();
  public Node cloneNode(boolean deep) throws CloneNotSupportedException;
  public SIGNONMSGSETV1 deepClone();
  public SIGNONMSGSETV1 shallowClone();
}
