package com.melrolio.psom.invstmtrq.reference;

import com.melrolio.ofx.types.BooleanType;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

/** Interface for the <code>INVSTMTRQ</code> element */
public interface INVSTMTRQ extends Element {

    /** @return the INVACCTFROM. */
    public INVACCTFROM getINVACCTFROM();

    /** @return the INCTRAN. */
    public INCTRAN getINCTRAN();

    /** @return the INCPOS. */
    public INCPOS getINCPOS();

    /** @return the INCOO. */
    public BooleanType getINCOO();

    /** @return the INCBAL. */
    public BooleanType getINCBAL();

    /** @return the INC401K. */
    public String getINC401K();

    /** @return the INC401KBAL. */
    public String getINC401KBAL();

    /** @return the INCOO element. */
    public INCOO getINCOOElement();

    /** @return the INCBAL element. */
    public INCBAL getINCBALElement();

    /** @return the INC401K element. */
    public INC401K getINC401KElement();

    /** @return the INC401KBAL element. */
    public INC401KBAL getINC401KBALElement();

    /**
     * Set the INVACCTFROM.
     * @param value to set
     * @return this
     */
    public INVSTMTRQ setINVACCTFROM(INVACCTFROM value);

    /**
     * Set the INCTRAN.
     * @param value to set
     * @return this
     */
    public INVSTMTRQ setINCTRAN(INCTRAN value);

    /**
     * Set the INCPOS.
     * @param value to set
     * @return this
     */
    public INVSTMTRQ setINCPOS(INCPOS value);

    /**
     * Create a new INVACCTFROM node.
     * @return the created INVACCTFROM node.
     */
    public INVACCTFROM createINVACCTFROM();

    /**
     * Create a new INCTRAN node.
     * @return the created INCTRAN node.
     */
    public INCTRAN createINCTRAN();

    /**
     * Create a new INCPOS node.
     * @return the created INCPOS node.
     */
    public INCPOS createINCPOS();

    /**
     * Set the INCOO.
     * @param value the INCOO to set
     * @return this
     */
    public INVSTMTRQ setINCOO(BooleanType value);

    /**
     * Set the INCBAL.
     * @param value the INCBAL to set
     * @return this
     */
    public INVSTMTRQ setINCBAL(BooleanType value);

    /**
     * Set the INC401K.
     * @param value the INC401K to set
     * @return this
     */
    public INVSTMTRQ setINC401K(String value);

    /**
     * Set the INC401KBAL.
     * @param value the INC401KBAL to set
     * @return this
     */
    public INVSTMTRQ setINC401KBAL(String value);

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
    public INVSTMTRQ deepClone();

    /**
     * Return a clone of only this Node.
     * @return the clone of this Element.
     */
    public INVSTMTRQ shallowClone();

}
