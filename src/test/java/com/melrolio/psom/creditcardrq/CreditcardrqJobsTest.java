/*
 * Checks the credit card statement request. A sample printed through CREDITCARDMSGSRQV1Impl's main
 * must equal the round-tripped text of a tree built with the Factory, and two malformed requests
 * must be refused with specific validator messages.
 */
package com.melrolio.psom.creditcardrq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.psom.PsomJobs;
import com.melrolio.psom.creditcardrq.reference.CCSTMTRQ;
import com.melrolio.psom.creditcardrq.reference.CCSTMTTRNRQ;
import com.melrolio.psom.creditcardrq.reference.CREDITCARDMSGSRQV1;
import com.melrolio.psom.creditcardrq.reference.INCTRAN;
import com.melrolio.psom.creditcardrq.reference.impl.CREDITCARDMSGSRQV1Impl;
import com.melrolio.psom.creditcardrq.reference.impl.Factory;

/**
 * The creditcardrq jobs: CREDITCARDMSGSRQV1Impl's main parses and prints a statement request, and
 * the same request built through the typed factory (as OFXGateway builds it) is written and read
 * back unchanged.
 */
public class CreditcardrqJobsTest {

    @Test
    public void statementRequest() throws Throwable {
        // Expected text; the TRNUID, account number, INCLUDE flag and start date set below must
        // match this sample.
        String printed = PsomJobs.runMain(CREDITCARDMSGSRQV1Impl.class, "psom/creditcardrq/ccstmtrq.xml");

        CREDITCARDMSGSRQV1 root = Factory.getFactory().createCREDITCARDMSGSRQV1();
        CCSTMTTRNRQ stmttrnrq = root.appendCreditCardStatementRequest().createCCSTMTTRNRQ();
        stmttrnrq.createRequestTranInfo().setTRNUID("2001");
        CCSTMTRQ stmtrq = stmttrnrq.createCCSTMTRQ();
        stmtrq.createCCACCTFROM().setACCTID("4111111111111111");
        // OFXGateway sets INCLUDE before the dates
        INCTRAN inctran = stmtrq.createINCTRAN();
        inctran.setINCLUDE("Y");
        // Only DTSTART is set and no end date is added, so the sample's INCTRAN must have no end
        // date either, or the equality fails.
        inctran.setDTSTART(new DateTimeType("20050101"));

        assertEquals(printed, PsomJobs.roundTrip(CREDITCARDMSGSRQV1Impl.class, Factory.getFactory(), root));
    }

    @Test
    public void invalidRequestsAreRefused() throws Throwable {
        // CCSTMTRQ without its required CCACCTFROM
        String missing = PsomJobs.refusal(CREDITCARDMSGSRQV1Impl.class,
            "<CREDITCARDMSGSRQV1><CCSTMTTRNRQ><TRNUID>1</TRNUID><CCSTMTRQ>"
            + "<INCTRAN><INCLUDE>Y</INCLUDE></INCTRAN></CCSTMTRQ></CCSTMTTRNRQ></CREDITCARDMSGSRQV1>");
        // Only the expecting phrase is checked, because INCTRAN appears where CCACCTFROM is
        // required.
        assertTrue(missing, missing.contains("Expecting element CCACCTFROM"));
        // a DTSTART that is not a date
        String wrongType = PsomJobs.refusal(CREDITCARDMSGSRQV1Impl.class,
            "<CREDITCARDMSGSRQV1><CCSTMTTRNRQ><TRNUID>1</TRNUID><CCSTMTRQ><CCACCTFROM><ACCTID>1</ACCTID>"
            + "</CCACCTFROM><INCTRAN><DTSTART>yesterday</DTSTART><INCLUDE>Y</INCLUDE></INCTRAN>"
            + "</CCSTMTRQ></CCSTMTTRNRQ></CREDITCARDMSGSRQV1>");
        // yesterday is well-formed XML but not a date, so the refusal comes from value validation
        // of DTSTART.
        assertTrue(wrongType, wrongType.contains("data validation error was detected for element, DTSTART"));
    }
}
