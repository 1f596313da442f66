/*
 * Declares the outer wire transfer message set Element, which wraps one WIREXFERMSGSETV1 child
 * with get, set and create accessors. It also offers XPath lookup through selectNodes, and
 * validation either by exception or through an ErrorHandler.
 */
package com.melrolio.psom.profrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

/**
* 
*          <P>Wire Transfer Message Set</P>
*          
*/
public interface WIREXFERMSGSET extends Element {
  
  public WIREXFERMSGSETV1 getWIREXFERMSGSETV1();
  
  /**
   * Takes a child the caller has built, whereas createWIREXFERMSGSETV1 takes no argument and
   * returns the child type.
   */
  public WIREXFERMSGSET setWIREXFERMSGSETV1( WIREXFERMSGSETV1 wirexfermsgsetv1);
  
  public WIREXFERMSGSETV1 createWIREXFERMSGSETV1();
  
  public NodeSet selectNodes( String xPathQuery) throws ParseException;
  
  public void validate() throws ValidationException;
  
  public void recursivelyValidate() throws ValidationException;
  
  public void validate( ErrorHandler errorHandler);
  
  public void recursivelyValidate( ErrorHandler errorHandler);
  
  public int getLineNumber();
  
  public int getColumnNumber();
  
  public Node cloneNode(boolean deep)  throws CloneNotSupportedException;
  
  
  public WIREXFERMSGSET deepClone();
  
  
  public WIREXFERMSGSET shallowClone();
}
