/*
 * Group of six optional response children, one for each transaction or sync response type, from
 * ENROLLTRNRS to ACCTSYNCRS. Each has a getter, a setter returning the SignupResponse and a create
 * method. SIGNUPMSGSRSV1 holds a list of these groups. As an ElementGroup it declares only XPath
 * selection here, with no validation or cloning of its own.
 */
package com.melrolio.psom.signuprs.reference;

import java.text.ParseException;

public interface SignupResponse extends com.melrolio.sdom2.ElementGroup {

    public ENROLLTRNRS getENROLLTRNRS();

    public ACCTINFOTRNRS getACCTINFOTRNRS();

    public CHGUSERINFOTRNRS getCHGUSERINFOTRNRS();

    public CHGUSERINFOSYNCRS getCHGUSERINFOSYNCRS();

    public ACCTTRNRS getACCTTRNRS();

    public ACCTSYNCRS getACCTSYNCRS();

    /**
     * Setters take a caller-built child and return the group, so several can be set in one
     * expression.
     */
    public SignupResponse setENROLLTRNRS(ENROLLTRNRS enrollTrnRs);

    public SignupResponse setACCTINFOTRNRS(ACCTINFOTRNRS acctInfoTrnRs);

    public SignupResponse setCHGUSERINFOTRNRS(CHGUSERINFOTRNRS chgUserInfoTrnRs);

    public SignupResponse setCHGUSERINFOSYNCRS(CHGUSERINFOSYNCRS chgUserInfoSyncRs);

    public SignupResponse setACCTTRNRS(ACCTTRNRS acctTrnRs);

    public SignupResponse setACCTSYNCRS(ACCTSYNCRS acctSyncRs);

    /**
     * Create methods return an instance of the child type, which the caller then passes to the
     * matching setter.
     */
    public ENROLLTRNRS createENROLLTRNRS();

    public ACCTINFOTRNRS createACCTINFOTRNRS();

    public CHGUSERINFOTRNRS createCHGUSERINFOTRNRS();

    public CHGUSERINFOSYNCRS createCHGUSERINFOSYNCRS();

    public ACCTTRNRS createACCTTRNRS();

    public ACCTSYNCRS createACCTSYNCRS();

    /**
     * Finds nodes using an XPath expression.
     *
     * @return The node set that matches the xpath expression.
     * @param xpathExpression
     *      The XPath expression to match
     */
    public com.melrolio.xpath.NodeSet selectNodes(String xpathExpression) throws ParseException;

}
