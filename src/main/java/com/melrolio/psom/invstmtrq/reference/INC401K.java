package com.melrolio.psom.invstmtrq.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

/** Interface for the <code>INC401K</code> element */
public interface INC401K extends DataElement {

    /**
     * Return the value of this CharacterData node.
     * @return the value of this CharacterData node.
     */
    public String getValue();

    /**
     * Set the value of this CharacterData node.
     * @param value the value of this DataElement node.
     */
    public INC401K setValue(String value);

    /**
     * Parse the string to set the value of this CharacterData node.
     * @param value the unparsed value of this DataElement node.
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
    public INC401K deepClone();

    /**
     * Return a clone of only this Node.
     * @return the clone of this DataElement.
     */
    public INC401K shallowClone();

}
