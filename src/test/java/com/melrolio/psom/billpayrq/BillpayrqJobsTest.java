/*
 * Covers the bill-payment request set the same way. Main's printout of payeesyncrq.xml or
 * pmtsyncrq.xml must equal the printed round trip of a tree built through the factory. Broken
 * requests must be refused with messages naming the faulty element. The payment case puts two
 * transactions in one message set, a payment sync followed by a payment inquiry.
 */
package com.melrolio.psom.billpayrq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.melrolio.ofx.types.BooleanType;
import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.psom.PsomJobs;
import com.melrolio.psom.billpayrq.reference.BANKACCTFROM;
import com.melrolio.psom.billpayrq.reference.BILLPAYMSGSRQV1;
import com.melrolio.psom.billpayrq.reference.PAYEE;
import com.melrolio.psom.billpayrq.reference.PAYEERQ;
import com.melrolio.psom.billpayrq.reference.PAYEESYNCRQ;
import com.melrolio.psom.billpayrq.reference.PAYEETRNRQ;
import com.melrolio.psom.billpayrq.reference.PMTINFO;
import com.melrolio.psom.billpayrq.reference.PMTINQTRNRQ;
import com.melrolio.psom.billpayrq.reference.PMTSYNCRQ;
import com.melrolio.psom.billpayrq.reference.PMTTRNRQ;
import com.melrolio.psom.billpayrq.reference.SyncOptions;
import com.melrolio.psom.billpayrq.reference.impl.BILLPAYMSGSRQV1Impl;
import com.melrolio.psom.billpayrq.reference.impl.Factory;

/**
 * The billpayrq jobs: BILLPAYMSGSRQV1Impl's main parses and prints a payee sync and a payment sync,
 * and the same requests built through the typed factory (as OFXGateway and the dralaria payment
 * handlers build them) are written and read back unchanged.
 */
public class BillpayrqJobsTest {

    @Test
    public void payeeSyncRequest() throws Throwable {
        String printed = PsomJobs.runMain(BILLPAYMSGSRQV1Impl.class, "psom/billpayrq/payeesyncrq.xml");

        BILLPAYMSGSRQV1 root = Factory.getFactory().createBILLPAYMSGSRQV1();
        // A single payee transaction is appended under the sync request.
        PAYEESYNCRQ sync = root.appendBillpayPayeeRequest().createPAYEESYNCRQ();
        SyncOptions options = sync.createSyncOptions();
        // Token "0" with REJECTIFMISSING set to N, matching the file's sync options.
        options.createSyncTokenOption().setTOKEN("0");
        options.setREJECTIFMISSING(new BooleanType("N"));
        PAYEETRNRQ trn = sync.appendPAYEETRNRQ();
        trn.createRequestTranInfo().setTRNUID("2001");
        PAYEERQ rq = trn.createPayeeRequest().createPAYEERQ();
        // The payee is given in full here, with name, address and contact fields, rather than by
        // an id.
        PAYEE payee = rq.createServerPayeeIdentifier().createPAYEE();
        payee.setNAME("Northside Power");
        payee.createAddress().setADDR1("12 Grid Road");
        payee.setCITY("Springfield");
        payee.setSTATE("IL");
        payee.setPOSTALCODE("62701");
        payee.setPHONE("217-555-0100");
        // PAYACCT goes in through an append call, unlike the single-valued setters above.
        rq.appendPAYACCT("778-2231");

        assertEquals(printed, PsomJobs.roundTrip(BILLPAYMSGSRQV1Impl.class, Factory.getFactory(), root));
    }

    @Test
    public void paymentSyncRequest() throws Throwable {
        String printed = PsomJobs.runMain(BILLPAYMSGSRQV1Impl.class, "psom/billpayrq/pmtsyncrq.xml");

        BILLPAYMSGSRQV1 root = Factory.getFactory().createBILLPAYMSGSRQV1();
        PMTSYNCRQ sync = root.appendPaymentTransactionRequest().createPMTSYNCRQ();
        SyncOptions options = sync.createSyncOptions();
        options.createSyncTokenOption().setTOKEN("0");
        options.setREJECTIFMISSING(new BooleanType("N"));
        // The sync and the payment each carry the same checking account, filled by the helper
        // below.
        account(sync.createBANKACCTFROM());
        PMTTRNRQ trn = sync.appendPMTTRNRQ();
        trn.createRequestTranInfo().setTRNUID("2002");
        PMTINFO info = trn.createPaymentRequest().createPMTRQ().createPMTINFO();
        account(info.createBANKACCTFROM());
        // Amount 124.50; its printed form must match the file for the comparison to pass.
        info.setTRNAMT(124.50);
        // Here the payee is named only by id 200, with list id 26.
        info.createServerPayeeIdentifier().setPAYEEID("200");
        info.setPAYEELSTID("26");
        info.setPAYACCT("778-2231");
        info.setDTDUE(new DateTimeType("20050320"));
        info.setMEMO("March bill");
        // A second appendPaymentTransactionRequest call adds the inquiry after the sync, so the
        // root holds two transactions in that order.
        PMTINQTRNRQ inq = root.appendPaymentTransactionRequest().createPMTINQTRNRQ();
        inq.createRequestTranInfo().setTRNUID("2003");
        inq.createPMTINQRQ().setSRVRTID("3001");

        assertEquals(printed, PsomJobs.roundTrip(BILLPAYMSGSRQV1Impl.class, Factory.getFactory(), root));
    }

    /**
     * Sets the three account fields one call at a time, without chaining the setters.
     */
    private static void account(BANKACCTFROM from) {
        from.setBANKID("121099999");
        from.setACCTID("999988");
        from.setACCTTYPE("CHECKING");
    }

    @Test
    public void invalidRequestsAreRefused() throws Throwable {
        // PMTINQTRNRQ without its required PMTINQRQ
        String missing = PsomJobs.refusal(BILLPAYMSGSRQV1Impl.class,
            "<BILLPAYMSGSRQV1><PMTINQTRNRQ><TRNUID>1</TRNUID></PMTINQTRNRQ></BILLPAYMSGSRQV1>");
        // PMTINQTRNRQ holds only a TRNUID, so the refusal names the missing PMTINQRQ.
        assertTrue(missing, missing.contains("required element, PMTINQRQ is missing"));
        // TRNAMT that is not an amount
        String wrongType = PsomJobs.refusal(BILLPAYMSGSRQV1Impl.class,
            "<BILLPAYMSGSRQV1><PMTTRNRQ><TRNUID>1</TRNUID><PMTRQ><PMTINFO><BANKACCTFROM><BANKID>1</BANKID>"
            + "<ACCTID>2</ACCTID><ACCTTYPE>CHECKING</ACCTTYPE></BANKACCTFROM><TRNAMT>five</TRNAMT>"
            + "<PAYEEID>200</PAYEEID><PAYACCT>1</PAYACCT><DTDUE>20050320</DTDUE></PMTINFO></PMTRQ></PMTTRNRQ>"
            + "</BILLPAYMSGSRQV1>");
        // The value "five" fails the amount type check, while the other PMTINFO fields are
        // present.
        assertTrue(wrongType, wrongType.contains("data validation error was detected for element, TRNAMT"));
    }
}
