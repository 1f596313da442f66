package com.melrolio.psom.profrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

/**
 * Element CREDITCARDMSGSET, holding CREDITCARDMSGSETV1.
 */
public interface CREDITCARDMSGSET extends Element
{

    /**
     * Returns the [1..1] occurrence of the child element CREDITCARDMSGSETV1.
     * Occurrence 1 out of [1..1]
     *
     * @return CREDITCARDMSGSETV1
     */
    CREDITCARDMSGSETV1 getCREDITCARDMSGSETV1();

    /**
     * Replaces the [1..1] occurrence of the child element CREDITCARDMSGSETV1
     * with the supplied value.
     * Occurrence 1 out of [1..1]
     */
    CREDITCARDMSGSET setCREDITCARDMSGSETV1(CREDITCARDMSGSETV1 value);

    /**
     * Creates a new instance of CREDITCARDMSGSETV1
     */
    CREDITCARDMSGSETV1 createCREDITCARDMSGSETV1();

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
    Node cloneNode(boolean deep)
           throws CloneNotSupportedException;

    /**
     * Returns a deep copy of this Node object.
     * @return a deep clone of this Node object
     */
    CREDITCARDMSGSET deepClone();

    /**
     * Returns a shallow copy of this Node object.
     * @return a shallow clone of this Node object.
     */
    CREDITCARDMSGSET shallowClone();

}
