/*
 * Declares a list element holding a repeated Position child, read by position or iterator and
 * grown by appending at the end. numberOfPosition gives the count that bounds the positions
 * getPosition accepts, and getPosition is declared to throw IndexOutOfBoundsException.
 */
package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

import java.text.ParseException;
import java.util.Iterator;

public interface INVPOSLIST extends Element{ 



     public int numberOfPosition() throws IndexOutOfBoundsException;

  public Position getPosition(int pos) throws IndexOutOfBoundsException;

  public Iterator /* <Position> */ getPositionIterator();


  public INVPOSLIST appendPosition(Position iposition);

  /**
   * The no-argument form returns the new Position to fill in, while the form taking a Position
   * returns an INVPOSLIST for chaining.
   */
  public Position appendPosition();


  public com.melrolio.xpath.NodeSet selectNodes(String xpath) throws ParseException;   
   
  public void validate() throws ValidationException;
  
  public void recursivelyValidate() throws ValidationException;
  
  public void validate(ErrorHandler eh);
  
  public void recursivelyValidate(ErrorHandler eh);
      
  public int getLineNumber();

  public int getColumnNumber();


   public Node cloneNode(boolean cloneAttributes) throws CloneNotSupportedException;
  
   public INVPOSLIST deepClone();
   
   public INVPOSLIST shallowClone();
}
