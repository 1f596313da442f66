package com.melrolio.psom.profrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

/**
 * Leaf data element whose typed value is a plain String, so setValue and setFromString take the
 * same input type. The return type of setValue lets calls be chained. validate() and
 * recursivelyValidate() declare ValidationException. The ErrorHandler overloads declare no
 * exception and take the handler to report to. deepClone and shallowClone return CLOSINGAVAIL
 * directly, so callers skip the cast from Node and the checked CloneNotSupportedException of
 * cloneNode.
 */
public interface CLOSINGAVAIL extends DataElement
{

    /** Returns the value of the element */
    String getValue();

    /** Sets the value of the element */
    CLOSINGAVAIL setValue(String value);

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
    CLOSINGAVAIL deepClone();

    /**
     * Returns a shallow copy of this Node object.
     *
     * @return a shallow clone of this Node object.
     */
    CLOSINGAVAIL shallowClone();

}
