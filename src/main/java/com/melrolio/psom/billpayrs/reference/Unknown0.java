/*
 * Declares an element group over seven payment response types, with a typed getter, setter and
 * create method for each, plus XPath selection. Each setter returns Unknown0, so several calls can
 * be chained.
 */
package com.melrolio.psom.billpayrs.reference;

import com.melrolio.sdom2.ElementGroup;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

/**
 * Element group Unknown0: one of PMTTRNRS, RECPMTTRNRS, PMTINQTRNRS, PMTMAILTRNRS, PMTSYNCRS,
 * RECPMTSYNCRS or PMTMAILSYNCRS.
 */
public interface Unknown0 extends ElementGroup { 
    public PMTTRNRS getPMTTRNRS();

    /**
     * The remaining six getters follow the same order as the setters and create methods below.
     */
    public RECPMTTRNRS getRECPMTTRNRS(); 
    public PMTINQTRNRS getPMTINQTRNRS(); 
    public PMTMAILTRNRS getPMTMAILTRNRS(); 
    public PMTSYNCRS getPMTSYNCRS(); 
    public RECPMTSYNCRS getRECPMTSYNCRS(); 
    public PMTMAILSYNCRS getPMTMAILSYNCRS();

    /**
     * Each setter takes an object the caller already built.
     */
    public Unknown0 setPMTTRNRS(PMTTRNRS pmttrnrs);

    public Unknown0 setRECPMTTRNRS(RECPMTTRNRS recpmttrnrs);

    public Unknown0 setPMTINQTRNRS(PMTINQTRNRS pmtinqtrnrs);

    public Unknown0 setPMTMAILTRNRS(PMTMAILTRNRS pmtmailtrnrs);

    public Unknown0 setPMTSYNCRS(PMTSYNCRS pmtsyncrs);

    public Unknown0 setRECPMTSYNCRS(RECPMTSYNCRS recpmtsyncrs);

    public Unknown0 setPMTMAILSYNCRS(PMTMAILSYNCRS pmtmailsyncrs);

    /**
     * Returns a PMTTRNRS; setPMTTRNRS instead takes one the caller already has.
     */
    public PMTTRNRS createPMTTRNRS();

    public RECPMTTRNRS createRECPMTTRNRS();

    public PMTINQTRNRS createPMTINQTRNRS();

    public PMTMAILTRNRS createPMTMAILTRNRS();

    public PMTSYNCRS createPMTSYNCRS();

    public RECPMTSYNCRS createRECPMTSYNCRS();

    public PMTMAILSYNCRS createPMTMAILSYNCRS();

    /**
     * A ParseException is declared for an expression that cannot be parsed.
     */
    public NodeSet selectNodes(String path) throws ParseException;
}
