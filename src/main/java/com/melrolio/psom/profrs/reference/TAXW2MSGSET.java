/*
 * Declares the outer Tax W2 message set Element, whose only typed child is a TAXW2MSGSETV1. The
 * getter returns the current child, the setter installs one the caller supplies, and
 * createTAXW2MSGSETV1 returns a child without taking one as an argument. The setter is declared to
 * return the outer aggregate, so calls can be chained, and queries go through selectNodes, whose
 * string is an XPath expression.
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
*          TAXW2 - Tax W2 Data
*          
*          <P>Tax W2 Message Set</P>
*          
*            TAXW2MSGSET aggregate
*          
*/
public interface TAXW2MSGSET extends Element {
  
  public TAXW2MSGSETV1 getTAXW2MSGSETV1();
  
  public TAXW2MSGSET setTAXW2MSGSETV1( TAXW2MSGSETV1 taxw2msgsetv1);
  
  public TAXW2MSGSETV1 createTAXW2MSGSETV1();
  
  /**
   * A malformed XPath query is reported as a checked ParseException.
   */
  public NodeSet selectNodes( String xPathQuery) throws ParseException;
  
  public void validate() throws ValidationException;
  
  public void recursivelyValidate() throws ValidationException;
  
  public void validate( ErrorHandler errorHandler);
  
  public void recursivelyValidate( ErrorHandler errorHandler);
  
  public int getLineNumber();
  
  public int getColumnNumber();
  
  public Node cloneNode(boolean deep)  throws CloneNotSupportedException;
  
  
  public TAXW2MSGSET deepClone();
  
  
  public TAXW2MSGSET shallowClone();
}
