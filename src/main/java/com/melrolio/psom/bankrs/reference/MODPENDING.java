package com.melrolio.psom.bankrs.reference;

/**
 * <p> * Modify pending.
 * *
 * </p>
 */
public interface MODPENDING extends
    com.melrolio.sdom2.DataElement {
    /**
     * <p>Gets the current value of this node. </p>
     *
     * @return   The current value of this node
     */
    com.melrolio.ofx.types.BooleanType getValue( );

    /**
     * <p>Changes the current value of this node. </p>
     *
     * @param aValue The new value
     *
     * @return       This node, to facilitate
     *         operation chaining.
     */
    MODPENDING setValue( com.melrolio.ofx.types.BooleanType aValue );

    /**
     * <p>Changes the current value of this node, using
     * a character data representation.</p>
     *
     * @param cdata     The character data
     */
    void setFromString( String cdata );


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
    MODPENDING deepClone( );

    /**
     * <p>Creates a shallow copy of this node.</p>
     *
     * @see #cloneNode(boolean)
     */
    MODPENDING shallowClone( );

}
