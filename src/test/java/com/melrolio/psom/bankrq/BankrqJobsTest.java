/*
 * Each valid case first runs BANKMSGSRQV1Impl's main on a resource file and keeps its printout. It
 * then builds the same tree with the typed factory and hands it to PsomJobs.roundTrip, which
 * writes the tree, runs main on the written file and checks that main prints it unchanged. That
 * printout must also equal the resource's printout. The last test feeds in broken XML and checks
 * the refusal messages.
 */
package com.melrolio.psom.bankrq;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.psom.PsomJobs;
import com.melrolio.psom.bankrq.reference.BANKACCTFROM;
import com.melrolio.psom.bankrq.reference.BANKACCTTO;
import com.melrolio.psom.bankrq.reference.BANKMSGSRQV1;
import com.melrolio.psom.bankrq.reference.INCTRAN;
import com.melrolio.psom.bankrq.reference.INTRATRNRQ;
import com.melrolio.psom.bankrq.reference.STMTRQ;
import com.melrolio.psom.bankrq.reference.STMTTRNRQ;
import com.melrolio.psom.bankrq.reference.XFERINFO;
import com.melrolio.psom.bankrq.reference.impl.BANKMSGSRQV1Impl;
import com.melrolio.psom.bankrq.reference.impl.Factory;

/**
 * The bankrq jobs: BANKMSGSRQV1Impl's main parses and prints a request, and the same request built
 * through the typed factory (as OfxBankStatementDownload and OFXGateway build it) is written and
 * read back unchanged.
 */
public class BankrqJobsTest {

    @Test
    public void statementRequest() throws Throwable {
        // The expected text: the resource file as main parses and prints it.
        String printed = PsomJobs.runMain(BANKMSGSRQV1Impl.class, "psom/bankrq/stmtrq.xml");

        BANKMSGSRQV1 root = Factory.getFactory().createBANKMSGSRQV1();
        // The built tree must match stmtrq.xml element for element, starting from one STMTTRNRQ
        // under the root.
        STMTTRNRQ stmttrnrq = root.appendBankRequest().createSTMTTRNRQ();
        stmttrnrq.createRequestTranInfo().setTRNUID("1001");
        STMTRQ stmtrq = stmttrnrq.createSTMTRQ();
        BANKACCTFROM from = stmtrq.createBANKACCTFROM();
        from.setBANKID("121099999");
        from.setACCTID("999988");
        from.setACCTTYPE("CHECKING");
        INCTRAN inctran = stmtrq.createINCTRAN();
        inctran.setINCLUDE("Y");
        // A date alone, eight digits, as the file gives it.
        inctran.setDTSTART(new DateTimeType("20050101"));

        // Compared with the resource's printout, so any value or element differing from stmtrq.xml
        // fails here.
        assertEquals(printed, PsomJobs.roundTrip(BANKMSGSRQV1Impl.class, Factory.getFactory(), root));
    }

    @Test
    public void intrabankTransferRequest() throws Throwable {
        String printed = PsomJobs.runMain(BANKMSGSRQV1Impl.class, "psom/bankrq/intrarq.xml");

        BANKMSGSRQV1 root = Factory.getFactory().createBANKMSGSRQV1();
        INTRATRNRQ intra = root.appendBankRequest().createINTRATRNRQ();
        intra.createRequestTranInfo().setTRNUID("1002");
        // XFERINFO sits two levels under INTRATRNRQ, reached through createIntrabankRequest and
        // then createINTRARQ.
        XFERINFO xfer = intra.createIntrabankRequest().createINTRARQ().createXFERINFO();
        BANKACCTFROM from = xfer.createFromAccount().createBANKACCTFROM();
        from.setACCTID("999988");
        from.setACCTTYPE("CHECKING");
        from.setBANKID("121099999");
        BANKACCTTO to = xfer.createToAccount().createBANKACCTTO();
        to.setACCTID("999977");
        to.setACCTTYPE("SAVINGS");
        to.setBANKID("121099999");
        xfer.setDTDUE(new DateTimeType("20050315"));
        // A double; its printed form must match the amount written in intrarq.xml.
        xfer.setTRNAMT(200.00);

        assertEquals(printed, PsomJobs.roundTrip(BANKMSGSRQV1Impl.class, Factory.getFactory(), root));
    }

    @Test
    public void invalidRequestsAreRefused() throws Throwable {
        // STMTRQ without its required BANKACCTFROM
        String missing = PsomJobs.refusal(BANKMSGSRQV1Impl.class,
            "<BANKMSGSRQV1><STMTTRNRQ><TRNUID>1</TRNUID><STMTRQ>"
            + "<INCTRAN><INCLUDE>Y</INCLUDE></INCTRAN></STMTRQ></STMTTRNRQ></BANKMSGSRQV1>");
        // The validator names the missing child in its message.
        assertTrue(missing, missing.contains("Expecting element BANKACCTFROM"));
        // TRNAMT that is not an amount
        String wrongType = PsomJobs.refusal(BANKMSGSRQV1Impl.class,
            "<BANKMSGSRQV1><INTRATRNRQ><TRNUID>2</TRNUID><INTRARQ><XFERINFO>"
            + "<CCACCTFROM><ACCTID>1</ACCTID></CCACCTFROM><CCACCTTO><ACCTID>2</ACCTID></CCACCTTO>"
            + "<TRNAMT>ten</TRNAMT></XFERINFO></INTRARQ></INTRATRNRQ></BANKMSGSRQV1>");
        // The value "ten" fails the amount type check, and the message names TRNAMT.
        assertTrue(wrongType, wrongType.contains("data validation error was detected for element, TRNAMT"));
    }
}
