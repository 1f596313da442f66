/*
 * Declares a list element holding a repeated OpenOrder child, read by position or iterator and
 * grown by appending at the end. numberOfOpenOrder gives the count that bounds the positions
 * getOpenOrder accepts, and getOpenOrder is declared to throw IndexOutOfBoundsException.
 */
package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

import java.text.ParseException;
import java.util.Iterator;

public interface INVOOLIST extends Element{ 



     public int numberOfOpenOrder() throws IndexOutOfBoundsException;

  public OpenOrder getOpenOrder(int pos) throws IndexOutOfBoundsException;

  public Iterator /* <OpenOrder> */ getOpenOrderIterator();


  public INVOOLIST appendOpenOrder(OpenOrder iopenOrder);

  /**
   * The no-argument form returns the new OpenOrder to fill in, while the form taking an OpenOrder
   * returns an INVOOLIST so calls can be chained.
   */
  public OpenOrder appendOpenOrder();


  public com.melrolio.xpath.NodeSet selectNodes(String xpath) throws ParseException;   
   
  public void validate() throws ValidationException;
  
  public void recursivelyValidate() throws ValidationException;
  
  public void validate(ErrorHandler eh);
  
  public void recursivelyValidate(ErrorHandler eh);
      
  public int getLineNumber();

  public int getColumnNumber();


   public Node cloneNode(boolean cloneAttributes) throws CloneNotSupportedException;
  
   public INVOOLIST deepClone();
   
   public INVOOLIST shallowClone();
}
