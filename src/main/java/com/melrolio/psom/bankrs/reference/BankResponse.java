/*
 * Groups response elements as an ElementGroup: for each of ten child types there is a getter, a
 * setter taking that child and a create method returning one. Unlike the Element-based types in
 * this package, it declares no validation, cloning or source location methods of its own. Queries
 * run through selectNodes with an XPath expression string, which can fail with the checked
 * ParseException.
 */
package com.melrolio.psom.bankrs.reference;

import com.melrolio.sdom2.ElementGroup;

public interface BankResponse extends ElementGroup {
    //-------------------------------------------------------------------------
    // Accessors                                                             --

    STMTTRNRS getSTMTTRNRS();

    STMTENDTRNRS getSTMTENDTRNRS();

    INTRATRNRS getINTRATRNRS();

    RECINTRATRNRS getRECINTRATRNRS();

    STPCHKTRNRS getSTPCHKTRNRS();

    BANKMAILTRNRS getBANKMAILTRNRS();

    BANKMAILSYNCRS getBANKMAILSYNCRS();

    STPCHKSYNCRS getSTPCHKSYNCRS();

    INTRASYNCRS getINTRASYNCRS();

    RECINTRASYNCRS getRECINTRASYNCRS();

    /**
     * Each setter is declared to return a BankResponse, so several children can be set in one
     * chained expression.
     */
    BankResponse setSTMTTRNRS(STMTTRNRS element);

    BankResponse setSTMTENDTRNRS(STMTENDTRNRS element);

    BankResponse setINTRATRNRS(INTRATRNRS element);

    BankResponse setRECINTRATRNRS(RECINTRATRNRS element);

    BankResponse setSTPCHKTRNRS(STPCHKTRNRS element);

    BankResponse setBANKMAILTRNRS(BANKMAILTRNRS element);

    BankResponse setBANKMAILSYNCRS(BANKMAILSYNCRS element);

    BankResponse setSTPCHKSYNCRS(STPCHKSYNCRS element);

    BankResponse setINTRASYNCRS(INTRASYNCRS element);

    BankResponse setRECINTRASYNCRS(RECINTRASYNCRS element);

    //-------------------------------------------------------------------------
    // Factory methods                                                       --

    STMTTRNRS createSTMTTRNRS();

    /**
     * The create methods return the same types the matching setters accept, so a newly created
     * child can be handed straight to its setter.
     */
    STMTENDTRNRS createSTMTENDTRNRS();

    INTRATRNRS createINTRATRNRS();

    RECINTRATRNRS createRECINTRATRNRS();

    STPCHKTRNRS createSTPCHKTRNRS();

    BANKMAILTRNRS createBANKMAILTRNRS();

    BANKMAILSYNCRS createBANKMAILSYNCRS();

    STPCHKSYNCRS createSTPCHKSYNCRS();

    INTRASYNCRS createINTRASYNCRS();

    RECINTRASYNCRS createRECINTRASYNCRS();

    //-------------------------------------------------------------------------
    // Query methods                                                         --

    com.melrolio.xpath.NodeSet selectNodes(java.lang.String xpathExpression) throws java.text.ParseException;
}
