/*
 * Groups two String-valued children, CORRECTFITID and CORRECTACTION, as an ElementGroup: Element
 * accessors return the child nodes, plain accessors and setters work with their Strings, and
 * selectNodes runs XPath queries.
 */
package com.melrolio.psom.bankrs.reference;

import com.melrolio.sdom2.ElementGroup;

public interface CorrectionInfo extends ElementGroup {
    //-------------------------------------------------------------------------
    // Element accessors                                                     --

    CORRECTFITID getCORRECTFITIDElement();
    CORRECTACTION getCORRECTACTIONElement();

    //-------------------------------------------------------------------------
    // Accessors                                                             --

    java.lang.String getCORRECTFITID();

    java.lang.String getCORRECTACTION();

    /**
     * Setters take Strings and return CorrectionInfo for chaining; the group declares no
     * validation or clone methods of its own.
     */
    CorrectionInfo setCORRECTFITID(java.lang.String value);

    CorrectionInfo setCORRECTACTION(java.lang.String value);

    //-------------------------------------------------------------------------
    // Query methods                                                         --

    com.melrolio.xpath.NodeSet selectNodes(java.lang.String xpathExpression) throws java.text.ParseException;
}
