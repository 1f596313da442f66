/*
 * Declares the enrollment aggregate as an Element with a single URL child. That child can be read
 * as a String through getURL or as the URL element through getURLElement, and it is set from a
 * String.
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
*           Web site address (URL) of the FIs enrollment resource
*          
*          
*/
public interface WEBENROLL extends Element {
  
  public String getURL();
  
  /**
   * Returns this package's URL element type, not java.net.URL.
   */
  public URL getURLElement();
  
  /**
   * Takes the address as text and is declared to return WEBENROLL, so calls can be chained.
   */
  public WEBENROLL setURL( String url);
  
  public NodeSet selectNodes( String xPathQuery) throws ParseException;
  
  public void validate() throws ValidationException;
  
  public void recursivelyValidate() throws ValidationException;
  
  public void validate( ErrorHandler errorHandler);
  
  public void recursivelyValidate( ErrorHandler errorHandler);
  
  public int getLineNumber();
  
  public int getColumnNumber();
  
  public Node cloneNode(boolean deep)  throws CloneNotSupportedException;
  
  
  public WEBENROLL deepClone();
  
  
  public WEBENROLL shallowClone();
}
