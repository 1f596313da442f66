package com.melrolio.psom.bankrs.reference;

/**
 * <p> * From Account.
 * *
 * </p>
 */
public interface FromAccount extends
    com.melrolio.sdom2.ElementGroup {
    /**
     * <p>Gets the current value of this node. </p>
     *
     * @return        *  The BANKACCTFROM field. Field may
     *      be
     *         <code>null</code>.
     */
    BANKACCTFROM getBANKACCTFROM( );

    /**
     * <p> 
     * *  The CCACCTFROM field.
     * *
     * </p>
     */
    CCACCTFROM getCCACCTFROM( );

    /**
     * <p>Changes the current value of this node. </p>
     *
     * @param anOption   The BANKACCTFROM field. The value may be
     *                   <code>null</code>.
     *
     * @return           This node, to facilitate
     *         operation chaining.
     */
    FromAccount setBANKACCTFROM( BANKACCTFROM anOption );

    /**
     * <p> 
     * *  The CCACCTFROM field.
     * *
     * </p>
     */
    FromAccount setCCACCTFROM( CCACCTFROM anOption );

    /**
     * <p>Creates a new BANKACCTFROM. The node created is
     * not automatically added to the current
     * node.</p>
     */
    BANKACCTFROM createBANKACCTFROM( );

    /**
     * <p> 
     * *  The CCACCTFROM field.
     * *
     * </p>
     */
    CCACCTFROM createCCACCTFROM( );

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
