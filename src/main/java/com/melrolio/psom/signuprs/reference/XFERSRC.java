package com.melrolio.psom.signuprs.reference;

import com.melrolio.ofx.types.BooleanType;

/**
 * XFERSRC represents the public interface of schema type 
 * XFERSRC
 *
 */

public interface XFERSRC extends com.melrolio.sdom2.DataElement {

  /**
   * Return this element's value.
   *
   * @return the current value of XFERSRC.
   */
  BooleanType	    getValue();

  /**
   * Set this element's value. 
   * Convenience method for setData(value).
   *
   * @return this XFERSRC.
   */
  XFERSRC	    setValue(BooleanType value);

  /**
   * Set this element's value fro a String value. 
   * Convenience method for setData(value).
   *
   * @param value the new value for XFERSRC. May not be null.
   * @exception com.melrolio.sdom2.DataValidationException if the provided String is not well formed for this type.
   */
  void		    setFromString(String value);

  /**
   * Report whether this element is valid per its schema definition.
   * Used during marshalling.
   *
   * @exception ValidationException if this element is not valid
   */
  void		    validate()		throws com.melrolio.sdom2.ValidationException;

  /**
   * Recursively report whether this element is valid per its schema definition.
   *
   * @exception ValidationException if this element is not valid
   */
  public void		    recursivelyValidate() 	throws com.melrolio.sdom2.ValidationException;

  /**
   * Report whether this element is valid per its schema definition.
   * Used during marshalling.
   *
   * @param handler The ErrorHandler to be utilized to report validation events  
   */
  public void		    validate(com.melrolio.sdom2.ErrorHandler handler);

  /**
   * Recursively report whether this element is valid per its schema definition.
   *
   * @param handler The ErrorHandler to be utilized to report validation events  
   */
  public void		    recursivelyValidate(com.melrolio.sdom2.ErrorHandler handler);

  /**
   * If this node was instantiated from an XML source document, 
   * return the line number in that document for the corrsponding
   * start tag.
   * 
   * Currently only supported from content contained in Documents,
   * Content added from Strings, InputStreams, etc. as well as 
   * content inserted before marshalling does not provide line
   * number information.
   * @return the line number if known, -1 if unknown
   *
   **/
  public int getLineNumber();

  /**
   * If this node was instantiated from an XML source document, 
   * return the column number in that document for the corrsponding
   * start tag.
   * 
   * Currently only supported from content contained in Documents,
   * Content added from Strings, InputStreams, etc. does not 
   * provide column number information.
   * @return the column number if known, -1 if unknown
   *
   **/

  public int getColumnNumber();

  /**
   * Clone this node optionally including its children if deep == true.
   *
   **/
  public com.melrolio.sdom2.Node cloneNode(boolean deep) 
    throws CloneNotSupportedException;

  /** 
   * Create a complete clone of this XFERSRC. 
   *
   * @return a clone of this XFERSRC and it's children
   */
  public XFERSRC deepClone();
  
  /** 
   * Create a shallow a copy of this XFERSRC. 
   *
   * @return a shallow copy of this XFERSRC
   */
 public XFERSRC shallowClone();

}
