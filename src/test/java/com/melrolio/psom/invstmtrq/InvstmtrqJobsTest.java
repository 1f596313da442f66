/*
 * Checks the investment statement request. INVSTMTMSGSRQV1Impl's main prints a sample, and a tree
 * built through the Factory must round-trip to the same text. Requests that are broken in
 * structure or in value type must be refused. The request helper builds the transaction wrapper
 * and a fixed broker account, leaving the include elements to the caller. A last test requires
 * that a freshly created INCOO with no value passes validate without throwing.
 */
package com.melrolio.psom.invstmtrq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.melrolio.ofx.types.BooleanType;
import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.psom.PsomJobs;
import com.melrolio.psom.invstmtrq.reference.INVSTMTMSGSRQV1;
import com.melrolio.psom.invstmtrq.reference.INVSTMTRQ;
import com.melrolio.psom.invstmtrq.reference.INVSTMTTRNRQ;
import com.melrolio.psom.invstmtrq.reference.impl.Factory;
import com.melrolio.psom.invstmtrq.reference.impl.INVSTMTMSGSRQV1Impl;

/**
 * The invstmtrq jobs: INVSTMTMSGSRQV1Impl's main parses and prints an investment statement
 * request, and the same request built through the typed factory is written and read back unchanged.
 */
public class InvstmtrqJobsTest {

    /**
     * Appends a new investment request group to root, sets its TRNUID and a fixed BROKERID and
     * ACCTID, and returns the INVSTMTRQ so the caller adds INCTRAN, INCOO, INCPOS and INCBAL.
     */
    private static INVSTMTRQ request(INVSTMTMSGSRQV1 root, String trnuid) {
        INVSTMTTRNRQ trnrq = root.appendInvestmentRequest().createINVSTMTTRNRQ();
        trnrq.createRequestTranInfo().setTRNUID(trnuid);
        INVSTMTRQ rq = trnrq.createINVSTMTRQ();
        rq.createINVACCTFROM().setBROKERID("example.com").setACCTID("12345678");
        return rq;
    }

    @Test
    public void statementRequest() throws Throwable {
        String printed = PsomJobs.runMain(INVSTMTMSGSRQV1Impl.class, "psom/invstmtrq/invstmtrq.xml");

        INVSTMTMSGSRQV1 root = Factory.getFactory().createINVSTMTMSGSRQV1();
        INVSTMTRQ full = request(root, "1001");
        // Set in the same sequence that the refusal bodies below use: INCTRAN, INCOO, INCPOS,
        // INCBAL.
        full.createINCTRAN().setDTSTART(new DateTimeType("20050101")).setINCLUDE("Y");
        // INCOO and INCBAL take BooleanType values built from Y or N, whereas INCLUDE is set as a
        // plain string.
        full.setINCOO(new BooleanType("N"));
        full.createINCPOS().setDTASOF(new DateTimeType("20050131")).setINCLUDE("Y");
        full.setINCBAL(new BooleanType("Y"));

        assertEquals(printed, PsomJobs.roundTrip(INVSTMTMSGSRQV1Impl.class, Factory.getFactory(), root));
    }

    @Test
    public void invalidRequestsAreRefused() throws Throwable {
        // Shared prefix ending after INCTRAN; each case supplies the remaining children before
        // tail.
        String head = "<INVSTMTMSGSRQV1><INVSTMTTRNRQ><TRNUID>1</TRNUID><INVSTMTRQ>"
            + "<INVACCTFROM><BROKERID>b</BROKERID><ACCTID>1</ACCTID></INVACCTFROM><INCTRAN><INCLUDE>N</INCLUDE></INCTRAN>";
        String tail = "</INVSTMTRQ></INVSTMTTRNRQ></INVSTMTMSGSRQV1>";
        // INVSTMTRQ without its required INCPOS
        String missing = PsomJobs.refusal(INVSTMTMSGSRQV1Impl.class,
            head + "<INCOO>N</INCOO><INCBAL>Y</INCBAL>" + tail);
        // INCBAL follows INCOO with INCPOS skipped, so the validator reports INCPOS as the element
        // it expected.
        assertTrue(missing, missing.contains("Expecting element INCPOS"));
        // INCOO that is not an OFX boolean
        String wrongType = PsomJobs.refusal(INVSTMTMSGSRQV1Impl.class,
            head + "<INCOO>maybe</INCOO><INCPOS><INCLUDE>Y</INCLUDE></INCPOS><INCBAL>Y</INCBAL>" + tail);
        // maybe fails the boolean value check while every required child is present.
        assertTrue(wrongType, wrongType.contains("data validation error was detected for element, INCOO"));
    }

    @Test
    public void unsetFlagValidates() throws Throwable {
        // Passes as long as validate throws nothing for an element whose value was never set.
        Factory.getFactory().createINCOO().validate();
    }
}
