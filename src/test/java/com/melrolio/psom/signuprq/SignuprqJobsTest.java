/*
 * Checks a sign-up request holding an account information request followed by an enrollment
 * request. The text main prints for a sample file must equal roundTrip's output for the same pair
 * built through the factory. An ACCTINFORQ missing DTACCTUP, or holding a value there that is not
 * a date, must be refused.
 */
package com.melrolio.psom.signuprq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.psom.PsomJobs;
import com.melrolio.psom.signuprq.reference.ACCTINFOTRNRQ;
import com.melrolio.psom.signuprq.reference.ENROLLRQ;
import com.melrolio.psom.signuprq.reference.ENROLLTRNRQ;
import com.melrolio.psom.signuprq.reference.SIGNUPMSGSRQV1;
import com.melrolio.psom.signuprq.reference.impl.Factory;
import com.melrolio.psom.signuprq.reference.impl.SIGNUPMSGSRQV1Impl;

/**
 * The signuprq jobs: SIGNUPMSGSRQV1Impl's main parses and prints an account information request
 * and an enrollment request, and the same requests built through the typed factory are written
 * and read back unchanged.
 */
public class SignuprqJobsTest {

    @Test
    public void accountInformationAndEnrollmentRequest() throws Throwable {
        // The expected text. The two requests below must be built in the same order and with the
        // same values as the sample.
        String printed = PsomJobs.runMain(SIGNUPMSGSRQV1Impl.class, "psom/signuprq/acctinforq.xml");

        SIGNUPMSGSRQV1 root = Factory.getFactory().createSIGNUPMSGSRQV1();
        // appendSignupRequest adds one entry to the root, and createACCTINFOTRNRQ fills it. The
        // later call adds a second entry for the enrollment.
        ACCTINFOTRNRQ acctinfo = root.appendSignupRequest().createACCTINFOTRNRQ();
        acctinfo.createRequestTranInfo().setTRNUID("1002");
        // DTACCTUP is a date with no time part.
        acctinfo.createACCTINFORQ().setDTACCTUP(new DateTimeType("19991231"));
        ENROLLTRNRQ enroll = root.appendSignupRequest().createENROLLTRNRQ();
        enroll.createRequestTranInfo().setTRNUID("1003");
        ENROLLRQ rq = enroll.createENROLLRQ();
        rq.setFIRSTNAME("Robert").setMIDDLENAME("B").setLASTNAME("Smith");
        // Only ADDR1 goes on the address. CITY and the fields after it are set on ENROLLRQ itself.
        rq.createAddress().setADDR1("1 Main St");
        // DATEBIRTH is passed as a plain string here, not as a DateTimeType like DTACCTUP.
        rq.setCITY("Anytown").setSTATE("CA").setPOSTALCODE("94000").setCOUNTRY("USA")
            .setDAYPHONE("555-1212").setEVEPHONE("555-1213").setEMAIL("rbs@example.com")
            .setTAXID("123-45-6789").setSECURITYNAME("Smith").setDATEBIRTH("19600101");
        // The account to enroll goes under FromAccount as a BANKACCTFROM with bank ID, account ID
        // and type CHECKING.
        rq.createFromAccount().createBANKACCTFROM().setBANKID("121099999").setACCTID("999988")
            .setACCTTYPE("CHECKING");

        assertEquals(printed, PsomJobs.roundTrip(SIGNUPMSGSRQV1Impl.class, Factory.getFactory(), root));
    }

    @Test
    public void invalidRequestsAreRefused() throws Throwable {
        // ACCTINFORQ without its required DTACCTUP
        String missing = PsomJobs.refusal(SIGNUPMSGSRQV1Impl.class,
            "<SIGNUPMSGSRQV1><ACCTINFOTRNRQ><TRNUID>1</TRNUID><ACCTINFORQ></ACCTINFORQ></ACCTINFOTRNRQ>"
            + "</SIGNUPMSGSRQV1>");
        // The ACCTINFORQ is empty, so DTACCTUP is the element reported missing. Only the name is
        // checked.
        assertTrue(missing, missing.contains("DTACCTUP"));
        // a DTACCTUP that is not a date
        String wrongType = PsomJobs.refusal(SIGNUPMSGSRQV1Impl.class,
            "<SIGNUPMSGSRQV1><ACCTINFOTRNRQ><TRNUID>1</TRNUID><ACCTINFORQ><DTACCTUP>never</DTACCTUP>"
            + "</ACCTINFORQ></ACCTINFOTRNRQ></SIGNUPMSGSRQV1>");
        // DTACCTUP is now present but holds the word never, so the fault moves from a missing
        // element to a value that fails validation.
        assertTrue(wrongType, wrongType.contains("data validation error was detected for element, DTACCTUP"));
    }
}
