package com.melrolio.psom.invstmtrq.reference;

import com.melrolio.ofx.types.BooleanType;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;
import java.util.Iterator;

/** Interface for the <code>INVMAILSYNCRQ</code> element */
public interface INVMAILSYNCRQ extends Element {

    /** @return the SyncOptions. */
    public SyncOptions getSyncOptions();

    /** @return the INVACCTFROM. */
    public INVACCTFROM getINVACCTFROM();

    /** @return the number of INVMAILTRNRQ. */
    public int numberOfINVMAILTRNRQ() throws IndexOutOfBoundsException;

    /** @return the INVMAILTRNRQ. */
    public INVMAILTRNRQ getINVMAILTRNRQ(int index) throws IndexOutOfBoundsException;

    /** @return an Iterator over all the INVMAILTRNRQ. */
    public Iterator getINVMAILTRNRQIterator();

    /** @return the INCIMAGES. */
    public BooleanType getINCIMAGES();

    /** @return the USEHTML. */
    public BooleanType getUSEHTML();

    /** @return the INCIMAGES element. */
    public INCIMAGES getINCIMAGESElement();

    /** @return the USEHTML element. */
    public USEHTML getUSEHTMLElement();

    /**
     * Set the SyncOptions.
     * @param value to set
     * @return this
     */
    public INVMAILSYNCRQ setSyncOptions(SyncOptions value);

    /**
     * Set the INVACCTFROM.
     * @param value to set
     * @return this
     */
    public INVMAILSYNCRQ setINVACCTFROM(INVACCTFROM value);

    /**
     * Create a new SyncOptions node.
     * @return the created SyncOptions node.
     */
    public SyncOptions createSyncOptions();

    /**
     * Create a new INVACCTFROM node.
     * @return the created INVACCTFROM node.
     */
    public INVACCTFROM createINVACCTFROM();

    /**
     * Set the INVMAILTRNRQ to add to the list.
     * @param value the INVMAILTRNRQ to add
     * @return this
     */
    public INVMAILSYNCRQ appendINVMAILTRNRQ(INVMAILTRNRQ value);

    /**
     * Create and append a new INVMAILTRNRQ node.
     * @return the created INVMAILTRNRQ node.
     */
    public INVMAILTRNRQ appendINVMAILTRNRQ();

    /**
     * Set the INCIMAGES.
     * @param value the INCIMAGES to set
     * @return this
     */
    public INVMAILSYNCRQ setINCIMAGES(BooleanType value);

    /**
     * Set the USEHTML.
     * @param value the USEHTML to set
     * @return this
     */
    public INVMAILSYNCRQ setUSEHTML(BooleanType value);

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
    public INVMAILSYNCRQ deepClone();

    /**
     * Return a clone of only this Node.
     * @return the clone of this Element.
     */
    public INVMAILSYNCRQ shallowClone();

}
