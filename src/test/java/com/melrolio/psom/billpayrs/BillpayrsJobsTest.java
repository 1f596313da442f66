/*
 * Checks the bill-pay response message set in two ways. Each sync test runs BILLPAYMSGSRSV1Impl's
 * main on a sample file and takes the printed text as the expected value. It then builds the same
 * tree through the Factory's create and append calls and asserts that PsomJobs.roundTrip of that
 * tree yields an identical string. The status and account helpers fill transaction info and bank
 * account blocks with the same fixed values wherever they are called. A third test feeds broken
 * documents to PsomJobs.refusal and checks the validator's message text.
 */
package com.melrolio.psom.billpayrs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.psom.PsomJobs;
import com.melrolio.psom.billpayrs.reference.BANKACCTFROM;
import com.melrolio.psom.billpayrs.reference.BILLPAYMSGSRSV1;
import com.melrolio.psom.billpayrs.reference.PAYEE;
import com.melrolio.psom.billpayrs.reference.PAYEERS;
import com.melrolio.psom.billpayrs.reference.PAYEESYNCRS;
import com.melrolio.psom.billpayrs.reference.PAYEETRNRS;
import com.melrolio.psom.billpayrs.reference.PMTINFO;
import com.melrolio.psom.billpayrs.reference.PMTINQRS;
import com.melrolio.psom.billpayrs.reference.PMTINQTRNRS;
import com.melrolio.psom.billpayrs.reference.PMTRS;
import com.melrolio.psom.billpayrs.reference.PMTSYNCRS;
import com.melrolio.psom.billpayrs.reference.PMTTRNRS;
import com.melrolio.psom.billpayrs.reference.ResponseTranInfo;
import com.melrolio.psom.billpayrs.reference.ServerPayeeIdentifierWithScope;
import com.melrolio.psom.billpayrs.reference.impl.BILLPAYMSGSRSV1Impl;
import com.melrolio.psom.billpayrs.reference.impl.Factory;

/**
 * The billpayrs jobs: BILLPAYMSGSRSV1Impl's main parses and prints a payee sync answer and a
 * payment sync answer with a payment inquiry, and the same answers built through the typed factory
 * are written and read back unchanged.
 */
public class BillpayrsJobsTest {

    @Test
    public void payeeSyncResponse() throws Throwable {
        // The sample's printed form is the expected string, so every value set below must agree
        // with that file for the final equality to hold.
        String printed = PsomJobs.runMain(BILLPAYMSGSRSV1Impl.class, "psom/billpayrs/payeesyncrs.xml");

        BILLPAYMSGSRSV1 root = Factory.getFactory().createBILLPAYMSGSRSV1();
        // The payee sync response sits inside a group appended to the root rather than directly
        // under it.
        PAYEESYNCRS sync = root.appendBillpayPayeeResponse().createPAYEESYNCRS();
        sync.createSyncResponse().setTOKEN("1");
        PAYEETRNRS trn = sync.appendPAYEETRNRS();
        // Marks this transaction with TRNUID 2001 and gives it a status of code 0, severity INFO.
        status(trn.createResponseTranInfo(), "2001");
        PAYEERS rs = trn.createPayeeResponse().createPAYEERS();
        rs.setPAYEELSTID("27");
        PAYEE payee = rs.createPayeeWithAccount().createPAYEE();
        payee.setNAME("Northside Power");
        payee.createAddress().setADDR1("12 Grid Road");
        payee.setCITY("Springfield");
        payee.setSTATE("IL");
        payee.setPOSTALCODE("62701");
        payee.setPHONE("217-555-0100");
        // PAYACCT is appended rather than set, so PAYEERS can carry several accounts; this one
        // gets a single account after the EXTDPAYEE with DAYSTOPAY 4.
        rs.createEXTDPAYEE().setDAYSTOPAY("4");
        rs.appendPAYACCT("778-2231");

        assertEquals(printed, PsomJobs.roundTrip(BILLPAYMSGSRSV1Impl.class, Factory.getFactory(), root));
    }

    @Test
    public void paymentSyncResponse() throws Throwable {
        String printed = PsomJobs.runMain(BILLPAYMSGSRSV1Impl.class, "psom/billpayrs/pmtsyncrs.xml");

        BILLPAYMSGSRSV1 root = Factory.getFactory().createBILLPAYMSGSRSV1();
        // appendUnknown0 is called twice on the same root: once here for the payment sync response
        // and again below for the payment inquiry, giving two sibling groups.
        PMTSYNCRS sync = root.appendUnknown0().createPMTSYNCRS();
        sync.createSyncResponse().setTOKEN("2");
        account(sync.createBANKACCTFROM());
        PMTTRNRS trn = sync.appendPMTTRNRS();
        status(trn.createResponseTranInfo(), "2002");
        PMTRS rs = trn.createPaymentResponse().createPMTRS();
        rs.setSRVRTID("3001");
        rs.setPAYEELSTID("26");
        rs.setCURDEF("USD");
        PMTINFO info = rs.createPMTINFO();
        account(info.createBANKACCTFROM());
        info.setTRNAMT(124.50);
        info.createServerPayeeIdentifier().setPAYEEID("200");
        info.setPAYEELSTID("26");
        info.setPAYACCT("778-2231");
        info.setDTDUE(new DateTimeType("20050320"));
        ServerPayeeIdentifierWithScope payee = rs.createEXTDPAYEE().createServerPayeeIdentifierWithScope();
        payee.setPAYEEID("200");
        payee.setIDSCOPE("GLOBAL");
        payee.setNAME("Northside Power");
        // getEXTDPAYEE returns the EXTDPAYEE made by createEXTDPAYEE above, so DAYSTOPAY lands on
        // the same element as the scoped payee identifier.
        rs.getEXTDPAYEE().setDAYSTOPAY("4");
        rs.createPMTPRCSTS().setPMTPRCCODE("WILLPROCESSON").setDTPMTPRC(new DateTimeType("20050316"));
        PMTINQTRNRS inq = root.appendUnknown0().createPMTINQTRNRS();
        status(inq.createResponseTranInfo(), "2003");
        PMTINQRS inqrs = inq.createPMTINQRS();
        inqrs.setSRVRTID("3001");
        // The inquiry repeats the payment's SRVRTID 3001 and the same processing status and date.
        inqrs.createPMTPRCSTS().setPMTPRCCODE("WILLPROCESSON").setDTPMTPRC(new DateTimeType("20050316"));

        assertEquals(printed, PsomJobs.roundTrip(BILLPAYMSGSRSV1Impl.class, Factory.getFactory(), root));
    }

    /**
     * Fills a response transaction info with the given TRNUID and a STATUS of code 0, severity
     * INFO; every transaction in both sync tests uses it, so the samples must carry that status
     * each time.
     */
    private static void status(ResponseTranInfo info, String trnuid) {
        info.setTRNUID(trnuid);
        info.createSTATUS().setCODE("0").setSEVERITY("INFO");
    }

    /**
     * Writes one fixed bank account into a BANKACCTFROM; it is used both at sync level and inside
     * PMTINFO, so the sample must repeat the same three values in both places.
     */
    private static void account(BANKACCTFROM from) {
        from.setBANKID("121099999");
        from.setACCTID("999988");
        from.setACCTTYPE("CHECKING");
    }

    @Test
    public void invalidResponsesAreRefused() throws Throwable {
        // PAYEERS without its required PAYEELSTID
        String missing = PsomJobs.refusal(BILLPAYMSGSRSV1Impl.class,
            "<BILLPAYMSGSRSV1><PAYEETRNRS><TRNUID>1</TRNUID><STATUS><CODE>0</CODE><SEVERITY>INFO</SEVERITY>"
            + "</STATUS><PAYEERS><PAYACCT>1</PAYACCT></PAYEERS></PAYEETRNRS></BILLPAYMSGSRSV1>");
        // The message names the child it found, PAYACCT, and the one the validator expected in its
        // place, PAYEELSTID.
        assertTrue(missing, missing.contains("PAYACCT, is not allowed for element, PAYEERS. Expecting element PAYEELSTID"));
        // a payment processing code outside the PMTPRCCODE enumeration
        String wrongType = PsomJobs.refusal(BILLPAYMSGSRSV1Impl.class,
            "<BILLPAYMSGSRSV1><PMTINQTRNRS><TRNUID>1</TRNUID><STATUS><CODE>0</CODE><SEVERITY>INFO</SEVERITY>"
            + "</STATUS><PMTINQRS><SRVRTID>3</SRVRTID><PMTPRCSTS><PMTPRCCODE>SOMEDAY</PMTPRCCODE>"
            + "<DTPMTPRC>20050316</DTPMTPRC></PMTPRCSTS></PMTINQRS></PMTINQTRNRS></BILLPAYMSGSRSV1>");
        // SOMEDAY sits in a structurally complete document, so the refusal comes from the value
        // check rather than from an expecting-element message.
        assertTrue(wrongType, wrongType.contains("data validation error was detected for element, PMTPRCCODE"));
    }
}
