package com.melrolio.psom.bankrs.reference;

/**
 *  <p> * Intrabank transfer response.
 *  *
 *  </p>
 */
public interface INTRARS extends
    com.melrolio.sdom2.Element {
    /**
     * <p>Gets the current value of this node. </p>
     *
     * @return        *  The XFERINFO field. Field may be
     *      <code>null</code>.
     */
    XFERINFO getXFERINFO( );

    /**
     * <p> 
     * *  The TransferDate group.
     * *
     * </p>
     */
    TransferDate getTransferDate( );

    /**
     * <p> 
     * *  The XFERPRCSTS field.
     * *
     * </p>
     */
    XFERPRCSTS getXFERPRCSTS( );

    /**
     * <p>Changes the current value of this node. </p>
     *
     * @param anOption   The XFERINFO field. The value may be
     *                   <code>null</code>.
     *
     * @return           This node, to facilitate
     *         operation chaining.
     */
    INTRARS setXFERINFO( XFERINFO anOption );

    /**
     * <p> 
     * *  The TransferDate group.
     * *
     * </p>
     */
    INTRARS setTransferDate( TransferDate anOption );

    /**
     * <p> 
     * *  The XFERPRCSTS field.
     * *
     * </p>
     */
    INTRARS setXFERPRCSTS( XFERPRCSTS anOption );

    /**
     * <p>Creates a new XFERINFO. The node created is
     * not automatically added to the current
     * node.</p>
     */
    XFERINFO createXFERINFO( );

    /**
     * <p> 
     * *  The TransferDate group.
     * *
     * </p>
     */
    TransferDate createTransferDate( );

    /**
     * <p> 
     * *  The XFERPRCSTS field.
     * *
     * </p>
     */
    XFERPRCSTS createXFERPRCSTS( );

    /**
     * <p>Gets an attribute value.</p>
     *
     * @return   The CURDEF value. The value may be unset (null).
     */
    String getCURDEF( );

    /**
     * <p>Gets an attribute value.</p>
     *
     * @return   The SRVRTID value. The value may be unset (null).
     */
    String getSRVRTID( );

    /**
     * <p>Gets an attribute value.</p>
     *
     * @return   The RECSRVRTID value. The value may be unset (null).
     */
    String getRECSRVRTID( );

    /**
     * <p>Gets an attribute value.</p>
     */
    CURDEF getCURDEFElement( );

    /**
     * <p>Gets an attribute value.</p>
     */
    SRVRTID getSRVRTIDElement( );

    /**
     * <p>Gets an attribute value.</p>
     */
    RECSRVRTID getRECSRVRTIDElement( );

    /**
     * <p>Changes the current value of the attribute.</p>
     *
     * @param anOption
     *               The CURDEF value. The value may be unset (null).
     *
     * @return       This node, to facilitate
     *         operation chaining.
     */
    INTRARS setCURDEF( String anOption );

    /**
     * <p>Changes the current value of the attribute.</p>
     *
     * @param anOption
     *               The SRVRTID value. The value may be unset (null).
     *
     * @return       This node, to facilitate
     *         operation chaining.
     */
    INTRARS setSRVRTID( String anOption );

    /**
     * <p>Changes the current value of the attribute.</p>
     *
     * @param anOption
     *               The RECSRVRTID value. The value may be unset (null).
     *
     * @return       This node, to facilitate
     *         operation chaining.
     */
    INTRARS setRECSRVRTID( String anOption );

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
    INTRARS deepClone( );

    /**
     * <p>Creates a shallow copy of this node.</p>
     *
     * @see #cloneNode(boolean)
     */
    INTRARS shallowClone( );

}
