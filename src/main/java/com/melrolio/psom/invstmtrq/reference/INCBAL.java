package com.melrolio.psom.invstmtrq.reference;

import com.melrolio.ofx.types.BooleanType;
import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

/** Interface for the <code>INCBAL</code> element */
public interface INCBAL extends DataElement {

    /**
     * Return the value of this <code>INCBAL</code> node.
     * @return the value of this <code>INCBAL</code> node.
     */
    public BooleanType getValue();

    /**
     * Set the value of this <code>INCBAL</code> node.
     * @param value the value of this <code>INCBAL</code> node.
     */
    public INCBAL setValue(BooleanType value);

    /**
     * Parse the string to set the value of this <code>INCBAL</code> node.
     * @param value the unparsed value of this <code>INCBAL</code> node.
     */
    public void setFromString(String value);

    /** Check the structure of this container element.
     * @throws ValidationException the validation problems.
     */
    public void validate() throws ValidationException;

    /**
     * Recursively check the structure of this container element
     * and descendant container elements.
     * @throws ValidationException the validation problems.
     */
    public void recursivelyValidate() throws ValidationException;

    /**
     * Check the structure of this container element and report validation
     * problems to the error handler.
     * @param err The error handler to use.
     */
    public void validate(ErrorHandler err);

    /**
     * Recursively check the structure of this container element and
     * descendant container elements.
     * @param err The error handler to use.
     */
    public void recursivelyValidate(ErrorHandler err);

    /**
     * Return the line number at which this node was parsed during
     * deserialization from XML.
     * @return the line number.
     */
    public int getLineNumber();

    /**
     * Return the column number at which this node was parsed during
     * deserialization from XML.
     * @return the column number.
     */
    public int getColumnNumber();

    /**
     * Return a clone of this Node.
     * @param deep true if descendants should be cloned as well.
     * @return the clone of this DataElement.
     * @throws CloneNotSupportedException
     */
    public Node cloneNode(boolean deep) throws CloneNotSupportedException;

    /**
     * Return a clone of this Node and all of its decendants.
     * @return the clone of this DataElement.
     */
    public INCBAL deepClone();

    /**
     * Return a clone of only this Node.
     * @return the clone of this DataElement.
     */
    public INCBAL shallowClone();

}
