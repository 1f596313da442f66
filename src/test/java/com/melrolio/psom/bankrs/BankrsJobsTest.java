/*
 * Applies the bankrq scheme to responses. The statement and intrabank cases compare main's
 * printout of a resource file with the round trip of a tree built through the factory, and the
 * last test checks two refusals. Two helpers fill the parts the responses share: the transaction
 * status and the source account.
 */
package com.melrolio.psom.bankrs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.psom.PsomJobs;
import com.melrolio.psom.bankrs.reference.BANKACCTFROM;
import com.melrolio.psom.bankrs.reference.BANKACCTTO;
import com.melrolio.psom.bankrs.reference.BANKMSGSRSV1;
import com.melrolio.psom.bankrs.reference.BANKTRANLIST;
import com.melrolio.psom.bankrs.reference.INTRARS;
import com.melrolio.psom.bankrs.reference.INTRATRNRS;
import com.melrolio.psom.bankrs.reference.ResponseTranInfo;
import com.melrolio.psom.bankrs.reference.STMTRS;
import com.melrolio.psom.bankrs.reference.STMTTRNRS;
import com.melrolio.psom.bankrs.reference.XFERINFO;
import com.melrolio.psom.bankrs.reference.impl.BANKMSGSRSV1Impl;
import com.melrolio.psom.bankrs.reference.impl.Factory;

/**
 * The bankrs jobs: BANKMSGSRSV1Impl's main parses and prints a response, and the same response
 * built through the typed factory is written and read back unchanged.
 */
public class BankrsJobsTest {

    /**
     * Every response transaction here carries its TRNUID and a STATUS with code 0 and severity
     * INFO.
     */
    private static void status(ResponseTranInfo info, String trnuid) {
        info.setTRNUID(trnuid);
        info.createSTATUS().setCODE("0").setSEVERITY("INFO");
    }

    private static void account(BANKACCTFROM from) {
        // The setters return the element, so the three fields chain; both responses use this same
        // account.
        from.setBANKID("121099999").setACCTID("999988").setACCTTYPE("CHECKING");
    }

    @Test
    public void statementResponse() throws Throwable {
        String printed = PsomJobs.runMain(BANKMSGSRSV1Impl.class, "psom/bankrs/stmtrs.xml");

        BANKMSGSRSV1 root = Factory.getFactory().createBANKMSGSRSV1();
        // The root holds one bank response, a statement transaction.
        STMTTRNRS stmttrnrs = root.appendBankResponse().createSTMTTRNRS();
        status(stmttrnrs.createResponseTranInfo(), "1001");
        STMTRS stmtrs = stmttrnrs.createSTMTRS();
        stmtrs.setCURDEF("USD");
        account(stmtrs.createBANKACCTFROM());
        BANKTRANLIST list = stmtrs.createBANKTRANLIST();
        // The statement covers January 2005, from 20050101 to 20050131.
        list.setDTSTART(new DateTimeType("20050101")).setDTEND(new DateTimeType("20050131"));
        // Debits are negative: the check takes 200.00 out.
        list.appendSTMTTRN().setTRNTYPE("CHECK").setDTPOSTED(new DateTimeType("20050104"))
            .setTRNAMT(-200.00).setFITID("00002").setCHECKNUM("1000");
        // The second entry adds a user date one day before the posting date, and a payee name
        // through createPayeeInfo.
        list.appendSTMTTRN().setTRNTYPE("ATM").setDTPOSTED(new DateTimeType("20050112"))
            .setDTUSER(new DateTimeType("20050111")).setTRNAMT(-300.00).setFITID("00003")
            .createPayeeInfo().setNAME("Cash withdrawal");
        // Ledger and available balances are both 200.29, as of the period's end date.
        stmtrs.createLEDGERBAL().setBALAMT(200.29).setDTASOF(new DateTimeType("20050131"));
        stmtrs.createAVAILBAL().setBALAMT(200.29).setDTASOF(new DateTimeType("20050131"));

        assertEquals(printed, PsomJobs.roundTrip(BANKMSGSRSV1Impl.class, Factory.getFactory(), root));
    }

    @Test
    public void intrabankTransferResponse() throws Throwable {
        String printed = PsomJobs.runMain(BANKMSGSRSV1Impl.class, "psom/bankrs/intrars.xml");

        BANKMSGSRSV1 root = Factory.getFactory().createBANKMSGSRSV1();
        INTRATRNRS intratrnrs = root.appendBankResponse().createINTRATRNRS();
        status(intratrnrs.createResponseTranInfo(), "1002");
        INTRARS intrars = intratrnrs.createIntrabankResponse().createINTRARS();
        intrars.setCURDEF("USD");
        intrars.setSRVRTID("1030155");
        XFERINFO xfer = intrars.createXFERINFO();
        BANKACCTFROM from = xfer.createFromAccount().createBANKACCTFROM();
        account(from);
        BANKACCTTO to = xfer.createToAccount().createBANKACCTTO();
        to.setBANKID("121099999").setACCTID("999977").setACCTTYPE("SAVINGS");
        xfer.setTRNAMT(200.00);
        // This setter takes the date as a String, unlike the DateTimeType setters above.
        intrars.createTransferDate().setDTXFERPRJ("20050315");

        assertEquals(printed, PsomJobs.roundTrip(BANKMSGSRSV1Impl.class, Factory.getFactory(), root));
    }

    @Test
    public void invalidResponsesAreRefused() throws Throwable {
        // STMTRS without its required LEDGERBAL
        String missing = PsomJobs.refusal(BANKMSGSRSV1Impl.class,
            "<BANKMSGSRSV1><STMTTRNRS><TRNUID>1</TRNUID><STATUS><CODE>0</CODE><SEVERITY>INFO</SEVERITY>"
            + "</STATUS><STMTRS><CURDEF>USD</CURDEF><BANKACCTFROM><BANKID>1</BANKID><ACCTID>2</ACCTID>"
            + "<ACCTTYPE>SAVINGS</ACCTTYPE></BANKACCTFROM></STMTRS></STMTTRNRS></BANKMSGSRSV1>");
        // Only the element's name is asserted, not the wording around it.
        assertTrue(missing, missing.contains("LEDGERBAL"));
        // a DTPOSTED that is not a date
        String wrongType = PsomJobs.refusal(BANKMSGSRSV1Impl.class,
            "<BANKMSGSRSV1><STMTTRNRS><TRNUID>1</TRNUID><STATUS><CODE>0</CODE><SEVERITY>INFO</SEVERITY>"
            + "</STATUS><STMTRS><CURDEF>USD</CURDEF><BANKACCTFROM><BANKID>1</BANKID><ACCTID>2</ACCTID>"
            + "<ACCTTYPE>SAVINGS</ACCTTYPE></BANKACCTFROM><BANKTRANLIST><DTSTART>20050101</DTSTART>"
            + "<DTEND>20050131</DTEND><STMTTRN><TRNTYPE>ATM</TRNTYPE><DTPOSTED>yesterday</DTPOSTED>"
            + "<TRNAMT>1</TRNAMT><FITID>1</FITID></STMTTRN></BANKTRANLIST></STMTRS></STMTTRNRS>"
            + "</BANKMSGSRSV1>");
        // The value "yesterday" fails the date type check, and the message names DTPOSTED.
        assertTrue(wrongType, wrongType.contains("data validation error was detected for element, DTPOSTED"));
    }
}
