package com.melrolio.psom.bankrs.reference;

/**
 * <p> * Ledger balance.
 * *
 * </p>
 */
public interface LEDGERBAL extends
    com.melrolio.sdom2.Element {
    /**
     * <p>Gets a character data value.</p>
     *
     * @return        *  The BALAMT field.
     *
     * @throws NumberFormatException The content of this
     *     element is not in the valid data format.
     */
    double getBALAMT( );

    /**
     * <p> 
     * *  The DTASOF field.
     * *
     * </p>
     */
    com.melrolio.ofx.types.DateTimeType getDTASOF( );

    /**
     * <p>Gets an attribute value.</p>
     */
    BALAMT getBALAMTElement( );

    /**
     * <p> 
     * *  The DTASOF field.
     * *
     * </p>
     */
    DTASOF getDTASOFElement( );

    /**
     * <p>Changes a character data value.</p>
     *
     * @param anOption   The BALAMT field.
     *
     * @return           This node, to facilitate
     *         operation chaining.
     */
    LEDGERBAL setBALAMT( double anOption );

    /**
     * <p> 
     * *  The DTASOF field.
     * *
     * </p>
     */
    LEDGERBAL setDTASOF( com.melrolio.ofx.types.DateTimeType anOption );

    /**
     * <p>Selects sub-nodes using a selector.</p>
     *
     * @param xpath  An XPath selector. The syntax should
     *               follow the XPath 1.0 recommendation. It is suggested that
     *               selectors instead use to relative paths from the current
     *               node.
     *
     * @return       The set of selected nodes.
     */
    com.melrolio.xpath.NodeSet selectNodes( String xpath ) throws 
        java.text.ParseException;


    /**
     * <p>Validates the well-formedness of the document starting at this node.</p>
     *
     * @throws com.melrolio.sdom2.ValidationException  If the document is not well-formed
     */
    void validate( ) throws com.melrolio.sdom2.ValidationException;

    /**
     * <p>Validates the well-formedness of the document starting at the root
     * and contained within this node.</p>
     *
     * @throws com.melrolio.sdom2.ValidationException  If the document is not well-formed
     */
    void recursivelyValidate( ) throws 
        com.melrolio.sdom2.ValidationException;

    /**
     * <p>Validates the well-formedness of the document starting at this node.</p>
     *
     * @param handler A handler for validation errors
     */
    void validate( com.melrolio.sdom2.ErrorHandler handler );

    /**
     * <p>Validates the well-formedness of the document starting at the root
     * and contained within this node.</p>
     *
     * @param handler A handler for validation errors
     */
    void recursivelyValidate( com.melrolio.sdom2.ErrorHandler handler );

    /**
     * <p>Returns the line number in the input data where this element occurs.
     * If this element, or an ancestor element, is created while parsing an
     * input stream, then this method returns the line number of the current
     * position of the parser. Otherwise, this method returns -1.</p>
     *
     * @see #getColumnNumber
     */
    int getLineNumber( );

    /** <p>Returns the column number in the input data where this element occurs.
     * If this element, or an ancestor element, is created while parsing an
     * input stream, then this method returns the column number of the current
     * position of the parser. Otherwise, this method returns -1.</p>
     *
     * @see #getLineNumber
     */
    int getColumnNumber( );

    /**
     * <p>Creates a copy of this node. If the <code>deep</code> parameter is
     * true, the children of this element are also copied; otherwise they
     * are not. The cloned node is not inserted into the input tree.</p>
     *
     * @param deep   True if children should be copied as well.
     */
    com.melrolio.sdom2.Node cloneNode( boolean deep ) throws CloneNotSupportedException;

    /**
     * <p>Creates a deep copy of this node.</p>
     *
     * @see #cloneNode(boolean)
     */
    LEDGERBAL deepClone( );

    /**
     * <p>Creates a shallow copy of this node.</p>
     *
     * @see #cloneNode(boolean)
     */
    LEDGERBAL shallowClone( );

}
