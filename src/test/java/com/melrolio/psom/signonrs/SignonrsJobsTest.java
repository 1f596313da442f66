/*
 * Checks a sign-on response that carries a PIN change response. The text main prints for a sample
 * file must equal roundTrip's output for the same response built through the factory. Responses
 * that lack DTSERVER, lack a transaction STATUS, or hold a SEVERITY outside its list must be
 * refused.
 */
package com.melrolio.psom.signonrs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.psom.PsomJobs;
import com.melrolio.psom.signonrs.reference.PINCHTRNRS;
import com.melrolio.psom.signonrs.reference.ResponseTranInfo;
import com.melrolio.psom.signonrs.reference.SIGNONMSGSRSV1;
import com.melrolio.psom.signonrs.reference.SONRS;
import com.melrolio.psom.signonrs.reference.impl.Factory;
import com.melrolio.psom.signonrs.reference.impl.SIGNONMSGSRSV1Impl;

/**
 * The signonrs jobs: SIGNONMSGSRSV1Impl's main parses and prints a sign-on response with a PIN
 * change response, and the same response built through the typed factory is written and read
 * back unchanged.
 */
public class SignonrsJobsTest {

    @Test
    public void signOnAndPinChangeResponse() throws Throwable {
        // The expected text that the hand-built tree must reproduce exactly.
        String printed = PsomJobs.runMain(SIGNONMSGSRSV1Impl.class, "psom/signonrs/sonrs.xml");

        SIGNONMSGSRSV1 root = Factory.getFactory().createSIGNONMSGSRSV1();
        SONRS sonrs = root.createSONRS();
        // SONRS has its own STATUS, code 0 and severity INFO, separate from the transaction status
        // set further down.
        sonrs.createSTATUS().setCODE("0").setSEVERITY("INFO");
        // DTSERVER is a full date and time to the second. The refusal cases use date-only values.
        sonrs.setDTSERVER(new DateTimeType("20050315120005"));
        sonrs.setLANGUAGE("ENG");
        sonrs.createFI().setORG("ReferenceFI").setFID("00000");
        PINCHTRNRS pinch = root.createPINCHTRNRS();
        // info is kept in a variable because setTRNUID and createSTATUS are separate statements
        // here. The chain after createSTATUS continues on the status, not on info.
        ResponseTranInfo info = pinch.createResponseTranInfo();
        info.setTRNUID("1001");
        info.createSTATUS().setCODE("0").setSEVERITY("INFO");
        // DTCHANGED reuses the DTSERVER timestamp.
        pinch.createPINCHRS().setUSERID("user").setDTCHANGED(new DateTimeType("20050315120005"));

        assertEquals(printed, PsomJobs.roundTrip(SIGNONMSGSRSV1Impl.class, Factory.getFactory(), root));
    }

    @Test
    public void invalidResponsesAreRefused() throws Throwable {
        // SONRS without its required DTSERVER
        String missing = PsomJobs.refusal(SIGNONMSGSRSV1Impl.class,
            "<SIGNONMSGSRSV1><SONRS><STATUS><CODE>0</CODE><SEVERITY>INFO</SEVERITY></STATUS>"
            + "<LANGUAGE>ENG</LANGUAGE></SONRS></SIGNONMSGSRSV1>");
        // Only the element name is checked, not the message wording.
        assertTrue(missing, missing.contains("DTSERVER"));
        // a PINCHTRNRS without its STATUS
        String noStatus = PsomJobs.refusal(SIGNONMSGSRSV1Impl.class,
            "<SIGNONMSGSRSV1><SONRS><STATUS><CODE>0</CODE><SEVERITY>INFO</SEVERITY></STATUS>"
            + "<DTSERVER>20050315</DTSERVER><LANGUAGE>ENG</LANGUAGE></SONRS><PINCHTRNRS><TRNUID>1</TRNUID>"
            + "<PINCHRS><USERID>u</USERID></PINCHRS></PINCHTRNRS></SIGNONMSGSRSV1>");
        // SONRS here is complete, with DTSERVER given, so the refusal comes from inside
        // PINCHTRNRS, which has TRNUID and PINCHRS but no STATUS.
        assertTrue(noStatus, noStatus.contains("STATUS"));
        // a SEVERITY outside its enumeration
        String wrongType = PsomJobs.refusal(SIGNONMSGSRSV1Impl.class,
            "<SIGNONMSGSRSV1><SONRS><STATUS><CODE>0</CODE><SEVERITY>FINE</SEVERITY></STATUS>"
            + "<DTSERVER>20050315</DTSERVER><LANGUAGE>ENG</LANGUAGE></SONRS></SIGNONMSGSRSV1>");
        // FINE is not among SEVERITY's allowed values, unlike the INFO used in every other case.
        assertTrue(wrongType, wrongType.contains("data validation error was detected for element, SEVERITY"));
    }
}
