package com.melrolio.psom.bankrs.reference;

/**
 *  <p> * Intrabank transfer synchronization response.
 *  *
 *  </p>
 */
public interface INTRASYNCRS extends
    com.melrolio.sdom2.Element {
    /**
     * <p>Gets the current value of this node. </p>
     *
     * @return        *  The SyncResponse group. Field may be
     *      <code>null</code>.
     */
    SyncResponse getSyncResponse( );

    /**
     * <p> 
     * *  The FromAccount group.
     * *
     * </p>
     */
    FromAccount getFromAccount( );

    /**
     * <p> 
     * *  Wrapper for the &lt;INTRATRNRS&gt; aggregate.
     * *
     * </p>
     */
    int numberOfINTRATRNRS( ) throws IndexOutOfBoundsException;

    /**
     * <p> 
     * *  Wrapper for the &lt;INTRATRNRS&gt; aggregate.
     * *
     * </p>
     *
     * @param index  The index in the collection
     *
     * @return       Field may be <code>null</code>.
     */
    INTRATRNRS getINTRATRNRS( int index ) throws IndexOutOfBoundsException;

    /**
     * <p> 
     * *  Wrapper for the &lt;INTRATRNRS&gt; aggregate.
     * *
     * </p>
     */
    java.util.Iterator getINTRATRNRSIterator( );

    /**
     * <p>Changes the current value of this node. </p>
     *
     * @param anOption   The SyncResponse group. The value may
     *                   be <code>null</code>.
     *
     * @return           This node, to facilitate
     *         operation chaining.
     */
    INTRASYNCRS setSyncResponse( SyncResponse anOption );

    /**
     * <p> 
     * *  The FromAccount group.
     * *
     * </p>
     */
    INTRASYNCRS setFromAccount( FromAccount anOption );

    /**
     * <p>Creates a new SyncResponse. The node created is
     * not automatically added to the current
     * node.</p>
     */
    SyncResponse createSyncResponse( );

    /**
     * <p> 
     * *  The FromAccount group.
     * *
     * </p>
     */
    FromAccount createFromAccount( );

    /**
     * <p> 
     * *  Wrapper for the &lt;INTRATRNRS&gt; aggregate.
     * *
     * </p>
     *
     * @param anOption
     *               The new child to be added.
     *
     * @return       This node, to facilitate
     *         operation chaining.
     */
    INTRASYNCRS appendINTRATRNRS( INTRATRNRS anOption );

    /**
     * <p> 
     * *  Wrapper for the &lt;INTRATRNRS&gt; aggregate.
     * *
     * </p>
     *
     * @return       A new  child node.
     */
    INTRATRNRS appendINTRATRNRS( );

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
    INTRASYNCRS deepClone( );

    /**
     * <p>Creates a shallow copy of this node.</p>
     *
     * @see #cloneNode(boolean)
     */
    INTRASYNCRS shallowClone( );

}
