/*
 * Checks a sign-up response that lists two accounts, a bank account and a credit card account,
 * each added through appendAccountInfo. The text main prints for a sample file must equal
 * roundTrip's output for the same response built through the factory. Responses that lack
 * DTACCTUP, or whose SUPTXDL is not an OFX boolean, must be refused.
 */
package com.melrolio.psom.signuprs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.melrolio.ofx.types.BooleanType;
import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.psom.PsomJobs;
import com.melrolio.psom.signuprs.reference.ACCTINFO;
import com.melrolio.psom.signuprs.reference.ACCTINFORS;
import com.melrolio.psom.signuprs.reference.ACCTINFOTRNRS;
import com.melrolio.psom.signuprs.reference.BANKACCTINFO;
import com.melrolio.psom.signuprs.reference.CCACCTINFO;
import com.melrolio.psom.signuprs.reference.ResponseTranInfo;
import com.melrolio.psom.signuprs.reference.SIGNUPMSGSRSV1;
import com.melrolio.psom.signuprs.reference.impl.Factory;
import com.melrolio.psom.signuprs.reference.impl.SIGNUPMSGSRSV1Impl;

/**
 * The signuprs jobs: SIGNUPMSGSRSV1Impl's main parses and prints an account information response
 * with a bank and a credit card account, and the same response built through the typed factory is
 * written and read back unchanged.
 */
public class SignuprsJobsTest {

    @Test
    public void accountInformationResponse() throws Throwable {
        // The expected text that the tree built below must reproduce, in the same account order.
        String printed = PsomJobs.runMain(SIGNUPMSGSRSV1Impl.class, "psom/signuprs/acctinfors.xml");

        SIGNUPMSGSRSV1 root = Factory.getFactory().createSIGNUPMSGSRSV1();
        ACCTINFOTRNRS trnrs = root.appendSignupResponse().createACCTINFOTRNRS();
        // info is kept in a variable because its TRNUID and STATUS are set in separate statements.
        ResponseTranInfo info = trnrs.createResponseTranInfo();
        info.setTRNUID("1002");
        info.createSTATUS().setCODE("0").setSEVERITY("INFO");
        ACCTINFORS rs = trnrs.createACCTINFORS();
        // DTACCTUP is a date with no time part.
        rs.setDTACCTUP(new DateTimeType("20050315"));
        // Each appendACCTINFO call adds one account entry to ACCTINFORS, given a DESC and one
        // piece of account info.
        ACCTINFO checking = rs.appendACCTINFO();
        checking.setDESC("Checking");
        BANKACCTINFO bank = checking.appendAccountInfo().createBANKACCTINFO();
        bank.createBANKACCTFROM().setBANKID("121099999").setACCTID("999988").setACCTTYPE("CHECKING");
        // The three service flags take BooleanType values made from Y or N. SVCSTATUS is a plain
        // string.
        bank.setSUPTXDL(new BooleanType("Y")).setXFERSRC(new BooleanType("Y"))
            .setXFERDEST(new BooleanType("Y")).setSVCSTATUS("ACTIVE");
        ACCTINFO visa = rs.appendACCTINFO();
        visa.setDESC("Visa");
        CCACCTINFO cc = visa.appendAccountInfo().createCCACCTINFO();
        // The card account has only an ACCTID, with no bank ID or account type.
        cc.createCCACCTFROM().setACCTID("4111111111111111");
        // XFERSRC is N for the card but Y for the bank account, so the two entries differ in their
        // flags.
        cc.setSUPTXDL(new BooleanType("Y")).setXFERSRC(new BooleanType("N"))
            .setXFERDEST(new BooleanType("Y")).setSVCSTATUS("ACTIVE");

        assertEquals(printed, PsomJobs.roundTrip(SIGNUPMSGSRSV1Impl.class, Factory.getFactory(), root));
    }

    @Test
    public void invalidResponsesAreRefused() throws Throwable {
        String head = "<SIGNUPMSGSRSV1><ACCTINFOTRNRS><TRNUID>1</TRNUID><STATUS><CODE>0</CODE>"
            + "<SEVERITY>INFO</SEVERITY></STATUS><ACCTINFORS>";
        // account is a format string in which %s becomes the SUPTXDL text. Each case can then
        // choose a valid Y or a bad value without repeating the rest of the account.
        String account = "<ACCTINFO><CCACCTINFO><CCACCTFROM><ACCTID>4</ACCTID></CCACCTFROM><SUPTXDL>%s</SUPTXDL>"
            + "<XFERSRC>N</XFERSRC><XFERDEST>N</XFERDEST><SVCSTATUS>ACTIVE</SVCSTATUS></CCACCTINFO></ACCTINFO>";
        String tail = "</ACCTINFORS></ACCTINFOTRNRS></SIGNUPMSGSRSV1>";
        // ACCTINFORS without its required DTACCTUP
        String missing = PsomJobs.refusal(SIGNUPMSGSRSV1Impl.class, head + String.format(account, "Y") + tail);
        assertTrue(missing, missing.contains("DTACCTUP"));
        // a SUPTXDL that is not an OFX boolean
        String wrongType = PsomJobs.refusal(SIGNUPMSGSRSV1Impl.class,
            head + "<DTACCTUP>20050315</DTACCTUP>" + String.format(account, "maybe") + tail);
        assertTrue(wrongType, wrongType.contains("data validation error was detected for element, SUPTXDL"));
    }
}
