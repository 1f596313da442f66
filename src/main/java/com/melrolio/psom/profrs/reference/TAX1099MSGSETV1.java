/*
 * Declares the TAX1099MSGSETV1 aggregate as an sdom2 Element. It holds one MSGSETCORE child, two
 * single-valued children and a repeated TAXYEARSUPPORTED list. Each single-valued child can be
 * read either as a String or as its typed element object, and the list is read by index or through
 * an iterator. Setters and the append method are declared to return the aggregate type, so calls
 * can be chained. Validation comes in a throwing form and an ErrorHandler form, and each has a
 * recursive variant.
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
*           Reference model for the TAX1099MSGSETV1 aggregate
*           TAX1099MSGSETV1 aggregate components
*         
*            Message set core aggregate
*          
*            Subscriber is permitted to download Form 1099 data
*          
*            Returns the list of tax years for which the FI will return
*            a Tax1099 response.
*          
*/
public interface TAX1099MSGSETV1 extends Element {
  
  public MSGSETCORE getMSGSETCORE();
  
  public TAX1099MSGSETV1 setMSGSETCORE( MSGSETCORE msgsetcore);
  
  public MSGSETCORE createMSGSETCORE();
  
  public String getTAX1099DNLD();
  
  public String getEXTD1099B();
  
  public TAX1099DNLD getTAX1099DNLDElement();
  
  public EXTD1099B getEXTD1099BElement();
  
  /**
   * Reads the repeated TAXYEARSUPPORTED children by position; an index outside the list is
   * declared to raise IndexOutOfBoundsException.
   */
  public String getTAXYEARSUPPORTED(int index) throws IndexOutOfBoundsException;
  
  public TAXYEARSUPPORTED getTAXYEARSUPPORTEDElement(int index) throws IndexOutOfBoundsException;
  
  public Iterator getTAXYEARSUPPORTEDIterator();
  
  public TAX1099MSGSETV1 setTAX1099DNLD( String tax1099dnld);
  
  public TAX1099MSGSETV1 setEXTD1099B( String extd1099b);
  
  public TAX1099MSGSETV1 appendTAXYEARSUPPORTED( String taxyearsupported);
  
  public NodeSet selectNodes( String xPathQuery) throws ParseException;
  
  public void validate() throws ValidationException;
  
  public void recursivelyValidate() throws ValidationException;
  
  public void validate( ErrorHandler errorHandler);
  
  public void recursivelyValidate( ErrorHandler errorHandler);
  
  public int getLineNumber();
  
  public int getColumnNumber();
  
  /**
   * Declares the checked CloneNotSupportedException, while deepClone and shallowClone below return
   * the concrete type and declare none.
   */
  public Node cloneNode(boolean deep)  throws CloneNotSupportedException;
  
  
  public TAX1099MSGSETV1 deepClone();
  
  
  public TAX1099MSGSETV1 shallowClone();
}
