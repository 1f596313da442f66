/*
 * Wraps one String as a data element; MSGSETCORE reads and writes this child as a String through
 * getOFXSEC and setOFXSEC.
 */
package com.melrolio.psom.profrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface OFXSEC extends DataElement
{
  String getValue();

  OFXSEC setValue(String value);

  /**
   * Returns void, so unlike setValue it cannot be chained.
   */
  void setFromString(String str);

  public void validate() throws ValidationException;

  public void recursivelyValidate() throws ValidationException;

  public void validate(ErrorHandler eh);

  public void recursivelyValidate(ErrorHandler eh);

  public int getLineNumber();

  public int getColumnNumber();

  public Node cloneNode(boolean recursive) throws CloneNotSupportedException;

  public OFXSEC deepClone();

  public OFXSEC shallowClone();
}
