package com.melrolio.psom.bankrs.reference;

import com.melrolio.sdom2.ElementGroup;

/**
 * Element group RecurringIntrabankResponse: one of RECINTRARS, RECINTRAMODRS or RECINTRACANRS.
 */
public interface RecurringIntrabankResponse extends ElementGroup {
    //-------------------------------------------------------------------------
    // Accessors                                                             --

    RECINTRARS getRECINTRARS();

    RECINTRAMODRS getRECINTRAMODRS();

    RECINTRACANRS getRECINTRACANRS();

    /**
     * Each setter takes a whole element and returns RecurringIntrabankResponse, so calls can be chained.
     */
    RecurringIntrabankResponse setRECINTRARS(RECINTRARS element);

    RecurringIntrabankResponse setRECINTRAMODRS(RECINTRAMODRS element);

    RecurringIntrabankResponse setRECINTRACANRS(RECINTRACANRS element);

    //-------------------------------------------------------------------------
    // Factory methods                                                       --

    RECINTRARS createRECINTRARS();

    RECINTRAMODRS createRECINTRAMODRS();

    RECINTRACANRS createRECINTRACANRS();

    //-------------------------------------------------------------------------
    // Query methods                                                         --

    com.melrolio.xpath.NodeSet selectNodes(java.lang.String xpathExpression) throws java.text.ParseException;
}
