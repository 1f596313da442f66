package com.melrolio.psom.invstmtrq.reference;

import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

/** Interface for the <code>INCTRAN</code> element */
public interface INCTRAN extends Element {

    /** @return the DTSTART. */
    public DateTimeType getDTSTART();

    /** @return the DTEND. */
    public DateTimeType getDTEND();

    /** @return the INCLUDE. */
    public String getINCLUDE();

    /** @return the DTSTART element. */
    public DTSTART getDTSTARTElement();

    /** @return the DTEND element. */
    public DTEND getDTENDElement();

    /** @return the INCLUDE element. */
    public INCLUDE getINCLUDEElement();

    /**
     * Set the DTSTART.
     * @param value the DTSTART to set
     * @return this
     */
    public INCTRAN setDTSTART(DateTimeType value);

    /**
     * Set the DTEND.
     * @param value the DTEND to set
     * @return this
     */
    public INCTRAN setDTEND(DateTimeType value);

    /**
     * Set the INCLUDE.
     * @param value the INCLUDE to set
     * @return this
     */
    public INCTRAN setINCLUDE(String value);

    /** Search the descendants of this element using an XPath expression.
     */
    public NodeSet selectNodes(String xpathString) throws ParseException;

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
     * @return the clone of this Element.
     * @throws CloneNotSupportedException
     */
    public Node cloneNode(boolean deep) throws CloneNotSupportedException;

    /**
     * Return a clone of this Node and all of its decendants.
     * @return the clone of this Element.
     */
    public INCTRAN deepClone();

    /**
     * Return a clone of only this Node.
     * @return the clone of this Element.
     */
    public INCTRAN shallowClone();

}
