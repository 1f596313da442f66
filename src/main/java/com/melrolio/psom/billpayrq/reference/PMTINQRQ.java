package com.melrolio.psom.billpayrq.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

/**
 * Same members as PMTCANCRQ (SRVRTID only) but a distinct type. PMTINQTRNRQ accepts only this one.
 */
public interface PMTINQRQ
  extends Element
{
  /**
   * Returns the value of the child <code>SRVRTID</code> element.<p>
   * 
   * FI service request string identifier
   *
   * @return <code>String</code>
   */
  String getSRVRTID();
  
  /**
   * Returns the <code>SRVRTID</code> child element
   *
   * @return <code>com.melrolio.psom.billpayrq.reference.SRVRTID</code>
   */
  SRVRTID getSRVRTIDElement();
  
  /**
   * Sets <code>value</code> as the value of the child <code>SRVRTID</code> element.<p>
   * 
   * FI service request string identifier
   *
   * @return a reference to <code>this</code>
   */
  PMTINQRQ setSRVRTID(String value);
  
  NodeSet selectNodes(String xpath)
    throws ParseException;
  
  void validate()
    throws ValidationException;
  
  void recursivelyValidate()
    throws ValidationException;
  
  void validate(ErrorHandler handler);
  
  void recursivelyValidate(ErrorHandler handler);
  
  int getLineNumber();
  
  int getColumnNumber();
  
  /**
   * Returns Node and declares a checked exception. deepClone and shallowClone return PMTINQRQ
   * without one.
   */
  Node cloneNode(boolean pDeep)
    throws CloneNotSupportedException;
    
  PMTINQRQ deepClone();
  
  PMTINQRQ shallowClone();
}
