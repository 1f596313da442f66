/*
 * Checks a sign-on request that carries a PIN change. The text main prints for a sample file must
 * equal roundTrip's output for the same request built through the factory. Requests that lack
 * APPVER or hold a DTCLIENT that is not a date must be refused with messages that name the
 * element.
 */
package com.melrolio.psom.signonrq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.psom.PsomJobs;
import com.melrolio.psom.signonrq.reference.FI;
import com.melrolio.psom.signonrq.reference.PINCHTRNRQ;
import com.melrolio.psom.signonrq.reference.SIGNONMSGSRQV1;
import com.melrolio.psom.signonrq.reference.SONRQ;
import com.melrolio.psom.signonrq.reference.impl.Factory;
import com.melrolio.psom.signonrq.reference.impl.SIGNONMSGSRQV1Impl;

/**
 * The signonrq jobs: SIGNONMSGSRQV1Impl's main parses and prints a sign-on request with a PIN
 * change, and the same request built through the typed factory is written and read back unchanged.
 */
public class SignonrqJobsTest {

    @Test
    public void signOnAndPinChangeRequest() throws Throwable {
        // The expected text that the tree built below must reproduce exactly.
        String printed = PsomJobs.runMain(SIGNONMSGSRQV1Impl.class, "psom/signonrq/sonrq.xml");

        SIGNONMSGSRQV1 root = Factory.getFactory().createSIGNONMSGSRQV1();
        SONRQ sonrq = root.createSONRQ();
        // DTCLIENT carries a full date and time, 14 digits. The refusal case below uses a
        // date-only value.
        sonrq.setDTCLIENT(new DateTimeType("20050315120000"));
        // The credentials go through createAuthentication and then createPasswordAuthentication.
        // The hand-written XML below puts USERID and USERPASS directly inside SONRQ.
        sonrq.createAuthentication().createPasswordAuthentication().setUSERID("user").setUSERPASS("secret");
        sonrq.setLANGUAGE("ENG");
        FI fi = sonrq.createFI();
        fi.setORG("ReferenceFI").setFID("00000");
        sonrq.setAPPID("QWIN").setAPPVER("1200");
        // PINCHTRNRQ is a sibling of SONRQ under the root and carries its own TRNUID, separate
        // from the sign-on.
        PINCHTRNRQ pinch = root.createPINCHTRNRQ();
        pinch.createRequestTranInfo().setTRNUID("1001");
        pinch.createPINCHRQ().setUSERID("user").setNEWUSERPASS("newsecret");

        assertEquals(printed, PsomJobs.roundTrip(SIGNONMSGSRQV1Impl.class, Factory.getFactory(), root));
    }

    @Test
    public void invalidRequestsAreRefused() throws Throwable {
        // SONRQ without its required APPVER
        String missing = PsomJobs.refusal(SIGNONMSGSRQV1Impl.class,
            "<SIGNONMSGSRQV1><SONRQ><DTCLIENT>20050315</DTCLIENT><USERID>u</USERID><USERPASS>p</USERPASS>"
            + "<LANGUAGE>ENG</LANGUAGE><APPID>QWIN</APPID></SONRQ></SIGNONMSGSRQV1>");
        // Only the element name is checked here, not the full message wording used in the other
        // cases.
        assertTrue(missing, missing.contains("APPVER"));
        // a DTCLIENT that is not a date
        String wrongType = PsomJobs.refusal(SIGNONMSGSRQV1Impl.class,
            "<SIGNONMSGSRQV1><SONRQ><DTCLIENT>yesterday</DTCLIENT><USERID>u</USERID><USERPASS>p</USERPASS>"
            + "<LANGUAGE>ENG</LANGUAGE><APPID>QWIN</APPID><APPVER>1200</APPVER></SONRQ></SIGNONMSGSRQV1>");
        // This string has every element the first case lacked, APPVER included, so the word
        // yesterday in DTCLIENT is the fault left to report.
        assertTrue(wrongType, wrongType.contains("data validation error was detected for element, DTCLIENT"));
    }
}
