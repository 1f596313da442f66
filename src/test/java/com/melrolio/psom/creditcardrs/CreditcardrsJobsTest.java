/*
 * Checks the credit card statement response in three ways. The sample printed by
 * CREDITCARDMSGSRSV1Impl's main must equal the round trip of a Factory-built tree. The parsed
 * sample, reached both by iterating response groups and by an XPath filter on TRNUID, must yield
 * the same node. Documents missing LEDGERBAL or with a non-numeric BALAMT must be refused.
 * STMTRS_HEAD and STMTRS_TAIL frame the refusal bodies, so only the balance element between them
 * differs from case to case.
 */
package com.melrolio.psom.creditcardrs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.psom.PsomJobs;
import com.melrolio.psom.creditcardrs.reference.BANKTRANLIST;
import com.melrolio.psom.creditcardrs.reference.CCSTMTRS;
import com.melrolio.psom.creditcardrs.reference.CCSTMTTRNRS;
import com.melrolio.psom.creditcardrs.reference.CREDITCARDMSGSRSV1;
import com.melrolio.psom.creditcardrs.reference.CreditCardStatementResponse;
import com.melrolio.psom.creditcardrs.reference.impl.CREDITCARDMSGSRSV1Impl;
import com.melrolio.psom.creditcardrs.reference.impl.Factory;

/**
 * The creditcardrs jobs: CREDITCARDMSGSRSV1Impl's main parses and prints a statement response,
 * the same response built through the typed factory is written and read back unchanged, and a
 * parsed response is found the way OFXGateway and OfxCreditCardStatementDownload look for it.
 */
public class CreditcardrsJobsTest {

    /**
     * Valid opening up to and including CCACCTFROM; each refusal case inserts its own balance
     * element here before STMTRS_TAIL closes CCSTMTRS and the outer elements.
     */
    private static final String STMTRS_HEAD =
        "<CREDITCARDMSGSRSV1><CCSTMTTRNRS><TRNUID>1</TRNUID><STATUS><CODE>0</CODE>"
        + "<SEVERITY>INFO</SEVERITY></STATUS><CCSTMTRS><CURDEF>USD</CURDEF>"
        + "<CCACCTFROM><ACCTID>1</ACCTID></CCACCTFROM>";

    private static final String STMTRS_TAIL = "</CCSTMTRS></CCSTMTTRNRS></CREDITCARDMSGSRSV1>";

    @Test
    public void statementResponse() throws Throwable {
        String printed = PsomJobs.runMain(CREDITCARDMSGSRSV1Impl.class, "psom/creditcardrs/ccstmtrs.xml");

        CREDITCARDMSGSRSV1 root = Factory.getFactory().createCREDITCARDMSGSRSV1();
        CCSTMTTRNRS stmttrnrs = root.appendCreditCardStatementResponse().createCCSTMTTRNRS();
        // Each setter returns its element, so the status chain continues from the transaction
        // info.
        stmttrnrs.createResponseTranInfo().setTRNUID("2001").createSTATUS().setCODE("0").setSEVERITY("INFO");
        CCSTMTRS stmtrs = stmttrnrs.createCCSTMTRS();
        stmtrs.setCURDEF("USD");
        stmtrs.createCCACCTFROM().setACCTID("4111111111111111");
        BANKTRANLIST list = stmtrs.createBANKTRANLIST();
        list.setDTSTART(new DateTimeType("20050101")).setDTEND(new DateTimeType("20050131"));
        // Two statement transactions in order: a debit of -45.60 with DTUSER and a payee name,
        // then a credit of 100.00 with a memo and no payee.
        list.appendSTMTTRN().setTRNTYPE("DEBIT").setDTPOSTED(new DateTimeType("20050105"))
            .setDTUSER(new DateTimeType("20050104")).setTRNAMT(-45.60).setFITID("cc-00001")
            .createPayeeInfo().setNAME("Book store");
        list.appendSTMTTRN().setTRNTYPE("CREDIT").setDTPOSTED(new DateTimeType("20050120"))
            .setTRNAMT(100.00).setFITID("cc-00002").setMEMO("Payment, thank you");
        // LEDGERBAL -354.40 is checked again below on the parsed sample, not only through the
        // round trip.
        stmtrs.createLEDGERBAL().setBALAMT(-354.40).setDTASOF(new DateTimeType("20050131"));
        stmtrs.createAVAILBAL().setBALAMT(1645.60).setDTASOF(new DateTimeType("20050131"));

        assertEquals(printed, PsomJobs.roundTrip(CREDITCARDMSGSRSV1Impl.class, Factory.getFactory(), root));

        // OFXGateway walks the response groups, OfxCreditCardStatementDownload selects by TRNUID
        CREDITCARDMSGSRSV1 parsed = (CREDITCARDMSGSRSV1) CREDITCARDMSGSRSV1Impl
            .marshalInstance(PsomJobs.resource("psom/creditcardrs/ccstmtrs.xml").getPath()).getRoot();
        // The first response group from the iterator; for the assertSame below to hold, the
        // sample's first CCSTMTTRNRS must be the one with TRNUID 2001.
        CreditCardStatementResponse response =
            (CreditCardStatementResponse) parsed.getCreditCardStatementResponseIterator().next();
        // The XPath predicate matches on the TRNUID child's text and the first match is taken.
        Object selected = parsed.selectNodes("CCSTMTTRNRS[TRNUID=\"2001\"]").iterator().next();
        // assertSame rather than assertEquals: both routes must return the very same node
        // instance.
        assertSame(selected, response.getElement("CCSTMTTRNRS"));
        // A 0.001 tolerance is used because BALAMT is compared as a double.
        assertEquals(-354.40, ((CCSTMTTRNRS) selected).getCCSTMTRS().getLEDGERBAL().getBALAMT(), 0.001);
    }

    @Test
    public void invalidResponsesAreRefused() throws Throwable {
        // CCSTMTRS without its required LEDGERBAL
        String missing = PsomJobs.refusal(CREDITCARDMSGSRSV1Impl.class, STMTRS_HEAD
            + "<AVAILBAL><BALAMT>1</BALAMT><DTASOF>20050131</DTASOF></AVAILBAL>" + STMTRS_TAIL);
        // With AVAILBAL where LEDGERBAL belongs, the validator lists both children it could accept
        // at that position.
        assertTrue(missing, missing.contains("Expecting element BANKTRANLIST, or element LEDGERBAL"));
        // a BALAMT that is not an amount
        String wrongType = PsomJobs.refusal(CREDITCARDMSGSRSV1Impl.class, STMTRS_HEAD
            + "<LEDGERBAL><BALAMT>ten</BALAMT><DTASOF>20050131</DTASOF></LEDGERBAL>" + STMTRS_TAIL);
        // ten fails the amount type while the structure is otherwise complete.
        assertTrue(wrongType, wrongType.contains("data validation error was detected for element, BALAMT"));
    }
}
