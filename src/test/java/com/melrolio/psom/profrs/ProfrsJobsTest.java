/*
 * Checks the profile response. The sample printed by PROFMSGSRSV1Impl's main must equal the round
 * trip of a Factory-built PROFRS with six message sets, one sign-on info entry and the
 * institution's contact details. The core helper gives every message set the same MSGSETCORE
 * values, so the sample must repeat them in each set. The refusal test edits the sample text
 * itself with string replacements, so it depends on those exact tags appearing there.
 */
package com.melrolio.psom.profrs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;

import com.melrolio.ofx.types.BooleanType;
import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.psom.PsomJobs;
import com.melrolio.psom.profrs.reference.Address;
import com.melrolio.psom.profrs.reference.BANKMSGSETV1;
import com.melrolio.psom.profrs.reference.BILLPAYMSGSETV1;
import com.melrolio.psom.profrs.reference.CREDITCARDMSGSETV1;
import com.melrolio.psom.profrs.reference.MSGSETCORE;
import com.melrolio.psom.profrs.reference.MSGSETLIST;
import com.melrolio.psom.profrs.reference.PROFMSGSRSV1;
import com.melrolio.psom.profrs.reference.PROFRS;
import com.melrolio.psom.profrs.reference.PROFTRNRS;
import com.melrolio.psom.profrs.reference.ResponseTranInfo;
import com.melrolio.psom.profrs.reference.SIGNONINFO;
import com.melrolio.psom.profrs.reference.SIGNUPMSGSETV1;
import com.melrolio.psom.profrs.reference.XFERPROF;
import com.melrolio.psom.profrs.reference.impl.Factory;
import com.melrolio.psom.profrs.reference.impl.PROFMSGSRSV1Impl;

/**
 * The profrs jobs: PROFMSGSRSV1Impl's main parses and prints a profile response, and the same
 * response built through the typed factory is written and read back unchanged; broken responses
 * are refused.
 */
public class ProfrsJobsTest {

    /**
     * Shared flag values built once; bool wraps the checked ParseException so they can serve as
     * static final initializers.
     */
    private static final BooleanType Y = bool("Y");
    private static final BooleanType N = bool("N");

    /**
     * BooleanType's constructor declares ParseException; rethrowing it as IllegalStateException
     * makes a bad literal fail during class initialization instead of needing a throws clause.
     */
    private static BooleanType bool(String s) {
        try {
            return new BooleanType(s);
        } catch (java.text.ParseException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Fills a message set core with fixed values; the chain relies on each setter and
     * appendLANGUAGE returning the core.
     */
    private static void core(MSGSETCORE core) {
        core.setVER(1).setURL("https://ofx.example.com/ofx").setOFXSEC("NONE").setTRANSPSEC(Y)
            .setSIGNONREALM("MAIN").appendLANGUAGE("ENG").setSYNCMODE("LITE").setRESPFILEER(N);
    }

    @Test
    public void profileResponse() throws Throwable {
        String printed = PsomJobs.runMain(PROFMSGSRSV1Impl.class, "psom/profrs/profrs.xml");

        PROFMSGSRSV1 root = Factory.getFactory().createPROFMSGSRSV1();
        PROFTRNRS trnrs = root.appendPROFTRNRS();
        ResponseTranInfo info = trnrs.createResponseTranInfo();
        info.setTRNUID("2001");
        info.createSTATUS().setCODE("0").setSEVERITY("INFO");
        PROFRS rs = trnrs.createPROFRS();
        MSGSETLIST list = rs.createMSGSETLIST();
        // Each appendMessageSet call adds a new group, and the create chain picks the set it
        // holds. Six groups are added in this order: sign-on, profile, sign-up, bank, credit card,
        // bill pay.
        core(list.appendMessageSet().createSIGNONMSGSET().createSIGNONMSGSETV1().createMSGSETCORE());
        core(list.appendMessageSet().createPROFMSGSET().createPROFMSGSETV1().createMSGSETCORE());
        SIGNUPMSGSETV1 signup = list.appendMessageSet().createSIGNUPMSGSET().createSIGNUPMSGSETV1();
        core(signup.createMSGSETCORE());
        signup.createEnrollType().createWEBENROLL().setURL("https://www.example.com/enroll");
        // Some flags take plain strings and others take BooleanType Y or N; the setter signatures
        // decide which.
        signup.setCHGUSERINFO("N").setAVAILACCTS("Y").setCLIENTACTREQ("N");
        BANKMSGSETV1 bank = list.appendMessageSet().createBANKMSGSET().createBANKMSGSETV1();
        core(bank.createMSGSETCORE());
        bank.setCLOSINGAVAIL("Y");
        XFERPROF xfer = bank.createXFERPROF();
        // PROCDAYSOFF is appended twice, giving separate SATURDAY and SUNDAY elements; the refusal
        // test rewrites the SATURDAY one.
        xfer.appendPROCDAYSOFF("SATURDAY").appendPROCDAYSOFF("SUNDAY").setPROCENDTM("170000[-5:EST]");
        xfer.setCANSCHED("Y").setCANRECUR("N").setCANMODXFERS("Y").setCANMODMDLS(N);
        xfer.setMODELWND(0).setDAYSWITH(1).setDFLTDAYSTOPAY(2);
        bank.createEMAILPROF().setCANEMAIL(N).setCANNOTIFY("N");
        CREDITCARDMSGSETV1 cc = list.appendMessageSet().createCREDITCARDMSGSET().createCREDITCARDMSGSETV1();
        core(cc.createMSGSETCORE());
        // This N value is what the first refusal case removes; the bank set's CLOSINGAVAIL is Y,
        // so it does not match that replacement.
        cc.setCLOSINGAVAIL("N");
        BILLPAYMSGSETV1 pay = list.appendMessageSet().createBILLPAYMSGSET().createBILLPAYMSGSETV1();
        core(pay.createMSGSETCORE());
        // XFERDFLTDAYSTOPAY is set from the string "3", while the neighbouring day counts take
        // ints.
        pay.setDAYSWITH(2).setDFLTDAYSTOPAY(4).setXFERDAYSWITH(1).setXFERDFLTDAYSTOPAY("3");
        pay.appendPROCDAYSOFF("SUNDAY").setPROCENDTM("150000[-5:EST]").setMODELWND(30).setPOSTPROCWND(5);
        pay.setSTSVIAMODS(N).setPMTBYADDR(Y).setPMTBYXFER(N).setPMTBYPAYEEID(Y).setCANADDPAYEE(Y);
        pay.setHASEXTDPMT(N).setCANMODPMTS(Y).setCANMODMDLS(N).setDIFFFIRSTPMT(N).setDIFFLASTPMT(N);
        SIGNONINFO signon = rs.createSIGNONINFOLIST().appendSIGNONINFO();
        signon.setSIGNONREALM("MAIN").setMIN(4).setMAX(32).setCHARTYPE("ALPHAORNUMERIC");
        // PINCH Y is the value the third refusal case rewrites to YES.
        signon.setCASESEN(N).setSPECIAL(Y).setSPACES(N).setPINCH(Y).setCHGPINFIRST(N);
        rs.setDTPROFUP(new DateTimeType("20050101")).setFINAME("Reference Bank");
        Address address = rs.createAddress();
        address.setADDR1("100 Main Street");
        address.createAdditionalAddress().setADDR2("Suite 200");
        rs.setCITY("Springfield").setSTATE("IL").setPOSTALCODE("62701").setCOUNTRY("USA");
        rs.setCSPHONE("800-555-0100").setTSPHONE("800-555-0101");
        rs.setURL("https://www.example.com").setEMAIL("help@example.com");

        assertEquals(printed, PsomJobs.roundTrip(PROFMSGSRSV1Impl.class, Factory.getFactory(), root));
    }

    @Test
    public void invalidResponsesAreRefused() throws Throwable {
        // Reads the sample as UTF-8 text so that each refusal case can be a small edit of a
        // document known to be valid.
        String sample = new String(Files.readAllBytes(PsomJobs.resource("psom/profrs/profrs.xml").toPath()),
            StandardCharsets.UTF_8);
        // String.replace removes every match, and only the credit card set has CLOSINGAVAIL N, so
        // just that element disappears.
        String missing = PsomJobs.refusal(PROFMSGSRSV1Impl.class,
            sample.replace("<CLOSINGAVAIL>N</CLOSINGAVAIL>", ""));
        assertTrue(missing, missing.contains("The required element, CLOSINGAVAIL is missing for element, CREDITCARDMSGSETV1"));
        // HOLIDAY is not an accepted day value, so the document fails value validation at
        // PROCDAYSOFF.
        String badDay = PsomJobs.refusal(PROFMSGSRSV1Impl.class,
            sample.replace("<PROCDAYSOFF>SATURDAY</PROCDAYSOFF>", "<PROCDAYSOFF>HOLIDAY</PROCDAYSOFF>"));
        assertTrue(badDay, badDay.contains("data validation error was detected for element, PROCDAYSOFF"));
        // YES is not a valid Y or N flag, so PINCH fails value validation.
        String badFlag = PsomJobs.refusal(PROFMSGSRSV1Impl.class,
            sample.replace("<PINCH>Y</PINCH>", "<PINCH>YES</PINCH>"));
        assertTrue(badFlag, badFlag.contains("data validation error was detected for element, PINCH"));
    }
}
