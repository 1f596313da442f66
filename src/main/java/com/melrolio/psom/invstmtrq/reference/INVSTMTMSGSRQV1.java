package com.melrolio.psom.invstmtrq.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;
import java.util.Iterator;

/** Interface for the <code>INVSTMTMSGSRQV1</code> element */
public interface INVSTMTMSGSRQV1 extends Element {

    /** @return the number of InvestmentRequest. */
    public int numberOfInvestmentRequest() throws IndexOutOfBoundsException;

    /** @return the InvestmentRequest. */
    public InvestmentRequest getInvestmentRequest(int index) throws IndexOutOfBoundsException;

    /** @return an Iterator over all the InvestmentRequest. */
    public Iterator getInvestmentRequestIterator();

    /**
     * Set the InvestmentRequest to add to the list.
     * @param value the InvestmentRequest to add
     * @return this
     */
    public INVSTMTMSGSRQV1 appendInvestmentRequest(InvestmentRequest value);

    /**
     * Create and append a new InvestmentRequest node.
     * @return the created InvestmentRequest node.
     */
    public InvestmentRequest appendInvestmentRequest();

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
    public INVSTMTMSGSRQV1 deepClone();

    /**
     * Return a clone of only this Node.
     * @return the clone of this Element.
     */
    public INVSTMTMSGSRQV1 shallowClone();

}
