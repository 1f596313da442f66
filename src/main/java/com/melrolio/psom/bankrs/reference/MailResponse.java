package com.melrolio.psom.bankrs.reference;

/**
 * <p> * Mail response.
 * *
 * </p>
 */
public interface MailResponse extends
    com.melrolio.sdom2.ElementGroup {
    /**
     * <p>Gets the current value of this node. </p>
     *
     * @return        *  The BANKMAILRS field. Field may be
     *      <code>null</code>.
     */
    BANKMAILRS getBANKMAILRS( );

    /**
     * <p>Gets the current value of this node. </p>
     *
     * @return        *  The CHKMAILRS field. Field may be
     *      <code>null</code>.
     */
    CHKMAILRS getCHKMAILRS( );

    /**
     * <p>Gets the current value of this node. </p>
     *
     * @return        *  The DEPMAILRS field. Field may be
     *      <code>null</code>.
     */
    DEPMAILRS getDEPMAILRS( );

    /**
     * <p>Changes the current value of this node. </p>
     *
     * @param anOption   The BANKMAILRS field. The value may be
     *                   <code>null</code>.
     *
     * @return           This node, to facilitate
     *         operation chaining.
     */
    MailResponse setBANKMAILRS( BANKMAILRS anOption );

    /**
     * <p>Changes the current value of this node. </p>
     *
     * @param anOption   The CHKMAILRS field. The value may be
     *                   <code>null</code>.
     *
     * @return           This node, to facilitate
     *         operation chaining.
     */
    MailResponse setCHKMAILRS( CHKMAILRS anOption );

    /**
     * <p>Changes the current value of this node. </p>
     *
     * @param anOption   The DEPMAILRS field. The value may be
     *                   <code>null</code>.
     *
     * @return           This node, to facilitate
     *         operation chaining.
     */
    MailResponse setDEPMAILRS( DEPMAILRS anOption );

    /**
     * <p>Creates a new BANKMAILRS. The node created is
     * not automatically added to the current
     * node.</p>
     */
    BANKMAILRS createBANKMAILRS( );

    /**
     * <p>Creates a new CHKMAILRS. The node created is
     * not automatically added to the current
     * node.</p>
     */
    CHKMAILRS createCHKMAILRS( );

    /**
     * <p>Creates a new DEPMAILRS. The node created is
     * not automatically added to the current
     * node.</p>
     */
    DEPMAILRS createDEPMAILRS( );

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
