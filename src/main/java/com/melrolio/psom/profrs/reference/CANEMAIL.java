package com.melrolio.psom.profrs.reference;

import com.melrolio.ofx.types.BooleanType;
import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

/**
 * Leaf data element whose typed value is a BooleanType rather than a Java boolean. setFromString
 * is the route for raw text, and setValue is the route for an existing BooleanType. validate() and
 * recursivelyValidate() declare ValidationException. The ErrorHandler overloads declare none and
 * report through the handler given. deepClone and shallowClone return CANEMAIL directly, so
 * callers skip the cast from Node and the checked CloneNotSupportedException of cloneNode.
 */
public interface CANEMAIL extends DataElement
{

    /** Returns the value of the element */
    BooleanType getValue();

    /** Sets the value of the element */
    CANEMAIL setValue(BooleanType value);

    /** Sets the value of the element from the supplied string */
    void setFromString(String str);

    /**
     * Validates this object and its immediate children. This may be applied
     * individually to this object without validating the whole hierarchy.
     *
     * @exception com.melrolio.sdom2.ValidationException
     */
    void validate() throws com.melrolio.sdom2.ValidationException;

    /**
     * Validates this object and all its descendants. This must be applied to the
     * root object to validate the whole hierarchy.
     *
     * @exception com.melrolio.sdom2.ValidationException
     */
    void recursivelyValidate() throws ValidationException;

    /**
     * Validates this object and its immediate children. This may be applied
     * individually to this object without validating the whole hierarchy.
     */
    void validate(ErrorHandler handler);

    /**
     * Validates this object and all its descendants. This must be applied to the
     * root object to validate the whole hierarchy.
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
     *
     * @param deep if true, element object returned by the method is deep.
     */
    Node cloneNode(boolean deep)
           throws CloneNotSupportedException;

    /**
     * Returns a deep copy of this Node object.
     *
     * @return a deep clone of this Node object
     */
    CANEMAIL deepClone();

    /**
     * Returns a shallow copy of this Node object.
     *
     * @return a shallow clone of this Node object.
     */
    CANEMAIL shallowClone();

}
