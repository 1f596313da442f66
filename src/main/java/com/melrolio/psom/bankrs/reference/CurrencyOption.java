/*
 * Groups a CURRENCY and an ORIGCURRENCY as an ElementGroup, each with a getter, a setter taking
 * the whole object and a create method, plus XPath selection through selectNodes.
 */
package com.melrolio.psom.bankrs.reference;

import com.melrolio.sdom2.ElementGroup;

public interface CurrencyOption extends ElementGroup {
    //-------------------------------------------------------------------------
    // Accessors                                                             --

    CURRENCY getCURRENCY();

    ORIGCURRENCY getORIGCURRENCY();

    CurrencyOption setCURRENCY(CURRENCY element);

    CurrencyOption setORIGCURRENCY(ORIGCURRENCY element);

    //-------------------------------------------------------------------------
    // Factory methods                                                       --

    CURRENCY createCURRENCY();

    /**
     * The create methods return the types that setCURRENCY and setORIGCURRENCY accept, so a new
     * object can be passed straight to its setter.
     */
    ORIGCURRENCY createORIGCURRENCY();

    //-------------------------------------------------------------------------
    // Query methods                                                         --

    com.melrolio.xpath.NodeSet selectNodes(java.lang.String xpathExpression) throws java.text.ParseException;
}
