/*
 * Declares the TAXW2MSGSETV1 aggregate as an Element holding a MSGSETCORE child, a single
 * TAXW2DNLD value and a repeated TAXYEARSUPPORTED list. The single value can be read as a String
 * or as its typed element. The list is read by index or through a raw Iterator, and
 * appendTAXYEARSUPPORTED takes each year as a String.
 */
package com.melrolio.psom.profrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;
import java.util.Iterator;

/**
* 
*           TAXW2MSGSETV1 aggregate components
*         
*            Message set core aggregate
*          
*            Subscriber is permitted to download Form W2 data
*          
*            Returns the list of tax years for which the FI will return a
*            Tax W2 response.
*          
*/
public interface TAXW2MSGSETV1 extends Element {
  
  public MSGSETCORE getMSGSETCORE();
  
  public TAXW2MSGSETV1 setMSGSETCORE( MSGSETCORE msgsetcore);
  
  public MSGSETCORE createMSGSETCORE();
  
  public String getTAXW2DNLD();
  
  public TAXW2DNLD getTAXW2DNLDElement();
  
  public String getTAXYEARSUPPORTED(int index) throws IndexOutOfBoundsException;
  
  public TAXYEARSUPPORTED getTAXYEARSUPPORTEDElement(int index) throws IndexOutOfBoundsException;
  
  /**
   * The Iterator is untyped, so callers must cast each item it yields.
   */
  public Iterator getTAXYEARSUPPORTEDIterator();
  
  public TAXW2MSGSETV1 setTAXW2DNLD( String taxw2dnld);
  
  public TAXW2MSGSETV1 appendTAXYEARSUPPORTED( String taxyearsupported);
  
  public NodeSet selectNodes( String xPathQuery) throws ParseException;
  
  /**
   * This form reports a problem by throwing ValidationException, while the ErrorHandler forms
   * below declare no checked exception.
   */
  public void validate() throws ValidationException;
  
  public void recursivelyValidate() throws ValidationException;
  
  public void validate( ErrorHandler errorHandler);
  
  public void recursivelyValidate( ErrorHandler errorHandler);
  
  public int getLineNumber();
  
  public int getColumnNumber();
  
  public Node cloneNode(boolean deep)  throws CloneNotSupportedException;
  
  
  public TAXW2MSGSETV1 deepClone();
  
  
  public TAXW2MSGSETV1 shallowClone();
}
