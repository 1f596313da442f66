package com.melrolio.psom.invstmtrq.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

/** Interface for the <code>INVACCTFROM</code> element */
public interface INVACCTFROM extends Element {

    /** @return the BROKERID. */
    public String getBROKERID();

    /** @return the ACCTID. */
    public String getACCTID();

    /** @return the BROKERID element. */
    public BROKERID getBROKERIDElement();

    /** @return the ACCTID element. */
    public ACCTID getACCTIDElement();

    /**
     * Set the BROKERID.
     * @param value the BROKERID to set
     * @return this
     */
    public INVACCTFROM setBROKERID(String value);

    /**
     * Set the ACCTID.
     * @param value the ACCTID to set
     * @return this
     */
    public INVACCTFROM setACCTID(String value);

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
    public INVACCTFROM deepClone();

    /**
     * Return a clone of only this Node.
     * @return the clone of this Element.
     */
    public INVACCTFROM shallowClone();

}
