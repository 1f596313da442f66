package com.melrolio.psom.bankrs.reference;

/**
 * <p> * Intrabank transfer response.
 * *
 * </p>
 */
public interface IntrabankResponse extends
    com.melrolio.sdom2.ElementGroup {
    /**
     * <p>Gets the current value of this node. </p>
     *
     * @return        *  The INTRARS field. Field may be
     *      <code>null</code>.
     */
    INTRARS getINTRARS( );

    /**
     * <p>Gets the current value of this node. </p>
     *
     * @return        *  The INTRAMODRS field. Field may be
     *      <code>null</code>.
     */
    INTRAMODRS getINTRAMODRS( );

    /**
     * <p>Gets the current value of this node. </p>
     *
     * @return        *  The INTRACANRS field. Field may be
     *      <code>null</code>.
     */
    INTRACANRS getINTRACANRS( );

    /**
     * <p>Changes the current value of this node. </p>
     *
     * @param anOption   The INTRARS field. The value may be
     *                   <code>null</code>.
     *
     * @return           This node, to facilitate
     *         operation chaining.
     */
    IntrabankResponse setINTRARS( INTRARS anOption );

    /**
     * <p>Changes the current value of this node. </p>
     *
     * @param anOption   The INTRAMODRS field. The value may
     *                   be <code>null</code>.
     *
     * @return           This node, to facilitate
     *         operation chaining.
     */
    IntrabankResponse setINTRAMODRS( INTRAMODRS anOption );

    /**
     * <p>Changes the current value of this node. </p>
     *
     * @param anOption   The INTRACANRS field. The value may
     *                   be <code>null</code>.
     *
     * @return           This node, to facilitate
     *         operation chaining.
     */
    IntrabankResponse setINTRACANRS( INTRACANRS anOption );

    /**
     * <p>Creates a new INTRARS. The node created is
     * not automatically added to the current
     * node.</p>
     */
    INTRARS createINTRARS( );

    /**
     * <p>Creates a new INTRAMODRS. The node created is
     * not automatically added to the current
     * node.</p>
     */
    INTRAMODRS createINTRAMODRS( );

    /**
     * <p>Creates a new INTRACANRS. The node created is
     * not automatically added to the current
     * node.</p>
     */
    INTRACANRS createINTRACANRS( );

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

}
