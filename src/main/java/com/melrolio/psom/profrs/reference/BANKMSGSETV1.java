package com.melrolio.psom.profrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;
import java.util.Iterator;

/**
 * Element with required children MSGSETCORE and CLOSINGAVAIL [1..1], optional XFERPROF, STPCHKPROF
 * and EMAILPROF [0..1], and any number of INVALIDACCTTYPE values. The four complex children are
 * replaced whole through their setters, and each has a create method for a fresh instance of its
 * type. CLOSINGAVAIL is written as a String value. INVALIDACCTTYPE occurrences are added only
 * through appendINVALIDACCTTYPE, and no way is declared to replace or remove one. The indexed
 * getters throw IndexOutOfBoundsException for an index with no occurrence.
 * getINVALIDACCTTYPEIterator returns a raw Iterator, so callers must cast what it yields.
 */
public interface BANKMSGSETV1 extends Element
{

  /**
   * Returns the [1..1] occurrence of the child element MSGSETCORE.
   * Occurrence 1 out of [1..1]
   *
   * @return MSGSETCORE
   */
  MSGSETCORE getMSGSETCORE();

  /**
   * Returns the [0..1] occurrence of the child element XFERPROF.
   * Occurrence 1 out of [0..1]
   *
   * @return XFERPROF
   */
  XFERPROF getXFERPROF();

  /**
   * Returns the [0..1] occurrence of the child element STPCHKPROF.
   * Occurrence 1 out of [0..1]
   *
   * @return STPCHKPROF
   */
  STPCHKPROF getSTPCHKPROF();

  /**
   * Returns the [0..1] occurrence of the child element EMAILPROF.
   * Occurrence 1 out of [0..1]
   *
   * @return EMAILPROF
   */
  EMAILPROF getEMAILPROF();

  /**
   * Replaces the [1..1] occurrence of the child element MSGSETCORE
   * with the supplied value.
   * Occurrence 1 out of [1..1]
   */
  BANKMSGSETV1 setMSGSETCORE( MSGSETCORE value );

  /**
   * Replaces the [0..1] occurrence of the child element XFERPROF
   * with the supplied value.
   * Occurrence 1 out of [0..1]
   */
  BANKMSGSETV1 setXFERPROF( XFERPROF value );

  /**
   * Replaces the [0..1] occurrence of the child element STPCHKPROF
   * with the supplied value.
   * Occurrence 1 out of [0..1]
   */
  BANKMSGSETV1 setSTPCHKPROF( STPCHKPROF value );

  /**
   * Replaces the [0..1] occurrence of the child element EMAILPROF
   * with the supplied value.
   * Occurrence 1 out of [0..1]
   */
  BANKMSGSETV1 setEMAILPROF( EMAILPROF value );

  /**
   * Creates a new instance of MSGSETCORE
   */
  MSGSETCORE createMSGSETCORE();

  /**
   * Creates a new instance of XFERPROF
   */
  XFERPROF createXFERPROF();

  /**
   * Creates a new instance of STPCHKPROF
   */
  STPCHKPROF createSTPCHKPROF();

  /**
   * Creates a new instance of EMAILPROF
   */
  EMAILPROF createEMAILPROF();

  /**
   * Returns the value of the [1..1] occurrence of the child element CLOSINGAVAIL
   *
   * @return String
   */
  String getCLOSINGAVAIL();

  /**
   * Returns the [1..1] occurrence of the child element CLOSINGAVAIL.
   * @see #getCLOSINGAVAIL
   */
  CLOSINGAVAIL getCLOSINGAVAILElement();

  /**
   * Returns the value of the [0..*] occurrence of the child element INVALIDACCTTYPE.
   * INVALIDACCTTYPE - Invalid account types
   * This returns the value of the i'th occurence of INVALIDACCTTYPE.
   *
   * @return String
   */
  String getINVALIDACCTTYPE( int i )
      throws IndexOutOfBoundsException;

  /**
   * Returns the [0..*] occurrence of the child element INVALIDACCTTYPE.
   * @see #getINVALIDACCTTYPE( int )
   */
  INVALIDACCTTYPE getINVALIDACCTTYPEElement( int i )
      throws IndexOutOfBoundsException;

  /**
   * returns an Iterator over [0..*] occurrences of
   *  of the child element INVALIDACCTTYPE
   * @see #getINVALIDACCTTYPE( int )
   * @see #getINVALIDACCTTYPEElement( int )
   */
  Iterator getINVALIDACCTTYPEIterator();


  /**
   * Sets the value of the [1..1] occurrence of the child element CLOSINGAVAIL
   */
  BANKMSGSETV1 setCLOSINGAVAIL( String value );


  /**
   * Appends an occurrence of the child element INVALIDACCTTYPE
   * with the specified value.
   *
   * @return BANKMSGSETV1
   */
  BANKMSGSETV1 appendINVALIDACCTTYPE( String value );



  /**
   * Returns a NodeSet for the expression and declares ParseException for one that cannot be
   * parsed. Of the validators below, validate covers only this element and its immediate children.
   * Anything nested inside MSGSETCORE or the optional profile children is therefore checked only
   * by recursivelyValidate. The clone methods return BANKMSGSETV1 directly, without the cast and
   * checked exception of cloneNode.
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
  BANKMSGSETV1 deepClone();

  /**
   * Returns a shallow copy of this Node object.
   * @return a shallow clone of this Node object.
   */
  BANKMSGSETV1 shallowClone();

}
