package com.melrolio.psom.profrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

/**
 * Wrapper element with exactly one required child, BILLPAYMSGSETV1. That single slot is read by
 * getBILLPAYMSGSETV1 and replaced whole by setBILLPAYMSGSETV1. createBILLPAYMSGSETV1 supplies an
 * instance of the matching type. validate stops at immediate children, so only recursivelyValidate
 * checks what lies inside the wrapped element. The clone methods return BILLPAYMSGSET directly,
 * without the cast and checked exception of cloneNode.
 */
public interface BILLPAYMSGSET extends Element
{

  /**
   * Returns the [1..1] occurrence of the child element BILLPAYMSGSETV1.
   * Occurrence 1 out of [1..1]
   *
   * @return BILLPAYMSGSETV1
   */
  BILLPAYMSGSETV1 getBILLPAYMSGSETV1();

  /**
   * Replaces the [1..1] occurrence of the child element BILLPAYMSGSETV1
   * with the supplied value.
   * Occurrence 1 out of [1..1]
   */
  BILLPAYMSGSET setBILLPAYMSGSETV1( BILLPAYMSGSETV1 value );

  /**
   * Creates a new instance of BILLPAYMSGSETV1
   */
  BILLPAYMSGSETV1 createBILLPAYMSGSETV1();

  /**
   * Results come back as a NodeSet. The checked ParseException must be handled for an expression
   * that cannot be parsed.
   */
  NodeSet selectNodes( String expression )
      throws ParseException;

  /**
   * Validates this object and its immediate children.
   * This may be applied individually to this
   * object without validating the whole hierarchy.
   *
   * @exception com.melrolio.sdom2.ValidationException
   */
  void validate()
         throws com.melrolio.sdom2.ValidationException;

  /**
   * Validates this object and all its descendants.
   * This must be applied to the root object to validate the whole hierarchy.
   *
   * @exception com.melrolio.sdom2.ValidationException
   */
  void recursivelyValidate()
         throws ValidationException;

  /**
   * Validates this object and its immediate children.
   * This may be applied individually to this
   * object without validating the whole hierarchy.
   */
  void validate(ErrorHandler handler);

  /**
   * Validates this object and all its descendants.
   * This must be applied to the root object to validate the whole hierarchy.
   */
  void recursivelyValidate(ErrorHandler handler);

  /**
   * Returns the line number in the input XML file where this element occurred
   */
  int getLineNumber();

  /**
   * Returns the column number in the input XML file where this element occurred
   */
  int getColumnNumber();

  /**
   * Returns a copy of this Node object.
   * @param deep if true, element object returned by the method is deep.
   */
  Node cloneNode( boolean deep )
         throws CloneNotSupportedException;

  /**
   * Returns a deep copy of this Node object.
   * @return a deep clone of this Node object
   */
  BILLPAYMSGSET deepClone();

  /**
   * Returns a shallow copy of this Node object.
   * @return a shallow clone of this Node object.
   */
  BILLPAYMSGSET shallowClone();

}
