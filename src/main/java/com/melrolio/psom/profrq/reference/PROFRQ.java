package com.melrolio.psom.profrq.reference;

import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

/**
 * Element PROFRQ, holding CLIENTROUTING and DTPROFUP.
 */
public interface PROFRQ extends Element
{

  /**
   * Returns the value of the [1..1] occurrence of the child element CLIENTROUTING
   *
   * @return String
   */
  String getCLIENTROUTING();

  DateTimeType getDTPROFUP();

  /**
   * Sets the value of the [1..1] occurrence of the child element CLIENTROUTING
   */
  PROFRQ setCLIENTROUTING( String value );

  PROFRQ setDTPROFUP( DateTimeType value );

  /**
   * Returns the [1..1] occurrence of the child element CLIENTROUTING.
   * @see #getCLIENTROUTING
   */
  CLIENTROUTING getCLIENTROUTINGElement();

  DTPROFUP getDTPROFUPElement();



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
  PROFRQ deepClone();

  /**
   * Returns a shallow copy of this Node object.
   * @return a shallow clone of this Node object.
   */
  PROFRQ shallowClone();

}
