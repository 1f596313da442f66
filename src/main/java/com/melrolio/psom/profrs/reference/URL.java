/*
 * Declares a DataElement holding a resource address as a String. Its name matches java.net.URL, so
 * a file that needs both must refer to one of them by its full name.
 */
package com.melrolio.psom.profrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

/**
* 
*          Web site address (URL) of a given resource
*         
*/
public interface URL extends DataElement {
  
  public String getValue();
  
  
  public URL setValue(String value);
  
  
  public void setFromString(String string);
  
  public void validate() throws ValidationException;
  
  public void recursivelyValidate() throws ValidationException;
  
  public void validate( ErrorHandler errorHandler);
  
  public void recursivelyValidate( ErrorHandler errorHandler);
  
  public int getLineNumber();
  
  public int getColumnNumber();
  
  public Node cloneNode(boolean deep)  throws CloneNotSupportedException;
  
  
  public URL deepClone();
  
  
  public URL shallowClone();
}
